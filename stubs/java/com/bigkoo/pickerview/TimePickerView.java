// Stand-in for TimePickerView of Android-PickerView 3.x (com.bigkoo.pickerview), which Maven Central
// doesn't serve: a dialog with one number wheel per chosen date field and an OK button that hands
// the picked date to the OnTimeSelectListener. Views are built in code.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Shows one NumberPicker wheel per chosen field in a plain Dialog with only an OK button, which
 * dismisses the dialog and then hands over the picked date; unlike the library's picker, there is
 * no cancel button, and the Builder offers only the type, labels and title.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"", "", "", "", "", ""};
        private String title;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * Which of year, month, day, hours, minutes and seconds get a wheel.
         */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
            labels = new String[]{year, month, day, hours, minutes, seconds};
            return this;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    /** The Calendar field of each wheel, in setType's order, with its lowest and highest value. */
    private static final int[][] FIELDS = {
            {Calendar.YEAR, 1900, 2100},
            {Calendar.MONTH, 0, 11},
            {Calendar.DAY_OF_MONTH, 1, 31},
            {Calendar.HOUR_OF_DAY, 0, 23},
            {Calendar.MINUTE, 0, 59},
            {Calendar.SECOND, 0, 59}};

    private final Dialog dialog;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    /** The date shown; fields without a wheel keep their value from here. */
    private final Calendar calendar = Calendar.getInstance();

    private TimePickerView(final Builder builder) {
        Context context = builder.context;
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i]) {
                continue;
            }
            pickers[i] = new NumberPicker(context);
            pickers[i].setMinValue(FIELDS[i][1]);
            // The day wheel keeps 1 to 31 whatever the month, unlike the library's picker, whose
            // day wheel follows the chosen month's length.
            pickers[i].setMaxValue(FIELDS[i][2]);
            if (FIELDS[i][0] == Calendar.MONTH) {
                pickers[i].setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return String.valueOf(value + 1);
                    }
                });
            }
            wheels.addView(pickers[i]);
            TextView label = new TextView(context);
            label.setText(builder.labels[i]);
            wheels.addView(label);
        }
        Button okButton = new Button(context);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                builder.listener.onTimeSelect(pickedDate(), v);
            }
        });
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (builder.title != null && !builder.title.isEmpty()) {
            TextView titleView = new TextView(context);
            titleView.setGravity(Gravity.CENTER);
            titleView.setText(builder.title);
            root.addView(titleView);
        }
        root.addView(wheels);
        root.addView(okButton);
        dialog = new Dialog(context);
        dialog.setContentView(root);
        setDate(calendar);
    }

    public void setDate(Calendar date) {
        calendar.setTimeInMillis(date.getTimeInMillis());
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] != null) {
                pickers[i].setValue(calendar.get(FIELDS[i][0]));
            }
        }
    }

    /**
     * The wheels' values over the shown date; a day past the picked month's end becomes its last
     * day.
     */
    private Date pickedDate() {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = pickers[i] != null ? pickers[i].getValue() : calendar.get(FIELDS[i][0]);
        }
        Calendar picked = (Calendar) calendar.clone();
        picked.set(values[0], values[1], 1, values[3], values[4], values[5]);
        picked.set(Calendar.DAY_OF_MONTH, Math.min(values[2], picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return picked.getTime();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
