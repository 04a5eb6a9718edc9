/*
 * Builds display strings for class and appointment time ranges from two timestamp strings, using
 * DateUtil.formatString to pull out a slash-separated date and HH:mm clock times. getClassTime
 * also inserts a localized weekday name in parentheses, found by passing the begin time's weekday
 * number to getWeekStringFromStringXML. getAppointmentTime produces the same shape without the
 * weekday.
 */
package com.privenix.counselor.utils;

import android.content.Context;

import com.privenix.core.util.DateUtil;
import com.privenix.counselor.R;

public class CounselorUtil {

    /**
     * dayOfWeek follows Calendar numbering: 1 = Sunday ... 7 = Saturday
     */
    public static String getWeekStringFromStringXML(Context context, int
            dayOfWeek) {
        // A dayOfWeek outside 1..7 matches no branch, so the empty string is returned and the
        // caller gets "()" in the class time.
        String week = "";
        if (dayOfWeek == 1) {
            week = context.getString(R.string.sunday);
        } else if (dayOfWeek == 2) {
            week = context.getString(R.string.monday);
        } else if (dayOfWeek == 3) {
            week = context.getString(R.string.tuesday);
        } else if (dayOfWeek == 4) {
            week = context.getString(R.string.wednesday);
        } else if (dayOfWeek == 5) {
            week = context.getString(R.string.thursday);
        } else if (dayOfWeek == 6) {
            week = context.getString(R.string.friday);
        } else if (dayOfWeek == 7) {
            week = context.getString(R.string.saturday);
        }

        return week;
    }

    public static String getClassTime(Context context, String classBeginTime,
                                      String classEndTime) {
        String time;

        // The date and weekday come only from the begin time, and the end time adds only its clock
        // part, so the result has the form "yyyy/MM/dd(weekday) HH:mm-HH:mm" even if the end falls
        // on another day.
        String classDate = DateUtil.formatString(classBeginTime, "yyyy-MM-dd",
                "yyyy/MM/dd");
        String classDay = "(" + getWeekStringFromStringXML(context,
                com.privenix.piggy_app.util.DateUtil.getWeekByDate(classBeginTime)) + ")";
        String classBegin = DateUtil.formatString(classBeginTime, "yyyy-MM-dd HH:mm", "HH:mm");
        String classEnd = DateUtil.formatString(classEndTime, "yyyy-MM-dd HH:mm", "HH:mm");

        time = classDate + classDay + " " + classBegin + "-" + classEnd;

        return time;
    }
    public static String getAppointmentTime(String classBeginTime,
                                      String classEndTime) {
        String time;
        String classDate = DateUtil.formatString(classBeginTime, "yyyy-MM-dd",
                "yyyy/MM/dd");
        String classBegin = DateUtil.formatString(classBeginTime, "yyyy-MM-dd HH:mm", "HH:mm");
        String classEnd = DateUtil.formatString(classEndTime, "yyyy-MM-dd HH:mm", "HH:mm");

        // Same layout as getClassTime but with a single space where the weekday would be, giving
        // "yyyy/MM/dd HH:mm-HH:mm".
        time = classDate +" " + classBegin + "-" + classEnd;

        return time;
    }
}
