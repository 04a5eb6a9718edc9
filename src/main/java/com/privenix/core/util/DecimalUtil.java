/*
 * Formats numbers as display strings with fixed DecimalFormat patterns for money, counts, tonnage
 * and periods. Each call builds a new formatter from one of the pattern constants. The String
 * overload of showMoney parses the text and hands it to the double overload. main prints the
 * result of each formatter for one sample value.
 */
package com.privenix.core.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class DecimalUtil {

    /**
     * 金额格式
     */
    public static final String MONEY_FORMAT = "#0.00";


    /**
     * 数量格式
     */
    public static final String COUNT_FORMAT = "#";


    /**
     * 吨格式
     */
    public static final String TON_FORMAT = "#0.000";

    /**
     * 周期格式
     */
    public static final String PERIOD_FORMAT = "#0.0";


    /**
     * 格式化数据位金额
     *
     * @param money
     * @return
     */
    public static String showMoney(double money) {

        // DecimalFormat(pattern) uses the default locale's symbols, so in some locales the decimal
        // separator is a comma.
        DecimalFormat formatter = new DecimalFormat(MONEY_FORMAT);
        StringBuilder builder = new StringBuilder();

        builder.append(formatter.format(money));

        return builder.toString();
    }


    public static String showPeriod(BigDecimal peroid) {

        DecimalFormat formatter = new DecimalFormat(PERIOD_FORMAT);
        StringBuilder builder = new StringBuilder();

        // DecimalFormat.format accepts BigDecimal because it is a Number, so the value is not
        // converted to double first.
        builder.append(formatter.format(peroid));

        return builder.toString();
    }

    /**
     * 格式化数据位金额
     *
     * @param money
     * @return
     */
    public static String showMoney(String money) {

        double moneyDouble = 0d;
        try {
            // Null or non-numeric text makes parseDouble throw, and the catch below returns the
            // literal "0.00" in that case.
            moneyDouble = Double.parseDouble(money);
        } catch (Exception e) {
            e.printStackTrace();
            return "0.00";
        }
        return showMoney(moneyDouble);
    }


    /**
     * 格式化数据位数量
     *
     * @param count
     * @return
     */
    public static String showCount(double count) {

        DecimalFormat formatter = new DecimalFormat(COUNT_FORMAT);
        StringBuilder builder = new StringBuilder();

        builder.append(formatter.format(count));

        return builder.toString();
    }


    /**
     * 格式化数据位吨格式
     *
     * @param ton
     * @return
     */
    public static String showTon(double ton) {

        DecimalFormat formatter = new DecimalFormat(TON_FORMAT);
        StringBuilder builder = new StringBuilder();

        builder.append(formatter.format(ton));

        return builder.toString();
    }


    /**
     * For "100000000" this prints "100000000.00", "100000000.0", "100000000.00", "100000000" and
     * "100000000.000".
     */
    public static void main(String[] args) {

        String str = "100000000";
        double dou = Double.valueOf(str);

        BigDecimal bi = new BigDecimal(str);

        System.out.println(DecimalUtil.showMoney(dou));
        System.out.println(DecimalUtil.showPeriod(bi));
        System.out.println(DecimalUtil.showMoney(str));


        System.out.println(DecimalUtil.showCount(dou));

        System.out.println(DecimalUtil.showTon(dou));
    }
}
