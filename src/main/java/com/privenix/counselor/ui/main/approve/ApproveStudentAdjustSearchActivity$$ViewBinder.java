/*
 * Attaches the search screen's seven views to its fields and wires a click handler to the cancel
 * button. Each view is looked up by resource id, and a missing one makes binding fail with the
 * quoted name. Unbind nulls the seven fields but leaves the cancel listener attached.
 */
package com.privenix.counselor.ui.main.approve;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privenix.counselor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApproveStudentAdjustSearchActivity$$ViewBinder<T extends ApproveStudentAdjustSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smartRefresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.noDataLayout, "field 'noDataLayout'");
    target.noDataLayout = finder.castView(view, R.id.noDataLayout, "field 'noDataLayout'");
    view = finder.findRequiredView(source, R.id.noNetLayout, "field 'noNetLayout'");
    target.noNetLayout = finder.castView(view, R.id.noNetLayout, "field 'noNetLayout'");
    view = finder.findRequiredView(source, R.id.noOkLayout, "field 'noOkLayout'");
    target.noOkLayout = finder.castView(view, R.id.noOkLayout, "field 'noOkLayout'");
    view = finder.findRequiredView(source, R.id.searchEditText, "field 'searchEditText'");
    target.searchEditText = finder.castView(view, R.id.searchEditText, "field 'searchEditText'");
    // The field is a plain View, so the found view is assigned directly without a cast.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // The cancel view is not stored in a field, so unbind has nothing to clear for it.
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, and each
    // click it lets through is forwarded to the activity's onClick.
    view = finder.findRequiredView(source, R.id.cancelTextView, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.smartRefresh = null;
    target.noDataLayout = null;
    target.noNetLayout = null;
    target.noOkLayout = null;
    target.searchEditText = null;
    target.view = null;
  }
}
