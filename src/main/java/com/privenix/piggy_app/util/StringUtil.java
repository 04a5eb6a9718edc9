package com.privenix.piggy_app.util;

import com.privenix.core.util.DecimalUtil;

public class StringUtil {

    /**
     * True for null or "". Blank text is not empty: callers trim first where it matters.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * An amount as money text with two decimals, e.g. "12.5" gives "12.50"; text that is not a
     * number gives "0.00".
     */
    public static String getNumberToStringFormat(String number) {
        return DecimalUtil.showMoney(number);
    }
}
