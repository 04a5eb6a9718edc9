/*
 * Puts the five views of the adjust-record list screen into the activity's fields and clears them
 * again. bind looks each one up by id as a required view and casts it to the field's type; unbind
 * nulls all five, so the activity can't use those views after it.
 */
package com.privenix.counselor.ui.main.studentManage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.privenix.counselor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudentManageAdjustRecordListActivity$$ViewBinder<T extends StudentManageAdjustRecordListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.noDataLayout, "field 'noDataLayout'");
    target.noDataLayout = finder.castView(view, R.id.noDataLayout, "field 'noDataLayout'");
    view = finder.findRequiredView(source, R.id.noNetLayout, "field 'noNetLayout'");
    target.noNetLayout = finder.castView(view, R.id.noNetLayout, "field 'noNetLayout'");
    view = finder.findRequiredView(source, R.id.noOkLayout, "field 'noOkLayout'");
    target.noOkLayout = finder.castView(view, R.id.noOkLayout, "field 'noOkLayout'");
    view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smartRefresh, "field 'smartRefresh'");
    // The layout id is logListView but the field is listView; the quoted text names the field in
    // the error thrown when the view is absent.
    view = finder.findRequiredView(source, R.id.logListView, "field 'listView'");
    target.listView = finder.castView(view, R.id.logListView, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.noDataLayout = null;
    target.noNetLayout = null;
    target.noOkLayout = null;
    target.smartRefresh = null;
    target.listView = null;
  }
}
