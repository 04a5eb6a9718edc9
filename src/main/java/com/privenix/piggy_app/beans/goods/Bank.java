/*
 * Holds a single BankCard reference, null until setBankCard is called, with plain accessors.
 */
package com.privenix.piggy_app.beans.goods;

/**
 *文件描述:银行卡对象类
 **/
public class Bank {
    private BankCard bankCard;

    public BankCard getBankCard() {
        return bankCard;
    }

    public void setBankCard(BankCard bankCard) {
        this.bankCard = bankCard;
    }

}
