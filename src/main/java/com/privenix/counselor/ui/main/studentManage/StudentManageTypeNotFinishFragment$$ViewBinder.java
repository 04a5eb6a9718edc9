/*
 * Wires the not-finished student tab's views for ButterKnife. bind looks up six required views in
 * the inflated layout by id and stores each in the fragment, cast to its field's type. unbind sets
 * those same six fields back to null, so the fragment keeps no views after its layout is gone.
 */
package com.privenix.counselor.ui.main.studentManage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.calvafen.indexlist.IndexStickyView;

import com.privenix.counselor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudentManageTypeNotFinishFragment$$ViewBinder<T extends StudentManageTypeNotFinishFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails with the quoted field description when the id is missing, so every id
    // here must exist in the layout the fragment inflates.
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

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the views themselves are left as they are.
    target.smartRefresh = null;
    target.studentIndexStickView = null;
    target.numberTextView = null;
    target.noDataLayout = null;
    target.noNetLayout = null;
    target.noOkLayout = null;
  }
}
