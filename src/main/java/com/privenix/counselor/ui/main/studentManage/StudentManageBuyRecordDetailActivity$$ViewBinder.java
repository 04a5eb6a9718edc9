/*
 * Connects the buy-record detail screen's twenty-one views to the activity's fields. bind finds
 * each one by resource id as a required view and casts it to the field's declared type, in the
 * same order as the fields are declared. unbind sets those twenty-one fields back to null, so the
 * activity must not use its views after that.
 */
package com.privenix.counselor.ui.main.studentManage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privenix.counselor.R;

/**
 * The type parameter accepts the activity or any subclass, so the same binder fills the fields
 * they inherit.
 */
public class StudentManageBuyRecordDetailActivity$$ViewBinder<T extends StudentManageBuyRecordDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup reuses the single view variable; a missing id stops binding with an error that
   * quotes the field name.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Card name and card info text, filled from showName and from showInfo, or from per-language
    // periods for card type 6.
    view = finder.findRequiredView(source, R.id.teachCardType, "field 'teachCardType'");
    target.teachCardType = finder.castView(view, R.id.teachCardType, "field 'teachCardType'");
    view = finder.findRequiredView(source, R.id.teachCardAdapterLanguageType, "field 'teachCardAdapterLanguageType'");
    target.teachCardAdapterLanguageType = finder.castView(view, R.id.teachCardAdapterLanguageType, "field 'teachCardAdapterLanguageType'");
    // Price text; the activity hides it when cardModel is "1".
    view = finder.findRequiredView(source, R.id.cardPrice, "field 'cardPrice'");
    target.cardPrice = finder.castView(view, R.id.cardPrice, "field 'cardPrice'");
    // Shown instead of linearLayout for statuses other than 0 and 1; for status 2 it carries the
    // transferred text.
    view = finder.findRequiredView(source, R.id.classHoursTextView, "field 'classHoursTextView'");
    target.classHoursTextView = finder.castView(view, R.id.classHoursTextView, "field 'classHoursTextView'");
    // turnLinearLayout is hidden for any status but 2, and the next three text views get the
    // transfer time and the two names only for that status.
    view = finder.findRequiredView(source, R.id.turnLinearLayout, "field 'turnLinearLayout'");
    target.turnLinearLayout = finder.castView(view, R.id.turnLinearLayout, "field 'turnLinearLayout'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.turnTimeTextView, "field 'turnTimeTextView'");
    target.turnTimeTextView = finder.castView(view, R.id.turnTimeTextView, "field 'turnTimeTextView'");
    view = finder.findRequiredView(source, R.id.toPeopleTextView, "field 'toPeopleTextView'");
    target.toPeopleTextView = finder.castView(view, R.id.toPeopleTextView, "field 'toPeopleTextView'");
    view = finder.findRequiredView(source, R.id.fromPeopleTextView, "field 'fromPeopleTextView'");
    target.fromPeopleTextView = finder.castView(view, R.id.fromPeopleTextView, "field 'fromPeopleTextView'");
    // Order number, buy time and expiry time; the activity replaces hyphens with slashes in the
    // buy and expiry text.
    view = finder.findRequiredView(source, R.id.orderNumberTextView, "field 'orderNumberTextView'");
    target.orderNumberTextView = finder.castView(view, R.id.orderNumberTextView, "field 'orderNumberTextView'");
    view = finder.findRequiredView(source, R.id.buyTimeTextView, "field 'buyTimeTextView'");
    target.buyTimeTextView = finder.castView(view, R.id.buyTimeTextView, "field 'buyTimeTextView'");
    view = finder.findRequiredView(source, R.id.endTimeTextView, "field 'endTimeTextView'");
    target.endTimeTextView = finder.castView(view, R.id.endTimeTextView, "field 'endTimeTextView'");
    // Label whose text is audition_lesson_periodod for card type 1 and lesson_period otherwise.
    view = finder.findRequiredView(source, R.id.courseHoursTextView, "field 'courseHoursTextView'");
    target.courseHoursTextView = finder.castView(view, R.id.courseHoursTextView, "field 'courseHoursTextView'");
    view = finder.findRequiredView(source, R.id.leftHoursTextView, "field 'leftHoursTextView'");
    target.leftHoursTextView = finder.castView(view, R.id.leftHoursTextView, "field 'leftHoursTextView'");
    // Validity in days; for card types 1 and 2 its row, validLinearLayout, is hidden instead.
    view = finder.findRequiredView(source, R.id.validTextView, "field 'validTextView'");
    target.validTextView = finder.castView(view, R.id.validTextView, "field 'validTextView'");
    // Shows consumed over total periods for statuses 0 and 1, e.g. 3/10.
    view = finder.findRequiredView(source, R.id.course, "field 'course'");
    target.course = finder.castView(view, R.id.course, "field 'course'");
    view = finder.findRequiredView(source, R.id.validLinearLayout, "field 'validLinearLayout'");
    target.validLinearLayout = finder.castView(view, R.id.validLinearLayout, "field 'validLinearLayout'");
    // Expiry row, hidden for card types 1 and 2.
    view = finder.findRequiredView(source, R.id.endLinearLayout, "field 'endLinearLayout'");
    target.endLinearLayout = finder.castView(view, R.id.endLinearLayout, "field 'endLinearLayout'");
    // This view, leftHoursTextView and giveHoursTextView show the consumed, remaining and
    // compensated periods as plain numbers.
    view = finder.findRequiredView(source, R.id.useHoursTextView, "field 'useHoursTextView'");
    target.useHoursTextView = finder.castView(view, R.id.useHoursTextView, "field 'useHoursTextView'");
    view = finder.findRequiredView(source, R.id.giveLinearLayout, "field 'giveLinearLayout'");
    target.giveLinearLayout = finder.castView(view, R.id.giveLinearLayout, "field 'giveLinearLayout'");
    view = finder.findRequiredView(source, R.id.giveHoursTextView, "field 'giveHoursTextView'");
    target.giveHoursTextView = finder.castView(view, R.id.giveHoursTextView, "field 'giveHoursTextView'");
  }

  @Override
  public void unbind(T target) {
    target.teachCardType = null;
    target.teachCardAdapterLanguageType = null;
    target.cardPrice = null;
    target.classHoursTextView = null;
    target.turnLinearLayout = null;
    target.linearLayout = null;
    target.turnTimeTextView = null;
    target.toPeopleTextView = null;
    target.fromPeopleTextView = null;
    target.orderNumberTextView = null;
    target.buyTimeTextView = null;
    target.endTimeTextView = null;
    target.courseHoursTextView = null;
    target.leftHoursTextView = null;
    target.validTextView = null;
    target.course = null;
    target.validLinearLayout = null;
    target.endLinearLayout = null;
    target.useHoursTextView = null;
    target.giveLinearLayout = null;
    target.giveHoursTextView = null;
  }
}
