/*
 * Binds LoginForgetPasswordVerifyActivity to its layout. bind looks up the phone and code fields
 * and two buttons, casts each into the matching target field, and gives both buttons a
 * DebouncingOnClickListener that calls the same target.onClick. That method then tells the two
 * buttons apart by view id. unbind nulls all four fields.
 */
package com.privenix.counselor.ui.login;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privenix.counselor.R;
import com.rey.material.widget.EditText;

public class LoginForgetPasswordVerifyActivity$$ViewBinder<T extends LoginForgetPasswordVerifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forgetPasswordPhoneNumEditText, "field 'forgetPasswordPhoneNumEditText'");
    target.forgetPasswordPhoneNumEditText = finder.castView(view, R.id.forgetPasswordPhoneNumEditText, "field 'forgetPasswordPhoneNumEditText'");
    view = finder.findRequiredView(source, R.id.forgetPasswordVerifyCodeEditText, "field 'forgetPasswordVerifyCodeEditText'");
    target.forgetPasswordVerifyCodeEditText = finder.castView(view, R.id.forgetPasswordVerifyCodeEditText, "field 'forgetPasswordVerifyCodeEditText'");
    // The get-code button is the one whose label and enabled state the countdown timer in the
    // activity changes.
    view = finder.findRequiredView(source, R.id.forgetPasswordGetVerifyCodeButton, "field 'forgetPasswordGetVerifyCodeButton' and method 'onClick'");
    target.forgetPasswordGetVerifyCodeButton = finder.castView(view, R.id.forgetPasswordGetVerifyCodeButton, "field 'forgetPasswordGetVerifyCodeButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both buttons call into one onClick, so adding a third tappable view means handling its id
    // there as well.
    view = finder.findRequiredView(source, R.id.forgetPasswordNextButton, "field 'forgetPasswordNextButton' and method 'onClick'");
    target.forgetPasswordNextButton = finder.castView(view, R.id.forgetPasswordNextButton, "field 'forgetPasswordNextButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // All four fields are cleared, including the get-code button that a running countdown writes
    // to, so the timer has to be stopped before this point.
    target.forgetPasswordPhoneNumEditText = null;
    target.forgetPasswordVerifyCodeEditText = null;
    target.forgetPasswordGetVerifyCodeButton = null;
    target.forgetPasswordNextButton = null;
  }
}
