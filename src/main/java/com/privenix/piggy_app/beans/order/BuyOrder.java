/*
 * Wraps a list of AppCounselorOrderResponse under orderList; the list is null until set and is
 * kept without copying.
 */
package com.privenix.piggy_app.beans.order;

import java.util.List;

public class BuyOrder {
    private List<AppCounselorOrderResponse> orderList;

    public List<AppCounselorOrderResponse> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<AppCounselorOrderResponse> orderList) {
        this.orderList = orderList;
    }
}
