/*
 * Looks up each view the activity needs by its resource id in the given source and stores it in
 * the activity's matching field, then on unbind sets those same fields back to null. The activity
 * relies on bind having run before any of these fields is used.
 */
package com.privenix.counselor.ui.main.approve;

import android.view.View;

import com.privenix.counselor.R;

public class ApproveAdjustLessonListActivity$$ViewBinder<T extends com.privenix.counselor.ui.main.approve.ApproveAdjustLessonListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent and names the field using the given
    // description; castView then converts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smartRefresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.noDataLayout, "field 'noDataLayout'");
    target.noDataLayout = finder.castView(view, R.id.noDataLayout, "field 'noDataLayout'");
    view = finder.findRequiredView(source, R.id.noNetLayout, "field 'noNetLayout'");
    target.noNetLayout = finder.castView(view, R.id.noNetLayout, "field 'noNetLayout'");
    view = finder.findRequiredView(source, R.id.noOkLayout, "field 'noOkLayout'");
    target.noOkLayout = finder.castView(view, R.id.noOkLayout, "field 'noOkLayout'");
    view = finder.findRequiredView(source, R.id.adjustListView, "field 'adjustListView'");
    target.adjustListView = finder.castView(view, R.id.adjustListView, "field 'adjustListView'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The view field is declared as a plain View, so it is assigned without a cast.
    target.view = view;
  }

  @Override public void unbind(T target) {
    // These are the same six fields that bind sets.
    target.smartRefresh = null;
    target.noDataLayout = null;
    target.noNetLayout = null;
    target.noOkLayout = null;
    target.adjustListView = null;
    target.view = null;
  }
}
