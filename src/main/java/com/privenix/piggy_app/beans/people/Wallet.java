/*
 * Holds a balance string and a list of Balance change entries, each returned as stored.
 */
package com.privenix.piggy_app.beans.people;

import java.util.List;

public class Wallet {
    private String balance;

    /**
     * Null until set; the setter keeps the caller's list reference.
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
