package com.privenix.core.util;

import com.privenix.piggy_app.constant.Constant;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date text in the device's time zone and locale, so that it agrees with Calendar.getInstance(),
 * which the screens also use. Patterns are SimpleDateFormat patterns.
 */
public class DateUtil {

    /**
     * "" for a null date.
     */
    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Reads the start of value with pattern and ignores the rest, e.g. "2024-05-01 09:30" with
     * "yyyy-MM-dd" gives that day; null when value is null or does not match.
     */
    public static Date parseString(String value, String pattern) {
        if (value == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Rewrites date text from one pattern to another; "" when value does not match fromPattern.
     */
    public static String formatString(String value, String fromPattern, String toPattern) {
        return formatDate(parseString(value, fromPattern), toPattern);
    }

    /**
     * Epoch milliseconds from the server as wall-clock text of the server's zone
     * (Constant.TIME_ZONE), like the times it sends as text.
     */
    public static String formatTime(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone(Constant.TIME_ZONE));
        return format.format(new Date(millis));
    }

    /**
     * The "yyyy-MM-dd" day that is days later (earlier when negative) than date.
     */
    public static String datePlus(String date, int days) {
        return com.privenix.piggy_app.util.DateUtil.dateTimeAdd(date, Calendar.DATE, days, "yyyy-MM-dd");
    }

    /**
     * A Calendar set to value read with pattern, or null when it does not match.
     */
    public static Calendar getCalendarByString(String value, String pattern) {
        Date date = parseString(value, pattern);
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
