package com.privenix.core.base;

/**
 * The envelope of every backend answer. returnState "OK" means success; returnMsg is the text to
 * show; returnData is the raw JSON text of the payload, which the screens hand to Gson.
 */
public class BaseBean {
    private String returnState;
    private String returnMsg;
    private String returnData;

    public String getReturnState() {
        return returnState;
    }

    public void setReturnState(String returnState) {
        this.returnState = returnState;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public String getReturnData() {
        return returnData;
    }

    public void setReturnData(String returnData) {
        this.returnData = returnData;
    }
}
