/*
 * Attaches the detail screen's nine views to its fields, looking each one up by resource id and
 * casting it to the field's declared type. A view that is missing from the layout makes the lookup
 * fail at bind time, and the quoted field name appears in the error message. The unbind method
 * clears the same nine fields, so the activity keeps no references to its views afterward.
 */
package com.privenix.counselor.ui.main.approve;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privenix.counselor.R;

public class ApproveLessonAdjustInfoActivity$$ViewBinder<T extends ApproveLessonAdjustInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines does one lookup and one cast, so a view whose type does not match its field
   * fails on that field's line, before the remaining fields are set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.languageTextView, "field 'languageTextView'");
    target.languageTextView = finder.castView(view, R.id.languageTextView, "field 'languageTextView'");
    view = finder.findRequiredView(source, R.id.oldTimeTextView, "field 'oldTimeTextView'");
    target.oldTimeTextView = finder.castView(view, R.id.oldTimeTextView, "field 'oldTimeTextView'");
    view = finder.findRequiredView(source, R.id.newTimeTextView, "field 'newTimeTextView'");
    target.newTimeTextView = finder.castView(view, R.id.newTimeTextView, "field 'newTimeTextView'");
    view = finder.findRequiredView(source, R.id.askDateTextView, "field 'askDateTextView'");
    target.askDateTextView = finder.castView(view, R.id.askDateTextView, "field 'askDateTextView'");
    view = finder.findRequiredView(source, R.id.reasonTextView, "field 'reasonTextView'");
    target.reasonTextView = finder.castView(view, R.id.reasonTextView, "field 'reasonTextView'");
    view = finder.findRequiredView(source, R.id.teacherHead, "field 'teacherHead'");
    target.teacherHead = finder.castView(view, R.id.teacherHead, "field 'teacherHead'");
    view = finder.findRequiredView(source, R.id.studentHead, "field 'studentHead'");
    target.studentHead = finder.castView(view, R.id.studentHead, "field 'studentHead'");
    view = finder.findRequiredView(source, R.id.studentNameTextView, "field 'studentNameTextView'");
    target.studentNameTextView = finder.castView(view, R.id.studentNameTextView, "field 'studentNameTextView'");
    view = finder.findRequiredView(source, R.id.teacherNameTextView, "field 'teacherNameTextView'");
    target.teacherNameTextView = finder.castView(view, R.id.teacherNameTextView, "field 'teacherNameTextView'");
  }

  /**
   * Every field that bind sets is nulled here, and no other field is touched; a view added to bind
   * needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.languageTextView = null;
    target.oldTimeTextView = null;
    target.newTimeTextView = null;
    target.askDateTextView = null;
    target.reasonTextView = null;
    target.teacherHead = null;
    target.studentHead = null;
    target.studentNameTextView = null;
    target.teacherNameTextView = null;
  }
}
