package com.privenix.piggy_app.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers of the beans. Reading and writing dates is left to com.privenix.core.util.DateUtil.
 */
public class DateUtil {

    /**
     * Day of the week of the "yyyy-MM-dd..." text in Calendar numbering (1 = Sunday ... 7 =
     * Saturday), or 0 when the text is not a date.
     */
    public static int getWeekByDate(String dateTime) {
        Calendar calendar = com.privenix.core.util.DateUtil.getCalendarByString(dateTime, "yyyy-MM-dd");
        return calendar == null ? 0 : calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * True when start is strictly earlier than end, both read with pattern; false when either is
     * not a date.
     */
    public static boolean isStartDateBeforeEndDate(String start, String end, String pattern) {
        Date startDate = com.privenix.core.util.DateUtil.parseString(start, pattern);
        Date endDate = com.privenix.core.util.DateUtil.parseString(end, pattern);
        return startDate != null && endDate != null && startDate.before(endDate);
    }

    /**
     * Adds amount units of the Calendar field (e.g. 5 = Calendar.DATE) to the date read with
     * pattern and writes it back with the same pattern; null when date is not a date.
     */
    public static String dateTimeAdd(String date, int calendarField, int amount, String pattern) {
        Calendar calendar = com.privenix.core.util.DateUtil.getCalendarByString(date, pattern);
        if (calendar == null) {
            return null;
        }
        calendar.add(calendarField, amount);
        return com.privenix.core.util.DateUtil.formatDate(calendar.getTime(), pattern);
    }
}
