/*
 * Binds ScheduleAddLogActivity's two text views, three edit texts and submit button to the layout,
 * and sends the clicks of two buttons to target.onClick. Each lookup goes through
 * findRequiredView, so a missing id fails with the quoted description.
 */
package com.privenix.counselor.ui.main.schedule;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privenix.counselor.R;

/**
 * Wires ScheduleAddLogActivity's fields and clicks.
 */
public class ScheduleAddLogActivity$$ViewBinder<T extends ScheduleAddLogActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.studentTextView, "field 'studentTextView'");
        target.studentTextView = finder.castView(view, R.id.studentTextView, "field 'studentTextView'");
        view = finder.findRequiredView(source, R.id.timeTextView, "field 'timeTextView'");
        target.timeTextView = finder.castView(view, R.id.timeTextView, "field 'timeTextView'");
        view = finder.findRequiredView(source, R.id.stateEditText, "field 'stateEditText'");
        target.stateEditText = finder.castView(view, R.id.stateEditText, "field 'stateEditText'");
        view = finder.findRequiredView(source, R.id.hoursEditText, "field 'hoursEditText'");
        target.hoursEditText = finder.castView(view, R.id.hoursEditText, "field 'hoursEditText'");
        view = finder.findRequiredView(source, R.id.editText, "field 'editText'");
        target.editText = finder.castView(view, R.id.editText, "field 'editText'");
        // R.id.button is both stored as a field and given a click listener. One lookup serves both
        // uses, and the description names both of them.
        view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
        target.button = finder.castView(view, R.id.button, "field 'button'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.onClick(p0);
            }
        });
        // loadButton has no field. It is bound only so that its click reaches onClick, which opens
        // the courseware screen for that id.
        view = finder.findRequiredView(source, R.id.loadButton, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the six fields. The click listeners on button and loadButton stay attached and keep
     * target reachable.
     */
    @Override public void unbind(T target) {
        target.studentTextView = null;
        target.timeTextView = null;
        target.stateEditText = null;
        target.hoursEditText = null;
        target.editText = null;
        target.button = null;
    }
}
