/*
 * Wraps a single Faq under a data field, with a plain getter and setter.
 */
package com.privenix.piggy_app.beans.platform;

/**
 * 常见问题
 */
public class FaqVO {
    private Faq data;

    public Faq getData() {
        return data;
    }

    public void setData(Faq data) {
        this.data = data;
    }
}
