/*
 * Connects ScheduleDetailActivity's view fields to the views of its inflated layout, and later
 * lets go of them. bind works through a fixed list of layout ids. For each id it asks the finder
 * for the view inside source, casts it to the field's declared widget type and stores it on
 * target, so the activity can only fill these fields after bind has run. unbind sets the same
 * fields back to null in the same order, so the activity no longer holds the view tree.
 */
package com.privenix.counselor.ui.main.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privenix.counselor.R;

/**
 * The type bound accepts ScheduleDetailActivity or a subclass, which lets this class write
 * directly to the activity's package-private fields. Renaming or retyping one of those fields
 * means changing the matching pair of lines here.
 */
public class ScheduleDetailActivity$$ViewBinder<T extends ScheduleDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView looks the id up under source and fails when the
   * layout has no view with that id. castView checks that the found view has the field's type. The
   * quoted "field '...'" text only names the field in the failure message, and a failure stops
   * binding at that id, so later fields stay unset.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One scratch variable serves every lookup; it is overwritten before each castView and is not
    // read again after its pair of lines.
    View view;
    // The assignments do not depend on one another, so their order only decides which missing or
    // mistyped view is reported first.
    view = (View) finder.findRequiredView(source, R.id.studentHead, "field 'studentHead'");
    target.studentHead = (ImageView) finder.castView(view, R.id.studentHead, "field 'studentHead'");
    view = (View) finder.findRequiredView(source, R.id.studentNameTextView, "field 'studentNameTextView'");
    target.studentNameTextView = (TextView) finder.castView(view, R.id.studentNameTextView, "field 'studentNameTextView'");
    view = (View) finder.findRequiredView(source, R.id.teacherHead, "field 'teacherHead'");
    target.teacherHead = (ImageView) finder.castView(view, R.id.teacherHead, "field 'teacherHead'");
    view = (View) finder.findRequiredView(source, R.id.teacherNameTextView, "field 'teacherNameTextView'");
    target.teacherNameTextView = (TextView) finder.castView(view, R.id.teacherNameTextView, "field 'teacherNameTextView'");
    view = (View) finder.findRequiredView(source, R.id.appointmentTextView, "field 'appointmentTextView'");
    target.appointmentTextView = (TextView) finder.castView(view, R.id.appointmentTextView, "field 'appointmentTextView'");
    view = (View) finder.findRequiredView(source, R.id.studentInClassTextView, "field 'studentInClassTextView'");
    target.studentInClassTextView = (TextView) finder.castView(view, R.id.studentInClassTextView, "field 'studentInClassTextView'");
    view = (View) finder.findRequiredView(source, R.id.studentOutTextView, "field 'studentOutTextView'");
    target.studentOutTextView = (TextView) finder.castView(view, R.id.studentOutTextView, "field 'studentOutTextView'");
    view = (View) finder.findRequiredView(source, R.id.teacherInTextView, "field 'teacherInTextView'");
    target.teacherInTextView = (TextView) finder.castView(view, R.id.teacherInTextView, "field 'teacherInTextView'");
    view = (View) finder.findRequiredView(source, R.id.teacherOutTextView, "field 'teacherOutTextView'");
    target.teacherOutTextView = (TextView) finder.castView(view, R.id.teacherOutTextView, "field 'teacherOutTextView'");
    view = (View) finder.findRequiredView(source, R.id.classDurationTextView, "field 'classDurationTextView'");
    target.classDurationTextView = (TextView) finder.castView(view, R.id.classDurationTextView, "field 'classDurationTextView'");
    view = (View) finder.findRequiredView(source, R.id.onStatusTextView, "field 'onStatusTextView'");
    target.onStatusTextView = (TextView) finder.castView(view, R.id.onStatusTextView, "field 'onStatusTextView'");
    view = (View) finder.findRequiredView(source, R.id.useDurationAlreadyTextView, "field 'useDurationAlreadyTextView'");
    target.useDurationAlreadyTextView = (TextView) finder.castView(view, R.id.useDurationAlreadyTextView, "field 'useDurationAlreadyTextView'");
    // Containers are bound as LinearLayout, so castView needs the view with this id in the layout
    // to be a LinearLayout or a subclass of it.
    view = (View) finder.findRequiredView(source, R.id.contentLinearLayout, "field 'contentLinearLayout'");
    target.contentLinearLayout = (LinearLayout) finder.castView(view, R.id.contentLinearLayout, "field 'contentLinearLayout'");
    view = (View) finder.findRequiredView(source, R.id.classStateTextView, "field 'classStateTextView'");
    target.classStateTextView = (TextView) finder.castView(view, R.id.classStateTextView, "field 'classStateTextView'");
    view = (View) finder.findRequiredView(source, R.id.teachLanguageTextView, "field 'teachLanguageTextView'");
    target.teachLanguageTextView = (TextView) finder.castView(view, R.id.teachLanguageTextView, "field 'teachLanguageTextView'");
    view = (View) finder.findRequiredView(source, R.id.classLinearLayout, "field 'classLinearLayout'");
    target.classLinearLayout = (LinearLayout) finder.castView(view, R.id.classLinearLayout, "field 'classLinearLayout'");
    view = (View) finder.findRequiredView(source, R.id.classContentTextView, "field 'classContentTextView'");
    target.classContentTextView = (TextView) finder.castView(view, R.id.classContentTextView, "field 'classContentTextView'");
    view = (View) finder.findRequiredView(source, R.id.giveDurationAlreadyTextView, "field 'giveDurationAlreadyTextView'");
    target.giveDurationAlreadyTextView = (TextView) finder.castView(view, R.id.giveDurationAlreadyTextView, "field 'giveDurationAlreadyTextView'");
    view = (View) finder.findRequiredView(source, R.id.compensationValueLinearLayout, "field 'compensationValueLinearLayout'");
    target.compensationValueLinearLayout = (LinearLayout) finder.castView(view, R.id.compensationValueLinearLayout, "field 'compensationValueLinearLayout'");
    // This container is bound like the rest even though the activity may hide it. A view set to
    // GONE is still found by id, so binding does not depend on visibility.
    view = (View) finder.findRequiredView(source, R.id.threeLinearLayout, "field 'threeLinearLayout'");
    target.threeLinearLayout = (LinearLayout) finder.castView(view, R.id.threeLinearLayout, "field 'threeLinearLayout'");
    view = (View) finder.findRequiredView(source, R.id.threeClassDurationTextView, "field 'threeClassDurationTextView'");
    target.threeClassDurationTextView = (TextView) finder.castView(view, R.id.threeClassDurationTextView, "field 'threeClassDurationTextView'");
    view = (View) finder.findRequiredView(source, R.id.headPicImageView, "field 'headPicImageView'");
    target.headPicImageView = (ImageView) finder.castView(view, R.id.headPicImageView, "field 'headPicImageView'");
    view = (View) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    // Bound as RatingBar rather than a plain View because the activity calls setRating on it.
    view = (View) finder.findRequiredView(source, R.id.teacherAverageRateRatingBar, "field 'teacherAverageRateRatingBar'");
    target.teacherAverageRateRatingBar = (RatingBar) finder.castView(view, R.id.teacherAverageRateRatingBar, "field 'teacherAverageRateRatingBar'");
    view = (View) finder.findRequiredView(source, R.id.teacherEvaluateTextView, "field 'teacherEvaluateTextView'");
    target.teacherEvaluateTextView = (TextView) finder.castView(view, R.id.teacherEvaluateTextView, "field 'teacherEvaluateTextView'");
    view = (View) finder.findRequiredView(source, R.id.reply, "field 'reply'");
    target.reply = (LinearLayout) finder.castView(view, R.id.reply, "field 'reply'");
    view = (View) finder.findRequiredView(source, R.id.replyTextView, "field 'replyTextView'");
    target.replyTextView = (TextView) finder.castView(view, R.id.replyTextView, "field 'replyTextView'");
    view = (View) finder.findRequiredView(source, R.id.dateTextView, "field 'dateTextView'");
    target.dateTextView = (TextView) finder.castView(view, R.id.dateTextView, "field 'dateTextView'");
    view = (View) finder.findRequiredView(source, R.id.evaluateLayout, "field 'evaluateLayout'");
    target.evaluateLayout = (LinearLayout) finder.castView(view, R.id.evaluateLayout, "field 'evaluateLayout'");
  }

  /**
   * unbind clears exactly the fields that bind sets, so the two lists must stay in step. A field
   * added to bind but not here would keep pointing at its view after unbinding.
   */
  @Override
  public void unbind(T target) {
    // After this call every bound field of the activity is null, so any later read of one of them
    // gets null.
    target.studentHead = null;
    target.studentNameTextView = null;
    target.teacherHead = null;
    target.teacherNameTextView = null;
    target.appointmentTextView = null;
    target.studentInClassTextView = null;
    target.studentOutTextView = null;
    target.teacherInTextView = null;
    target.teacherOutTextView = null;
    target.classDurationTextView = null;
    target.onStatusTextView = null;
    target.useDurationAlreadyTextView = null;
    target.contentLinearLayout = null;
    target.classStateTextView = null;
    target.teachLanguageTextView = null;
    target.classLinearLayout = null;
    target.classContentTextView = null;
    target.giveDurationAlreadyTextView = null;
    target.compensationValueLinearLayout = null;
    target.threeLinearLayout = null;
    target.threeClassDurationTextView = null;
    target.headPicImageView = null;
    target.name = null;
    target.teacherAverageRateRatingBar = null;
    target.teacherEvaluateTextView = null;
    target.reply = null;
    target.replyTextView = null;
    target.dateTextView = null;
    target.evaluateLayout = null;
  }
}
