/*
 * Binds the student-list tab's six views into the fragment's fields: the refresh layout, the
 * indexed sticky list, the count text, and the no-data, no-net and not-OK layouts. Each id is
 * looked up in the source and cast into its field. findRequiredView throws when an id is missing,
 * so the layout must hold all six views.
 */
package com.privenix.counselor.ui.main.studentManage;

import android.view.View;

import butterknife.ButterKnife;

import com.privenix.counselor.R;

public class StudentManageTypeAllFragment$$ViewBinder<T extends StudentManageTypeAllFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * No view here gets a click listener. Item taps reach the fragment through the adapter instead.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smartRefresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.studentIndexStickView, "field 'studentIndexStickView'");
    target.studentIndexStickView = finder.castView(view, R.id.studentIndexStickView, "field 'studentIndexStickView'");
    view = finder.findRequiredView(source, R.id.numberTextView, "field 'numberTextView'");
    target.numberTextView = finder.castView(view, R.id.numberTextView, "field 'numberTextView'");
    view = finder.findRequiredView(source, R.id.noDataLayout, "field 'noDataLayout'");
    target.noDataLayout = finder.castView(view, R.id.noDataLayout, "field 'noDataLayout'");
    view = finder.findRequiredView(source, R.id.noNetLayout, "field 'noNetLayout'");
    target.noNetLayout = finder.castView(view, R.id.noNetLayout, "field 'noNetLayout'");
    view = finder.findRequiredView(source, R.id.noOkLayout, "field 'noOkLayout'");
    target.noOkLayout = finder.castView(view, R.id.noOkLayout, "field 'noOkLayout'");
  }

  /**
   * Nulls each bound field. The fragment's callbacks check getView() before they touch these
   * fields.
   */
  @Override public void unbind(T target) {
    target.smartRefresh = null;
    target.studentIndexStickView = null;
    target.numberTextView = null;
    target.noDataLayout = null;
    target.noNetLayout = null;
    target.noOkLayout = null;
  }
}
