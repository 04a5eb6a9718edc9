/*
 * Connects MineMessageActivity's four view fields to its layout. bind looks up each required view
 * by id in the source and assigns it to the target, casting the refresh layout, list and
 * empty-state layout to their field types. unbind sets every one of those fields back to null.
 */
package com.privenix.counselor.ui.main.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.privenix.counselor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineMessageActivity$$ViewBinder<T extends MineMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same local is reused for each lookup; findRequiredView throws, naming the field, when
    // its id is not found in the source.
    View view;
    view = finder.findRequiredView(source, R.id.mineMessageSmartRefresh, "field 'mineMessageSmartRefresh'");
    target.mineMessageSmartRefresh = finder.castView(view, R.id.mineMessageSmartRefresh, "field 'mineMessageSmartRefresh'");
    view = finder.findRequiredView(source, R.id.messageListView, "field 'listView'");
    target.listView = finder.castView(view, R.id.messageListView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.noDataLayout, "field 'noDataLayout'");
    target.noDataLayout = finder.castView(view, R.id.noDataLayout, "field 'noDataLayout'");
    view = finder.findRequiredView(source, R.id.topLine, "field 'topLine'");
    // topLine is declared as a plain View, so it is assigned without a cast.
    target.topLine = view;
  }

  @Override
  public void unbind(T target) {
    target.mineMessageSmartRefresh = null;
    target.listView = null;
    target.noDataLayout = null;
    target.topLine = null;
  }
}
