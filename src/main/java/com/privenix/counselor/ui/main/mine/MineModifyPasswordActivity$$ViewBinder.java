/*
 * Connects the password-change screen's three input fields and its confirm button to the
 * activity's fields, using ButterKnife's Finder. Clicks on the confirm button go to the activity's
 * onViewClicked through a debouncing listener. bind needs the layout already inflated, because
 * each lookup is required. unbind drops the four view references.
 */
package com.privenix.counselor.ui.main.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privenix.counselor.R;

public class MineModifyPasswordActivity$$ViewBinder<T extends MineModifyPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup uses the description string as the field name in its error, so a
    // missing id stops binding at that view.
    view = finder.findRequiredView(source, R.id.oldPasswordEditText, "field 'oldPasswordEditText'");
    target.oldPasswordEditText = finder.castView(view, R.id.oldPasswordEditText, "field 'oldPasswordEditText'");
    view = finder.findRequiredView(source, R.id.newPasswordEditText, "field 'newPasswordEditText'");
    target.newPasswordEditText = finder.castView(view, R.id.newPasswordEditText, "field 'newPasswordEditText'");
    view = finder.findRequiredView(source, R.id.confirmPasswordEditText, "field 'confirmPasswordEditText'");
    target.confirmPasswordEditText = finder.castView(view, R.id.confirmPasswordEditText, "field 'confirmPasswordEditText'");
    // The confirm button is both stored as a field and given the click listener, so one lookup
    // serves both.
    view = finder.findRequiredView(source, R.id.ensureTextView, "field 'ensureTextView' and method 'onViewClicked'");
    target.ensureTextView = finder.castView(view, R.id.ensureTextView, "field 'ensureTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the four fields are cleared; the click listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.oldPasswordEditText = null;
    target.newPasswordEditText = null;
    target.confirmPasswordEditText = null;
    target.ensureTextView = null;
  }
}
