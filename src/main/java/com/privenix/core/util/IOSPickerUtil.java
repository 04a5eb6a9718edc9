package com.privenix.core.util;

import android.content.Context;

import com.bigkoo.pickerview.TimePickerView;

/**
 * Builders of iOS-style wheel pickers.
 */
public class IOSPickerUtil {

    /**
     * A date picker builder with the given title; the caller sets the columns and builds it.
     */
    public static TimePickerView.Builder getDatePickerBuilderWithoutCancel(Context context, TimePickerView.OnTimeSelectListener listener, String title) {
        return new TimePickerView.Builder(context, listener).setTitleText(title);
    }
}
