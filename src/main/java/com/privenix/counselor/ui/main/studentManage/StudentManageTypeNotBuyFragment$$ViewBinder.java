/*
 * Connects StudentManageTypeNotBuyFragment's six annotated fields to the views of its layout and
 * releases them afterwards. bind fetches each id from the source through findRequiredView, so
 * every one of these views is required, and casts it to the field's type, for example the TextView
 * holding the head count. unbind nulls the same six fields in the same order.
 */
package com.privenix.counselor.ui.main.studentManage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.calvafen.indexlist.IndexStickyView;

import com.privenix.counselor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Bounded by the fragment type, so it can assign the fragment's package-private fields and can
 * also bind subclasses.
 */
public class StudentManageTypeNotBuyFragment$$ViewBinder<T extends StudentManageTypeNotBuyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView(view, R.id.smartRefresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.studentIndexStickView, "field 'studentIndexStickView'");
    target.studentIndexStickView = (IndexStickyView) finder.castView(view, R.id.studentIndexStickView, "field 'studentIndexStickView'");
    view = finder.findRequiredView(source, R.id.numberTextView, "field 'numberTextView'");
    target.numberTextView = (TextView) finder.castView(view, R.id.numberTextView, "field 'numberTextView'");
    view = finder.findRequiredView(source, R.id.noDataLayout, "field 'noDataLayout'");
    target.noDataLayout = (LinearLayout) finder.castView(view, R.id.noDataLayout, "field 'noDataLayout'");
    view = finder.findRequiredView(source, R.id.noNetLayout, "field 'noNetLayout'");
    target.noNetLayout = (LinearLayout) finder.castView(view, R.id.noNetLayout, "field 'noNetLayout'");
    view = finder.findRequiredView(source, R.id.noOkLayout, "field 'noOkLayout'");
    target.noOkLayout = (LinearLayout) finder.castView(view, R.id.noOkLayout, "field 'noOkLayout'");
  }

  @Override
  public void unbind(T target) {
    // Keep this list in step with bind; a field that is set there but never cleared here keeps a
    // reference to a discarded view.
    target.smartRefresh = null;
    target.studentIndexStickView = null;
    target.numberTextView = null;
    target.noDataLayout = null;
    target.noNetLayout = null;
    target.noOkLayout = null;
  }
}
