/*
 * Binds LoginForgetPasswordActivity to its layout. bind looks up three required views by id in
 * source and casts each into the matching target field, and it routes taps on the submit button
 * through a DebouncingOnClickListener to target.onClick. unbind clears the same three fields. Each
 * quoted description names the field in the error ButterKnife raises when a required view is
 * absent.
 */
package com.privenix.counselor.ui.login;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privenix.counselor.R;
import com.rey.material.widget.EditText;

public class LoginForgetPasswordActivity$$ViewBinder<T extends LoginForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forgetPasswordEditText, "field 'forgetPasswordEditText'");
    target.forgetPasswordEditText = finder.castView(view, R.id.forgetPasswordEditText, "field 'forgetPasswordEditText'");
    // The field confirmPasswordEditText is filled from the forgetPasswordVerifyCodeEditText id, so
    // that id must exist in this screen's layout.
    view = finder.findRequiredView(source, R.id.forgetPasswordVerifyCodeEditText, "field 'confirmPasswordEditText'");
    target.confirmPasswordEditText = finder.castView(view, R.id.forgetPasswordVerifyCodeEditText, "field 'confirmPasswordEditText'");
    view = finder.findRequiredView(source, R.id.forgetPasswordButton, "field 'forgetPasswordButton' and method 'onClick'");
    target.forgetPasswordButton = finder.castView(view, R.id.forgetPasswordButton, "field 'forgetPasswordButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbind the activity holds none of these views, so any later use of the fields sees
    // null.
    target.forgetPasswordEditText = null;
    target.confirmPasswordEditText = null;
    target.forgetPasswordButton = null;
  }
}
