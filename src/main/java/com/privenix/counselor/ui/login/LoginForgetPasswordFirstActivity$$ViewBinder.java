/*
 * Binds LoginForgetPasswordFirstActivity to its layout. bind finds the next button, stores it, and
 * routes its taps through a DebouncingOnClickListener to target.onClick, then it finds and casts
 * the account EditText. unbind sets both fields back to null.
 */
package com.privenix.counselor.ui.login;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privenix.counselor.R;
import com.rey.material.widget.EditText;

public class LoginForgetPasswordFirstActivity$$ViewBinder<T extends LoginForgetPasswordFirstActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Here the button is looked up before the EditText, but each lookup is independent, so the
    // order only affects which missing view is reported first.
    view = finder.findRequiredView(source, R.id.forgetNextPasswordButton, "field 'forgetNextPasswordButton' and method 'onClick'");
    target.forgetNextPasswordButton = finder.castView(view, R.id.forgetNextPasswordButton, "field 'forgetNextPasswordButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forgetPasswordEditText, "field 'forgetPasswordEditText'");
    target.forgetPasswordEditText = finder.castView(view, R.id.forgetPasswordEditText, "field 'forgetPasswordEditText'");
  }

  @Override
  public void unbind(T target) {
    target.forgetNextPasswordButton = null;
    target.forgetPasswordEditText = null;
  }
}
