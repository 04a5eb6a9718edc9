/*
 * Wraps a list of AppStudentCard entries under the property cardList.
 */
package com.privenix.piggy_app.beans.people;

import java.util.List;

public class AppStudentCardVO {
    /**
     * Null until set, unlike the empty default inside each card.
     */
    private List<AppStudentCard> cardList;

    public List<AppStudentCard> getCardList() {
        return cardList;
    }

    public void setCardList(List<AppStudentCard> cardList) {
        this.cardList = cardList;
    }
}
