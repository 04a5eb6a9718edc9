/*
 * Holds a single consumeValue as a String, null until set, with no numeric check.
 */
package com.privenix.piggy_app.beans.order;

public class Consume {
    private String consumeValue;
    public String getConsumeValue() {
        return consumeValue;
    }

    public void setConsumeValue(String consumeValue) {
        this.consumeValue = consumeValue;
    }
}
