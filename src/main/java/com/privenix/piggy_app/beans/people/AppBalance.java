/*
 * Pairs a balance string with a list of Balance change entries, read and written as stored.
 */
package com.privenix.piggy_app.beans.people;

import java.util.List;

public class AppBalance {
    private String balance;

    /**
     * Null until set; the setter keeps the given reference.
     */
    private List<Balance> balanceChangeLogList;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public List<Balance> getBalanceChangeLogList() {
        return balanceChangeLogList;
    }

    public void setBalanceChangeLogList(List<Balance> balanceChangeLogList) {
        this.balanceChangeLogList = balanceChangeLogList;
    }
}
