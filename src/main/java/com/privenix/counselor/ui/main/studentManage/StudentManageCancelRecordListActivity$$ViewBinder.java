/*
 * Binds the cancel-record screen's three status layouts, its refresh container and its list onto
 * the target activity, and clears them in unbind. Each id is looked up as required and cast to the
 * field's type. No click handlers are attached here.
 */
package com.privenix.counselor.ui.main.studentManage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.privenix.counselor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudentManageCancelRecordListActivity$$ViewBinder<T extends StudentManageCancelRecordListActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.noDataLayout, "field 'noDataLayout'");
    target.noDataLayout = finder.<LinearLayout>castView(view, R.id.noDataLayout, "field 'noDataLayout'");
    view = finder.findRequiredView(source, R.id.noNetLayout, "field 'noNetLayout'");
    target.noNetLayout = finder.<LinearLayout>castView(view, R.id.noNetLayout, "field 'noNetLayout'");
    view = finder.findRequiredView(source, R.id.noOkLayout, "field 'noOkLayout'");
    target.noOkLayout = finder.<LinearLayout>castView(view, R.id.noOkLayout, "field 'noOkLayout'");
    view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
    target.smartRefresh = finder.<SmartRefreshLayout>castView(view, R.id.smartRefresh, "field 'smartRefresh'");
    // The layout id logListView is bound to the field named listView, so renaming either side
    // means keeping the other in step.
    view = finder.findRequiredView(source, R.id.logListView, "field 'listView'");
    target.listView = finder.<ListView>castView(view, R.id.logListView, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    // unbind resets only these five fields, leaving the adapter and listeners set by the activity
    // in place.
    target.noDataLayout = null;
    target.noNetLayout = null;
    target.noOkLayout = null;
    target.smartRefresh = null;
    target.listView = null;
  }
}
