/*
 * Binds the purchase-record screen's views and click handlers onto its fields and its onClick
 * method, and clears those fields again. bind looks up each id under source with findRequiredView,
 * which stops the binding when an id is missing from the layout, then casts the result to the
 * field's type. The four underline views are stored as plain View without a cast. Each of the five
 * clickable ids gets a DebouncingOnClickListener that forwards to target.onClick, so the
 * activity's switch on the view id decides what each tap does. unbind resets only the nine view
 * fields and leaves the listeners attached.
 */
package com.privenix.counselor.ui.main.studentManage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privenix.counselor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudentManageBuyRecordListActivity$$ViewBinder<T extends StudentManageBuyRecordListActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
    target.smartRefresh = finder.<SmartRefreshLayout>castView(view, R.id.smartRefresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.noDataLayout, "field 'noDataLayout'");
    target.noDataLayout = finder.<LinearLayout>castView(view, R.id.noDataLayout, "field 'noDataLayout'");
    view = finder.findRequiredView(source, R.id.noNetLayout, "field 'noNetLayout'");
    target.noNetLayout = finder.<LinearLayout>castView(view, R.id.noNetLayout, "field 'noNetLayout'");
    view = finder.findRequiredView(source, R.id.noOkLayout, "field 'noOkLayout'");
    target.noOkLayout = finder.<LinearLayout>castView(view, R.id.noOkLayout, "field 'noOkLayout'");
    view = finder.findRequiredView(source, R.id.lineAllView, "field 'lineAllView'");
    target.lineAllView = view;
    view = finder.findRequiredView(source, R.id.lineNotFinishView, "field 'lineNotFinishView'");
    target.lineNotFinishView = view;
    view = finder.findRequiredView(source, R.id.lineFinishView, "field 'lineFinishView'");
    target.lineFinishView = view;
    view = finder.findRequiredView(source, R.id.lineTransferView, "field 'lineTransferView'");
    target.lineTransferView = view;
    view = finder.findRequiredView(source, R.id.buyRecordListView, "field 'buyRecordListView'");
    target.buyRecordListView = finder.<ListView>castView(view, R.id.buyRecordListView, "field 'buyRecordListView'");
    // These error strings say "method 'onClick'" instead of naming a field, because these ids are
    // looked up only to attach listeners and are not stored on the target.
    view = finder.findRequiredView(source, R.id.allTextView, "method 'onClick'");
    ((View) view).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.notFinishTextView, "method 'onClick'");
    ((View) view).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.finishTextView, "method 'onClick'");
    ((View) view).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    // baseRightToolbar is wired to the same onClick but has no tab case there. It falls to the
    // default branch, which keeps the current card type and reloads page 1.
    view = finder.findRequiredView(source, R.id.baseRightToolbar, "method 'onClick'");
    ((View) view).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.transferTextView, "method 'onClick'");
    ((View) view).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the views be released with the layout. Any use of these fields
    // after unbind would hit null.
    target.smartRefresh = null;
    target.noDataLayout = null;
    target.noNetLayout = null;
    target.noOkLayout = null;
    target.lineAllView = null;
    target.lineNotFinishView = null;
    target.lineFinishView = null;
    target.lineTransferView = null;
    target.buyRecordListView = null;
  }
}
