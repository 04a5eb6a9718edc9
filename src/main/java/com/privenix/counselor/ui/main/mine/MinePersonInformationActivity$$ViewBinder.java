/*
 * Connects the profile screen's avatar image and three text views to the activity's fields. Clicks
 * on the avatar row go to the activity's onClick through a debouncing listener. bind needs the
 * layout already inflated, since every lookup is required. unbind clears the four stored views.
 */
package com.privenix.counselor.ui.main.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privenix.counselor.R;

public class MinePersonInformationActivity$$ViewBinder<T extends MinePersonInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.headPicImageView, "field 'headPicImageView'");
    target.headPicImageView = finder.castView(view, R.id.headPicImageView, "field 'headPicImageView'");
    view = finder.findRequiredView(source, R.id.accountTextView, "field 'accountTextView'");
    target.accountTextView = finder.castView(view, R.id.accountTextView, "field 'accountTextView'");
    view = finder.findRequiredView(source, R.id.nameTextView, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.nameTextView, "field 'nameTextView'");
    view = finder.findRequiredView(source, R.id.nicknameTextView, "field 'nicknameTextView'");
    target.nicknameTextView = finder.castView(view, R.id.nicknameTextView, "field 'nicknameTextView'");
    // The avatar row is looked up only to attach the click listener and is not kept in any field.
    view = finder.findRequiredView(source, R.id.headPicRelativeLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The click listener on the avatar row is not removed; only the four field references are
   * cleared.
   */
  @Override public void unbind(T target) {
    target.headPicImageView = null;
    target.accountTextView = null;
    target.nameTextView = null;
    target.nicknameTextView = null;
  }
}
