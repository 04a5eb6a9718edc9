/*
 * Generated ButterKnife binder for the phone-binding screen: it looks up two buttons and two edit
 * texts, stores them in the target's fields and clears those fields on unbind. Both buttons get a
 * DebouncingOnClickListener that forwards the tapped view to onViewClicked, which branches on the
 * view id. findRequiredView fails, reporting the quoted description, when an id is missing from
 * the layout.
 */
package com.privenix.counselor.ui.main.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privenix.counselor.R;

public class MineBindPhoneActivity$$ViewBinder<T extends MineBindPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ed_bandphone_getVerifyCode, "field 'ed_bandphone_getVerifyCode' and method 'onViewClicked'");
    target.ed_bandphone_getVerifyCode = finder.castView(view, R.id.ed_bandphone_getVerifyCode, "field 'ed_bandphone_getVerifyCode'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass; onViewClicked then applies its own AntiShake check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_bandphone_confirm, "field 'ed_bandphone_confirm' and method 'onViewClicked'");
    target.ed_bandphone_confirm = finder.castView(view, R.id.ed_bandphone_confirm, "field 'ed_bandphone_confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_bandphone_phoneNumEditText, "field 'ed_bandphone_phoneNumEditText'");
    target.ed_bandphone_phoneNumEditText = finder.castView(view, R.id.ed_bandphone_phoneNumEditText, "field 'ed_bandphone_phoneNumEditText'");
    view = finder.findRequiredView(source, R.id.ed_bandphone_verifyCodeEditText, "field 'ed_bandphone_verifyCodeEditText'");
    target.ed_bandphone_verifyCodeEditText = finder.castView(view, R.id.ed_bandphone_verifyCodeEditText, "field 'ed_bandphone_verifyCodeEditText'");
  }

  /**
   * unbind only nulls the fields; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.ed_bandphone_getVerifyCode = null;
    target.ed_bandphone_confirm = null;
    target.ed_bandphone_phoneNumEditText = null;
    target.ed_bandphone_verifyCodeEditText = null;
  }
}
