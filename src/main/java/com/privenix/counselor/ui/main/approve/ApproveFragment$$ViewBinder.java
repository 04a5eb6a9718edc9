/*
 * Connects the approval screen's fragment to its inflated layout by storing the views it needs
 * into the fragment's fields and attaching its two filter-header click handlers. bind must run
 * after the layout exists, because every lookup is for a required view. unbind releases the same
 * ten field references afterwards.
 */
package com.privenix.counselor.ui.main.approve;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privenix.counselor.R;

public class ApproveFragment$$ViewBinder<T extends com.privenix.counselor.ui.main.approve.ApproveFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted description names
    // the field in that failure; castView then converts the view to the field's declared type
    // before it is stored.
    view = finder.findRequiredView(source, R.id.selectLayout, "field 'selectLayout'");
    target.selectLayout = finder.castView(view, R.id.selectLayout, "field 'selectLayout'");
    view = finder.findRequiredView(source, R.id.statusText, "field 'statusText'");
    target.statusText = finder.castView(view, R.id.statusText, "field 'statusText'");
    view = finder.findRequiredView(source, R.id.typeText, "field 'typeText'");
    target.typeText = finder.castView(view, R.id.typeText, "field 'typeText'");
    view = finder.findRequiredView(source, R.id.recommendImage, "field 'recommendImage'");
    target.recommendImage = finder.castView(view, R.id.recommendImage, "field 'recommendImage'");
    view = finder.findRequiredView(source, R.id.typeImage, "field 'typeImage'");
    target.typeImage = finder.castView(view, R.id.typeImage, "field 'typeImage'");
    view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smartRefresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.noDataLayout, "field 'noDataLayout'");
    target.noDataLayout = finder.castView(view, R.id.noDataLayout, "field 'noDataLayout'");
    view = finder.findRequiredView(source, R.id.noNetLayout, "field 'noNetLayout'");
    target.noNetLayout = finder.castView(view, R.id.noNetLayout, "field 'noNetLayout'");
    view = finder.findRequiredView(source, R.id.noOkLayout, "field 'noOkLayout'");
    target.noOkLayout = finder.castView(view, R.id.noOkLayout, "field 'noOkLayout'");
    view = finder.findRequiredView(source, R.id.approveListView, "field 'approveListView'");
    target.approveListView = finder.castView(view, R.id.approveListView, "field 'approveListView'");
    // statusLayout and typeLayout are not kept as fields. Each only gets a debouncing listener
    // that forwards to the fragment's shared onClick, which tells the two headers apart by view
    // id.
    view = finder.findRequiredView(source, R.id.statusLayout, "method 'onClick'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.typeLayout, "method 'onClick'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here. The click listeners attached in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.selectLayout = null;
    target.statusText = null;
    target.typeText = null;
    target.recommendImage = null;
    target.typeImage = null;
    target.smartRefresh = null;
    target.noDataLayout = null;
    target.noNetLayout = null;
    target.noOkLayout = null;
    target.approveListView = null;
  }
}
