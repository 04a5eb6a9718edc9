/*
 * Binds the courseware screen's pager and counter text to the activity's fields and routes clicks
 * on the save view to its onClick through a DebouncingOnClickListener. unbind nulls the two
 * fields.
 */
package com.privenix.counselor.ui.main.schedule;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privenix.counselor.R;

public class ScheduleWatchCourseActivity$$ViewBinder<T extends com.privenix.counselor.ui.main.schedule.ScheduleWatchCourseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    // The save view is used only for its click listener and is never stored in a field.
    view = finder.findRequiredView(source, R.id.save, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
    target.textView = null;
  }
}
