/*
 * Binds the schedule screen's views to its fields and wires three click sources to its onClick.
 * Each id is looked up in the source and cast into the matching field of the target. The date
 * text, the previous-month arrow and the next-month arrow all forward clicks to the target's
 * onClick. ButterKnife's findRequiredView throws when an id is missing, so every listed view must
 * exist in the layout.
 */
package com.privenix.counselor.ui.main.studentManage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privenix.counselor.R;

/**
 * Works on any StudentManageScheduleActivity subclass, because T is bound to that type.
 */
public class StudentManageScheduleActivity$$ViewBinder<T extends StudentManageScheduleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scheduleListView, "field 'scheduleListView'");
    target.scheduleListView = finder.castView(view, R.id.scheduleListView, "field 'scheduleListView'");
    view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smartRefresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.noDataLayout, "field 'noDataLayout'");
    target.noDataLayout = finder.castView(view, R.id.noDataLayout, "field 'noDataLayout'");
    view = finder.findRequiredView(source, R.id.noNetLayout, "field 'noNetLayout'");
    target.noNetLayout = finder.castView(view, R.id.noNetLayout, "field 'noNetLayout'");
    view = finder.findRequiredView(source, R.id.noOkLayout, "field 'noOkLayout'");
    target.noOkLayout = finder.castView(view, R.id.noOkLayout, "field 'noOkLayout'");
    // The date text view is both the dateTextView field and a click source for onClick.
    view = finder.findRequiredView(source, R.id.dateTextView, "field 'dateTextView' and method 'onClick'");
    target.dateTextView = finder.castView(view, R.id.dateTextView, "field 'dateTextView'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The month arrows are bound only as click sources and have no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.beforeMonthImageView, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nextMonthImageView, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the six fields. The click listeners stay set on the views.
   */
  @Override public void unbind(T target) {
    target.scheduleListView = null;
    target.smartRefresh = null;
    target.noDataLayout = null;
    target.noNetLayout = null;
    target.noOkLayout = null;
    target.dateTextView = null;
  }
}
