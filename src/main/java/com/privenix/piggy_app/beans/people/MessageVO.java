package com.privenix.piggy_app.beans.people;

/**
 * returnData of messageDetail. Only a null check is made on data, so its shape is left open.
 */
public class MessageVO {
    private Object data;

    public Object getData() {
        return data;
    }
}
