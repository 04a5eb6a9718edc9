/*
 * Connects the student detail screen's views for ButterKnife. bind looks up eleven required views
 * and stores each in the activity field of the same name, cast to that field's type. It then
 * attaches one debouncing listener to each of six clickable views, and every listener forwards to
 * the activity's single onClick, which tells them apart by view id. unbind nulls the same eleven
 * fields.
 */
package com.privenix.counselor.ui.main.studentManage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privenix.counselor.R;

public class StudentMessageActivity$$ViewBinder<T extends StudentMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Each lookup throws with the quoted description if its id is absent, so the layout the
    // activity sets must hold all seventeen ids.
    view = finder.findRequiredView(source, R.id.llMove, "field 'llMove'");
    target.llMove = finder.castView(view, R.id.llMove, "field 'llMove'");
    view = finder.findRequiredView(source, R.id.nameTextView, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.nameTextView, "field 'nameTextView'");
    view = finder.findRequiredView(source, R.id.ageTextView, "field 'ageTextView'");
    target.ageTextView = finder.castView(view, R.id.ageTextView, "field 'ageTextView'");
    view = finder.findRequiredView(source, R.id.genderImageView, "field 'genderImageView'");
    target.genderImageView = finder.castView(view, R.id.genderImageView, "field 'genderImageView'");
    view = finder.findRequiredView(source, R.id.mobileTextView, "field 'mobileTextView'");
    target.mobileTextView = finder.castView(view, R.id.mobileTextView, "field 'mobileTextView'");
    view = finder.findRequiredView(source, R.id.idTextView, "field 'idTextView'");
    target.idTextView = finder.castView(view, R.id.idTextView, "field 'idTextView'");
    view = finder.findRequiredView(source, R.id.availableValueTextView, "field 'availableValueTextView'");
    target.availableValueTextView = finder.castView(view, R.id.availableValueTextView, "field 'availableValueTextView'");
    view = finder.findRequiredView(source, R.id.compensationTextView, "field 'compensationTextView'");
    target.compensationTextView = finder.castView(view, R.id.compensationTextView, "field 'compensationTextView'");
    view = finder.findRequiredView(source, R.id.consumingTextView, "field 'consumingTextView'");
    target.consumingTextView = finder.castView(view, R.id.consumingTextView, "field 'consumingTextView'");
    view = finder.findRequiredView(source, R.id.expiredTextView, "field 'expiredTextView'");
    target.expiredTextView = finder.castView(view, R.id.expiredTextView, "field 'expiredTextView'");
    view = finder.findRequiredView(source, R.id.studentHeadPicImageView, "field 'studentHeadPicImageView'");
    target.studentHeadPicImageView = finder.castView(view, R.id.studentHeadPicImageView, "field 'studentHeadPicImageView'");
    // For the click views, the found view is used only to attach a listener; no field keeps it.
    view = finder.findRequiredView(source, R.id.classRelativeLayout, "method 'onClick'");
    // DebouncingOnClickListener drops further clicks until the main thread runs its posted reset,
    // so a fast double tap reaches onClick once; the activity's own AntiShake check sits on top of
    // this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Reusing the view variable has no effect on earlier listeners, since each one captures target
    // rather than view.
    view = finder.findRequiredView(source, R.id.cancelRelativeLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.adjustRelativeLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.buyRelativeLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.studentRelativeLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The send-message button goes through the same onClick as the five record rows.
    view = finder.findRequiredView(source, R.id.sendMessageButton, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the eleven fields are cleared; the six listeners stay on their views and still point at
    // the activity.
    target.llMove = null;
    target.nameTextView = null;
    target.ageTextView = null;
    target.genderImageView = null;
    target.mobileTextView = null;
    target.idTextView = null;
    target.availableValueTextView = null;
    target.compensationTextView = null;
    target.consumingTextView = null;
    target.expiredTextView = null;
    target.studentHeadPicImageView = null;
  }
}
