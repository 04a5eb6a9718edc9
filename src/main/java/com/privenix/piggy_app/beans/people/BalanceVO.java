/*
 * Bundles a Wallet, a list of BankCard entries and one Balance under the properties myWallet,
 * bankCard and data.
 */
package com.privenix.piggy_app.beans.people;

import com.privenix.piggy_app.beans.goods.BankCard;

import java.util.List;

public class BalanceVO {
    private Wallet myWallet;

    /**
     * The property is singular but holds a list; it stays null until set.
     */
    private List<BankCard> bankCard;

    /**
     * A single Balance, separate from the Balance change entries inside myWallet.
     */
    private Balance data;

    public Wallet getMyWallet() {
        return myWallet;
    }

    public void setMyWallet(Wallet myWallet) {
        this.myWallet = myWallet;
    }

    public List<BankCard> getBankCard() {
        return bankCard;
    }

    public void setBankCard(List<BankCard> bankCard) {
        this.bankCard = bankCard;
    }

    public Balance getData() {
        return data;
    }

    public void setData(Balance data) {
        this.data = data;
    }
}
