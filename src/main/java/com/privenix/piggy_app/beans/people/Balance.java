package com.privenix.piggy_app.beans.people;

import java.io.Serializable;

/**
 * Named only as a type by AppBalance, BalanceVO and Wallet; no member of it is read.
 */
public class Balance implements Serializable {
}
