package com.privenix.piggy_app.beans.goods;

import java.io.Serializable;

/**
 * Named only as a type by Bank and BalanceVO; no member of it is read.
 */
public class BankCard implements Serializable {
}
