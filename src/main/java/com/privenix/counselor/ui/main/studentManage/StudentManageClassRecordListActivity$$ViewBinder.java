/*
 * Looks up the five views that the class record screen uses and stores each in its field, cast to
 * that field's type. unbind clears the same five fields. bind needs the layout to be set first,
 * because every one of these views is required.
 */
package com.privenix.counselor.ui.main.studentManage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.privenix.counselor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudentManageClassRecordListActivity$$ViewBinder<T extends StudentManageClassRecordListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted field description when the id is missing from
        // the inflated layout, and castView reports the same description when the view has a
        // different type.
        view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
        target.smartRefresh = (SmartRefreshLayout) finder.castView(view, R.id.smartRefresh, "field 'smartRefresh'");
        view = finder.findRequiredView(source, R.id.logListView, "field 'listView'");
        target.listView = (ListView) finder.castView(view, R.id.logListView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.noDataLayout, "field 'noDataLayout'");
        target.noDataLayout = (LinearLayout) finder.castView(view, R.id.noDataLayout, "field 'noDataLayout'");
        view = finder.findRequiredView(source, R.id.noNetLayout, "field 'noNetLayout'");
        target.noNetLayout = (LinearLayout) finder.castView(view, R.id.noNetLayout, "field 'noNetLayout'");
        view = finder.findRequiredView(source, R.id.noOkLayout, "field 'noOkLayout'");
        target.noOkLayout = (LinearLayout) finder.castView(view, R.id.noOkLayout, "field 'noOkLayout'");
    }

    @Override
    public void unbind(T target) {
        // Every field that bind set is nulled here, so any code that reads these views afterwards
        // gets null.
        target.smartRefresh = null;
        target.listView = null;
        target.noDataLayout = null;
        target.noNetLayout = null;
        target.noOkLayout = null;
    }
}
