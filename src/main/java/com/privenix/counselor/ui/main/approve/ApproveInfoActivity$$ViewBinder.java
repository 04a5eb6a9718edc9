/*
 * Connects each view field of ApproveInfoActivity to its view in the layout and routes taps on the
 * refuse and agree buttons to the activity's onClick. bind looks up every required view by id from
 * the source, casts it to the field's declared type and stores it on the target. It then attaches
 * one listener to each of the two buttons, and both listeners call the same handler. unbind later
 * sets the view fields back to null, so bind must run before the activity reads any field.
 */
package com.privenix.counselor.ui.main.approve;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privenix.counselor.R;

/**
 * The type bound T lets one binder serve ApproveInfoActivity or any subclass, since every field
 * and the onClick method it touches are inherited from that class.
 */
public class ApproveInfoActivity$$ViewBinder<T extends ApproveInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder hides how views are found in the source object, so the same lookup and cast steps
   * work whatever the source is. The lookups have no dependency on one another, and each must
   * succeed or bind stops at that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception when the id is missing from the source; the quoted
    // text names the field in that error message.
    view = finder.findRequiredView(source, R.id.appointmentLessonLayout, "field 'appointmentLessonLayout'");
    // castView checks the found view against the field's type, so a layout that uses another
    // widget class under this id fails here rather than at first use.
    target.appointmentLessonLayout = (LinearLayout) finder.castView(view, R.id.appointmentLessonLayout, "field 'appointmentLessonLayout'");
    view = finder.findRequiredView(source, R.id.oldLessonLayout, "field 'oldLessonLayout'");
    target.oldLessonLayout = (LinearLayout) finder.castView(view, R.id.oldLessonLayout, "field 'oldLessonLayout'");
    view = finder.findRequiredView(source, R.id.adjustLessonLayout, "field 'adjustLessonLayout'");
    target.adjustLessonLayout = (LinearLayout) finder.castView(view, R.id.adjustLessonLayout, "field 'adjustLessonLayout'");
    view = finder.findRequiredView(source, R.id.applyTimeLayout, "field 'applyTimeLayout'");
    target.applyTimeLayout = (LinearLayout) finder.castView(view, R.id.applyTimeLayout, "field 'applyTimeLayout'");
    view = finder.findRequiredView(source, R.id.readLayout, "field 'readLayout'");
    target.readLayout = (LinearLayout) finder.castView(view, R.id.readLayout, "field 'readLayout'");
    view = finder.findRequiredView(source, R.id.reasonLayout, "field 'reasonLayout'");
    target.reasonLayout = (LinearLayout) finder.castView(view, R.id.reasonLayout, "field 'reasonLayout'");
    view = finder.findRequiredView(source, R.id.alreadyAgreeText, "field 'alreadyAgreeText'");
    target.alreadyAgreeText = (TextView) finder.castView(view, R.id.alreadyAgreeText, "field 'alreadyAgreeText'");
    view = finder.findRequiredView(source, R.id.alreadyRefuseText, "field 'alreadyRefuseText'");
    target.alreadyRefuseText = (TextView) finder.castView(view, R.id.alreadyRefuseText, "field 'alreadyRefuseText'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom'");
    target.rl_bottom = (LinearLayout) finder.castView(view, R.id.rl_bottom, "field 'rl_bottom'");
    view = finder.findRequiredView(source, R.id.languageTextView, "field 'languageTextView'");
    target.languageTextView = (TextView) finder.castView(view, R.id.languageTextView, "field 'languageTextView'");
    view = finder.findRequiredView(source, R.id.appointmentTextView, "field 'appointmentTextView'");
    target.appointmentTextView = (TextView) finder.castView(view, R.id.appointmentTextView, "field 'appointmentTextView'");
    view = finder.findRequiredView(source, R.id.oldTimeTextView, "field 'oldTimeTextView'");
    target.oldTimeTextView = (TextView) finder.castView(view, R.id.oldTimeTextView, "field 'oldTimeTextView'");
    view = finder.findRequiredView(source, R.id.newTimeTextView, "field 'newTimeTextView'");
    target.newTimeTextView = (TextView) finder.castView(view, R.id.newTimeTextView, "field 'newTimeTextView'");
    view = finder.findRequiredView(source, R.id.askDateTextView, "field 'askDateTextView'");
    target.askDateTextView = (TextView) finder.castView(view, R.id.askDateTextView, "field 'askDateTextView'");
    view = finder.findRequiredView(source, R.id.readDateTextView, "field 'readDateTextView'");
    target.readDateTextView = (TextView) finder.castView(view, R.id.readDateTextView, "field 'readDateTextView'");
    view = finder.findRequiredView(source, R.id.reasonTextView, "field 'reasonTextView'");
    target.reasonTextView = (TextView) finder.castView(view, R.id.reasonTextView, "field 'reasonTextView'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = (TextView) finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.teacherHead, "field 'teacherHead'");
    target.teacherHead = (ImageView) finder.castView(view, R.id.teacherHead, "field 'teacherHead'");
    view = finder.findRequiredView(source, R.id.studentHead, "field 'studentHead'");
    target.studentHead = (ImageView) finder.castView(view, R.id.studentHead, "field 'studentHead'");
    view = finder.findRequiredView(source, R.id.studentNameTextView, "field 'studentNameTextView'");
    target.studentNameTextView = (TextView) finder.castView(view, R.id.studentNameTextView, "field 'studentNameTextView'");
    view = finder.findRequiredView(source, R.id.teacherNameTextView, "field 'teacherNameTextView'");
    target.teacherNameTextView = (TextView) finder.castView(view, R.id.teacherNameTextView, "field 'teacherNameTextView'");
    // The button views are looked up only to attach listeners and are not stored, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.refuseText, "method 'onClick'");
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before it has
    // re-enabled itself after the previous one, and only then calls doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Both buttons forward the tapped view itself, so onClick tells them apart by the view's
          // id.
          target.onClick(p0);
        }
      });
    // Same wiring as refuseText, pointing at the same target method.
    view = finder.findRequiredView(source, R.id.agreeText, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the stored fields are cleared, in the same set bind filled. Listeners stay on the two
   * buttons, and any target code that reads a field after this gets null.
   */
  @Override public void unbind(T target) {
    target.appointmentLessonLayout = null;
    target.oldLessonLayout = null;
    target.adjustLessonLayout = null;
    target.applyTimeLayout = null;
    target.readLayout = null;
    target.reasonLayout = null;
    target.alreadyAgreeText = null;
    target.alreadyRefuseText = null;
    target.rl_bottom = null;
    target.languageTextView = null;
    target.appointmentTextView = null;
    target.oldTimeTextView = null;
    target.newTimeTextView = null;
    target.askDateTextView = null;
    target.readDateTextView = null;
    target.reasonTextView = null;
    target.status = null;
    target.teacherHead = null;
    target.studentHead = null;
    target.studentNameTextView = null;
    target.teacherNameTextView = null;
  }
}
