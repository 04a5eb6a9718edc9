/*
 * Generated ButterKnife binder that looks up noDataLayout and ecLayoutContainerFrameLayout in the
 * given source, casts them into the target's fields and clears both fields on unbind.
 * findRequiredView fails, reporting the quoted field description, when an id is absent from the
 * layout.
 */
package com.privenix.counselor.ui.main.counselManage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.privenix.counselor.R;

public class CounselManageFragment$$ViewBinder<T extends CounselManageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.noDataLayout, "field 'noDataLayout'");
    target.noDataLayout = finder.castView(view, R.id.noDataLayout, "field 'noDataLayout'");
    view = finder.findRequiredView(source, R.id.ecLayoutContainerFrameLayout, "field 'ecLayoutContainerFrameLayout'");
    target.ecLayoutContainerFrameLayout = finder.castView(view, R.id.ecLayoutContainerFrameLayout, "field 'ecLayoutContainerFrameLayout'");
  }

  @Override public void unbind(T target) {
    target.noDataLayout = null;
    target.ecLayoutContainerFrameLayout = null;
  }
}
