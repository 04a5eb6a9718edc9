/*
 * Binds the schedule fragment's layout views to its fields and sends three of the layout's views'
 * clicks to the fragment's onClick. bind looks up each id in the given source, casts it into the
 * matching target field, and gives the clickable views a DebouncingOnClickListener that forwards
 * the clicked view to target.onClick. unbind later nulls the six fields. ButterKnife's
 * findRequiredView throws when an id is missing, so bind only works on a layout that contains all
 * seven ids.
 */
package com.privenix.counselor.ui.main.schedule;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privenix.counselor.R;

public class ScheduleFragment$$ViewBinder<T extends com.privenix.counselor.ui.main.schedule.ScheduleFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.expandableListView, "field 'expandableListView'");
    target.expandableListView = finder.castView(view, R.id.expandableListView, "field 'expandableListView'");
    // The date label is both a field and a click target, so the same view reference gets cast into
    // dateTextView and then receives the listener below.
    view = finder.findRequiredView(source, R.id.dateTextView, "field 'dateTextView' and method 'onClick'");
    target.dateTextView = finder.castView(view, R.id.dateTextView, "field 'dateTextView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smartRefresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.noDataLayout, "field 'noDataLayout'");
    target.noDataLayout = finder.castView(view, R.id.noDataLayout, "field 'noDataLayout'");
    view = finder.findRequiredView(source, R.id.noNetLayout, "field 'noNetLayout'");
    target.noNetLayout = finder.castView(view, R.id.noNetLayout, "field 'noNetLayout'");
    view = finder.findRequiredView(source, R.id.noOkLayout, "field 'noOkLayout'");
    target.noOkLayout = finder.castView(view, R.id.noOkLayout, "field 'noOkLayout'");
    // The two arrow views are looked up only to attach listeners and are not stored in any field,
    // which is why unbind does not touch them.
    view = finder.findRequiredView(source, R.id.beforeDateImageView, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.nextDateImageView, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared here, and the click listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.expandableListView = null;
    target.dateTextView = null;
    target.smartRefresh = null;
    target.noDataLayout = null;
    target.noNetLayout = null;
    target.noOkLayout = null;
  }
}
