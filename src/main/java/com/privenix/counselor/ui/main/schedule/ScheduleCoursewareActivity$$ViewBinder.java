/*
 * Connects the courseware screen's views to its fields for ButterKnife. bind finds the grid, the
 * save button and the empty-state layout in source by id, casts each one into the matching field
 * of target and sends save-button clicks to target.onClick; unbind sets the same three fields back
 * to null.
 */
package com.privenix.counselor.ui.main.schedule;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privenix.core.widget.MyGridView;
import com.privenix.counselor.R;

public class ScheduleCoursewareActivity$$ViewBinder<T extends ScheduleCoursewareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.coursewareGridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.coursewareGridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.saveButton, "field 'saveButton' and method 'onClick'");
    target.saveButton = finder.castView(view, R.id.saveButton, "field 'saveButton'");
    // Save clicks pass through ButterKnife's debouncing listener before reaching onClick, which
    // then applies its own AntiShake check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.noDataLayout, "field 'noDataLayout'");
    target.noDataLayout = finder.castView(view, R.id.noDataLayout, "field 'noDataLayout'");
  }

  @Override
  public void unbind(T target) {
    target.gridView = null;
    target.saveButton = null;
    target.noDataLayout = null;
  }
}
