/*
 * Groups a list of AppPartakingArr entries with the id of one card; both start null and are stored
 * and returned as given, the list without copying.
 */
package com.privenix.piggy_app.beans.order;

import java.util.List;

public class AppPartakingResponse {
    private List<AppPartakingArr> partakingList;
    private String cardId;//军购卡id

    public List<AppPartakingArr> getPartakingList() {
        return partakingList;
    }

    public void setPartakingList(List<AppPartakingArr> partakingList) {
        this.partakingList = partakingList;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
