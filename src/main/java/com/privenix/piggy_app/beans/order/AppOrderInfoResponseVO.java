/*
 * Wraps a single AppOrderInfoResponse under the property orderInfo; the reference is null until
 * setOrderInfo is called.
 */
package com.privenix.piggy_app.beans.order;

public class AppOrderInfoResponseVO {
    private AppOrderInfoResponse orderInfo;


    public AppOrderInfoResponse getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(AppOrderInfoResponse orderInfo) {
        this.orderInfo = orderInfo;
    }
}
