/*
 * Builds a bottom dialog around a CalendarView. The given date text picks the starting day, each
 * day tap updates one shared Calendar, and the confirm button formats that Calendar back into text
 * for the caller.
 */
package com.privenix.core.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CalendarView;

import com.privenix.core.R;
import com.privenix.core.base.OnClickListener;
import com.privenix.core.widget.BottomDialog;

import java.util.Calendar;

/**
 * A month calendar in a bottom dialog for picking a day.
 */
public class CalendarViewUtil {

    /**
     * The dialog opens on selectDate (read with pattern); confirm hands the chosen day, written
     * with pattern, to the callback, which dismisses the dialog.
     */
    public static BottomDialog getCalendarViewBuilder(Context context, String selectDate, final String pattern, final Callback callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.calendar_view_dialog, null);
        CalendarView calendarView = (CalendarView) view.findViewById(R.id.calendarView);
        Calendar selected = DateUtil.getCalendarByString(selectDate, pattern);
        // When selectDate is null or does not match pattern, the calendar opens on today.
        final Calendar chosen = selected == null ? Calendar.getInstance() : selected;
        calendarView.setDate(chosen.getTimeInMillis());
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                // month is 0-based in both CalendarView and Calendar, so it goes in unchanged; the
                // time of day already in chosen stays as it is.
                chosen.set(year, month, dayOfMonth);
            }
        });
        // Being an OnClickListener, it drops a second confirm that comes within
        // AntiShake.INTERVAL.
        view.findViewById(R.id.calendarConfirmTextView).setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // chosen is read only at confirm, so the last day tapped is the one returned.
                callback.onConfirmListener(DateUtil.formatDate(chosen.getTime(), pattern));
            }
        });
        BottomDialog dialog = new BottomDialog(context);
        dialog.setView(view);
        return dialog;
    }

    public interface Callback {
        void onConfirmListener(String selectDate);
    }
}
