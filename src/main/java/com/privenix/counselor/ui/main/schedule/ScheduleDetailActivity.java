/*
 * Shows one lesson, identified by the "lessonId" intent extra, and offers follow-up actions from
 * the toolbar's right button. Each resume posts the id to the lesson-detail endpoint, and the
 * reply is parsed into a LessonDetailVO. Its student, teacher and lesson are kept in fields and
 * written into the bound views: avatars through Glide, attendance times and status, durations and,
 * when present, the student's comment with its reply. The lesson status then decides whether the
 * right button is an edit link, bare, or a popup whose add-record action reads the student and
 * lesson fields set just before the popup is built.
 */
package com.privenix.counselor.ui.main.schedule;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.privenix.core.base.BaseBean;
import com.privenix.core.base.OnClickListener;
import com.privenix.core.util.AppSession;
import com.privenix.core.util.CircleTransform;
import com.privenix.counselor.R;
import com.privenix.counselor.base.CounselorBaseActivity;
import com.privenix.counselor.base.CounselorCallBack;
import com.privenix.counselor.base.CounselorUrl;
import com.privenix.piggy_app.beans.evaluate.Evaluate;
import com.privenix.piggy_app.beans.lesson.Lesson;
import com.privenix.piggy_app.beans.lesson.LessonDetailVO;
import com.privenix.piggy_app.beans.people.Student;
import com.privenix.piggy_app.beans.people.Teacher;
import com.privenix.piggy_app.util.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

public class ScheduleDetailActivity extends CounselorBaseActivity {
    @Bind(R.id.appointmentTextView)
    TextView appointmentTextView;
    @Bind(R.id.studentHead)
    ImageView studentHead;
    @Bind(R.id.studentNameTextView)
    TextView studentNameTextView;
    @Bind(R.id.teacherHead)
    ImageView teacherHead;
    @Bind(R.id.teacherNameTextView)
    TextView teacherNameTextView;

    @Bind(R.id.studentInClassTextView)
    TextView studentInClassTextView;
    @Bind(R.id.studentOutTextView)
    TextView studentOutTextView;
    @Bind(R.id.teacherInTextView)
    TextView teacherInTextView;
    @Bind(R.id.teacherOutTextView)
    TextView teacherOutTextView;
    @Bind(R.id.classDurationTextView)
    TextView classDurationTextView;
    @Bind(R.id.onStatusTextView)
    TextView onStatusTextView;
    @Bind(R.id.useDurationAlreadyTextView)
    TextView useDurationAlreadyTextView;
    @Bind(R.id.giveDurationAlreadyTextView)
    TextView giveDurationAlreadyTextView;
    @Bind(R.id.contentLinearLayout)
    LinearLayout contentLinearLayout;
    @Bind(R.id.classStateTextView)
    TextView classStateTextView;
    @Bind(R.id.teachLanguageTextView)
    TextView teachLanguageTextView;
    @Bind(R.id.classLinearLayout)
    LinearLayout classLinearLayout;
    @Bind(R.id.classContentTextView)
    TextView classContentTextView;
    @Bind(R.id.reply)
    LinearLayout reply;
    @Bind(R.id.evaluateLayout)
    LinearLayout evaluateLayout;
    @Bind(R.id.headPicImageView)
    ImageView headPicImageView;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.teacherAverageRateRatingBar)
    RatingBar teacherAverageRateRatingBar;
    @Bind(R.id.teacherEvaluateTextView)
    TextView teacherEvaluateTextView;
    @Bind(R.id.replyTextView)
    TextView replyTextView;
    @Bind(R.id.dateTextView)
    TextView dateTextView;
    @Bind(R.id.compensationValueLinearLayout)
    LinearLayout compensationValueLinearLayout;
    @Bind(R.id.threeLinearLayout)
    LinearLayout threeLinearLayout;
    @Bind(R.id.threeClassDurationTextView)
    TextView threeClassDurationTextView;

    /**
     * Taken only from the launching intent and passed unchanged to every request and to each
     * screen opened from here; a missing extra leaves it null.
     */
    private String lessonId;
    /**
     * Replaced by each call to initRightView; the popup's handlers read this field, so they
     * dismiss the window that was built most recently.
     */
    private PopupWindow mPopupWindow;
    /**
     * student, teacher and lesson hold the last successful detail response. They are null until
     * the first one arrives, and the add-record handler reads student and lesson.
     */
    private Student student;
    private Teacher teacher;
    private Lesson lesson;


    /**
     * Only reads the id and sets up the title bar. Loading the data is left to onResume, which the
     * system also calls after onCreate on the first start.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_detail_activity);
        Intent intent = getIntent();
        lessonId = intent.getStringExtra("lessonId");
        setTitle();
    }

    /**
     * The details are fetched again every time the screen comes back to the front, including after
     * returning from a screen opened here, not only on first start.
     */
    @Override
    public void onResume() {
        super.onResume();
        netLessonDetail();
    }


    /**
     * The title bar needs nothing from the network; the right button is configured later, once the
     * lesson status is known.
     */
    private void setTitle() {

        setTitleText(getString(R.string.lessons_detail));
        setTitleTextColor(R.color.white);
        setLeftIcon(R.mipmap.ic_arrow_back_black1);
        setLeftOnClickFinish();
        setToolbarBackground(R.color.appBar);
    }

    /**
     * Turns the right button into a text link to ScheduleCoursewareActivity for this lesson.
     * setRightIcon(0) clears any icon first. Setting a listener on the base right text view
     * replaces whatever listener an earlier response put there.
     */
    private void initRightEdit() {
        setRightIcon(0);
        setRightText(getString(R.string.edit_courseware));
        setRightTextColor(R.color.appTitleColor);
        TextView baseRightTextView = (TextView) findViewById(R.id.baseRightTextView);
        baseRightTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(ScheduleDetailActivity.this, ScheduleCoursewareActivity.class);
                intent.putExtra("lessonId", lessonId);
                startActivity(intent);
            }
        });

    }

    /**
     * Builds a popup from schedule_add_course_popwindow with an edit entry and a record entry, and
     * makes the right button show it. This runs on each detail response that reaches this branch,
     * so the popup and the button's listener are rebuilt every time.
     */
    private void initRightView() {
        setRightIcon(R.mipmap.ic_add_more_nav);
        TextView baseRightTextView = (TextView) findViewById(R.id.baseRightTextView);
        View popupView = getLayoutInflater().inflate(R.layout.schedule_add_course_popwindow, null);
        LinearLayout editLinearLayout = (LinearLayout) popupView.findViewById(R.id.editLinearLayout);
        editLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(ScheduleDetailActivity.this, ScheduleCoursewareActivity.class);
                intent.putExtra("lessonId", lessonId);
                startActivity(intent);
                mPopupWindow.dismiss();
            }
        });
        // The record entry first posts the lesson id to addCheck. Only when the return state is
        // "OK" does it open ScheduleAddLogActivity, passing the student's nickname and the lesson
        // time from the last detail response. The popup is dismissed either way, but only once the
        // response arrives, so it stays open while the request runs.
        LinearLayout addRecordTextView = (LinearLayout) popupView.findViewById(R.id.addRecordTextView);
        addRecordTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                RequestCall build = OkHttpUtils.post().url(CounselorUrl.addCheck)
                        .addHeader("token", AppSession.getToken())
                        .addHeader("locale", AppSession.getLanguage())
                        .addParams("lessonId", lessonId)
                        .build();
                build.execute(new CounselorCallBack(ScheduleDetailActivity.this) {
                    @Override
                    public void onResponse(BaseBean response, int id) {
                        super.onResponse(response, id);
                        if (response.getReturnState().equals("OK")) {
                            Intent intent = new Intent(ScheduleDetailActivity.this, ScheduleAddLogActivity.class);
                            intent.putExtra("name", student.getNickname());
                            intent.putExtra("time", lesson.getLessonTime());
                            intent.putExtra("lessonId", lessonId);
                            startActivity(intent);
                            mPopupWindow.dismiss();
                        } else {
                            mPopupWindow.dismiss();
                        }
                    }
                });


            }
        });
        // Passing true for the focusable argument lets the popup take focus. Together with outside
        // touches being allowed and the background drawable set below, this lets a tap outside
        // close it.
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        baseRightTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The -20 x offset puts the popup 20 pixels to the left of the button's left edge,
                // directly below the button.
                mPopupWindow.showAsDropDown(v, -20, 0);
            }
        });
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Posts lessonId with requestUserType "2", plus the session token and language as headers. The
     * response handler does all the drawing on this screen, and nothing is redrawn when the return
     * state is not "OK".
     */
    private void netLessonDetail() {
        RequestCall build = OkHttpUtils.post().url(CounselorUrl.lessonDetail)
                .addHeader("token", AppSession.getToken())
                .addHeader("locale", AppSession.getLanguage())
                .addParams("lessonId", lessonId)
                .addParams("requestUserType", "2")
                .build();
        build.execute(new CounselorCallBack(this) {
            @Override
            public void onResponse(BaseBean response, int id) {
                // An answer that comes after the screen was closed draws nothing.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // The base callback runs only after the lifecycle check, so its handling is
                // skipped too once the screen is finishing or destroyed.
                super.onResponse(response, id);
                if (response.getReturnState().equals("OK")) {
                    // The three fields are stored before any view is touched, so the popup built
                    // further down can rely on student and lesson being set.
                    LessonDetailVO lessonDetailVO = new Gson().fromJson(response.getReturnData(), LessonDetailVO.class);
                    student = lessonDetailVO.getLessonDetail().getStudent();
                    teacher = lessonDetailVO.getLessonDetail().getTeacher();
                    lesson = lessonDetailVO.getLessonDetail().getLesson();
                    // The image goes into a SimpleTarget rather than straight into the ImageView
                    // so that both outcomes are handled here: on success the circle-cropped image
                    // gets a circle background, and on failure the default user image is shown.
                    // DiskCacheStrategy.ALL caches both the source and the transformed image.
                    Glide.with(ScheduleDetailActivity.this).load(student.getHeadPic()).transform(new CircleTransform(ScheduleDetailActivity.this))
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            studentHead.setImageDrawable(resource);
                            studentHead.setBackground(getResources().getDrawable(R.drawable.circle));
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            studentHead.setImageResource(R.mipmap.img_user_default_export);
                        }
                    });
                    studentNameTextView.setText(student.getNickname());
                    Glide.with(ScheduleDetailActivity.this).load(teacher.getHeadPic()).transform(new CircleTransform(ScheduleDetailActivity.this))
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            teacherHead.setImageDrawable(resource);
                            teacherHead.setBackground(getResources().getDrawable(R.drawable.circle));
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            teacherHead.setImageResource(R.mipmap.img_user_default_export);
                        }
                    });
                    teacherNameTextView.setText(teacher.getNickname());
                    // Status "6" gives the courseware edit link. Status "4", the one later
                    // labelled lesson_canceled, only clears the icon. Any other value, including
                    // null, gets the popup, because both equals calls are made on the literals.
                    if ("6".equals(lesson.getLessonStatus())) {
                        setRightIcon(0);
                        initRightEdit();
                    } else {
                        if ("4".equals(lesson.getLessonStatus())) {
                            setRightIcon(0);
                        } else {
                            initRightView();
                        }
                    }
                    /**
                     * 预约时间
                     */
                    // Only the first 10 characters, the date part, have "-" turned into "/". The
                    // rest is copied unchanged, so "YYYY-MM-DD hh:mm" becomes "YYYY/MM/DD hh:mm".
                    // The lesson time must be at least 10 characters long.
                    appointmentTextView.setText(lesson.getLessonTime().substring(0, 10).replaceAll("-", "/") + lesson.getLessonTime().substring(10));
                    // Unlike the appointment time, every "-" in these strings is replaced. A null
                    // value leaves the view showing whatever it already had.
                    if (lesson.getStudentArriveTime() != null) {
                        studentInClassTextView.setText(lesson.getStudentArriveTime().replaceAll("-", "/"));
                    }
                    if (lesson.getStudentLeaveTime() != null) {
                        studentOutTextView.setText(lesson.getStudentLeaveTime().replaceAll("-", "/"));
                    }
                    if (lesson.getTeacherArriveTime() != null) {
                        teacherInTextView.setText(lesson.getTeacherArriveTime().replaceAll("-", "/"));
                    }

                    if (lesson.getTeacherLeaveTime() != null) {
                        teacherOutTextView.setText(lesson.getTeacherLeaveTime().replaceAll("-", "/"));
                    }
                    // A null, empty or "0" class length shows "0" in red. Any other value gets the
                    // R.string.minute suffix in black, e.g. "45" shows as 45 followed by that
                    // text.
                    if (StringUtil.isNotEmpty(lesson.getClassLength())&&!lesson.getClassLength().equals("0")) {
                        classDurationTextView.setText(lesson.getClassLength() + getString(R.string.minute));
                        classDurationTextView.setTextColor(getResources().getColor(R.color.appTextBlack));
                    } else {
                        classDurationTextView.setText("0");
                        classDurationTextView.setTextColor(getResources().getColor(R.color.appRedPurple));
                    }
                    // Normal is shown only when all six flags are present and each equals "0". A
                    // single null flag sends control to the else branch even when no flag is "1".
                    if (lesson.getIsTeacherEarly() != null && lesson.getIsTeacherLate() != null && lesson.getIsTeacherAbsent() != null
                            && lesson.getIsStudentLate() != null && lesson.getIsStudentEarly() != null && lesson.getIsStudentAbsent() != null
                            && lesson.getIsTeacherEarly().equals("0") && lesson.getIsTeacherLate().equals("0") && lesson.getIsTeacherAbsent().equals("0")
                            && lesson.getIsStudentLate().equals("0") && lesson.getIsStudentEarly().equals("0") && lesson.getIsStudentAbsent().equals("0")) {
                        onStatusTextView.setText(R.string.normal);
                        onStatusTextView.setTextColor(getResources().getColor(R.color.appTextBlack));
                    } else {
                        // Each flag equal to "1" overwrites the label set before it, so the last
                        // match wins. The order is student late, teacher late, student early,
                        // teacher early, student absent, teacher absent, so for example student
                        // late plus teacher early shows teacher_early. If no flag is "1", the
                        // label is left as it was.
                        if (lesson.getIsStudentLate() != null && lesson.getIsStudentLate().equals("1")) {

                            onStatusTextView.setText(R.string.student_late);
                            onStatusTextView.setTextColor(getResources().getColor(R.color.appRedPurple));

                        }
                        if (lesson.getIsTeacherLate() != null && lesson.getIsTeacherLate().equals("1")) {

                            onStatusTextView.setText(R.string.teacher_late);
                            onStatusTextView.setTextColor(getResources().getColor(R.color.appRedPurple));

                        }
                        if (lesson.getIsStudentEarly() != null && lesson.getIsStudentEarly().equals("1")) {

                            onStatusTextView.setText(R.string.student_early);
                            onStatusTextView.setTextColor(getResources().getColor(R.color.appRedPurple));

                        }
                        if (lesson.getIsTeacherEarly() != null && lesson.getIsTeacherEarly().equals("1")) {
                            onStatusTextView.setText(R.string.teacher_early);
                            onStatusTextView.setTextColor(getResources().getColor(R.color.appRedPurple));
                        }
                        if (lesson.getIsStudentAbsent() != null && lesson.getIsStudentAbsent().equals("1")) {
                            onStatusTextView.setText(R.string.student_absent);
                            onStatusTextView.setTextColor(getResources().getColor(R.color.appRedPurple));
                        }
                        if (lesson.getIsTeacherAbsent() != null && lesson.getIsTeacherAbsent().equals("1")) {
                            onStatusTextView.setText(R.string.teacher_absent);
                            onStatusTextView.setTextColor(getResources().getColor(R.color.appRedPurple));
                        }
                    }

                    /**
                     * 已使用时长
                     */

                    if (StringUtil.isNotEmpty(lesson.getConsumeValue())) {
                        // The used duration is shown as the raw string, and only the exact text
                        // "0.0" turns it red, so "0" or "0.00" stays black. A null or empty value
                        // leaves both the text and the colour unchanged.
                        useDurationAlreadyTextView.setText(lesson.getConsumeValue());
                        if (lesson.getConsumeValue().equals("0.0")) {
                            useDurationAlreadyTextView.setTextColor(getResources().getColor(R.color.appRedPurple));
                        }else {
                            useDurationAlreadyTextView.setTextColor(getResources().getColor(R.color.appTextBlack));
                        }
                    }
                    /**
                     * 已赠送时长
                     */
                    if (StringUtil.isNotEmpty(lesson.getCompensationValue())) {
                        // A compensation of exactly "0.0" is not written, so the view keeps what
                        // it already shows; any other non-empty value is shown as it is.
                        if (!lesson.getCompensationValue().equals("0.0")) {
                            giveDurationAlreadyTextView.setText(lesson.getCompensationValue());
                        }
                    }
                    /**
                     * 授课语言
                     */
                    teachLanguageTextView.setText(lesson.getLessonLanguage());


                    // These status checks run after the attendance block and override it. Status
                    // "6" forces the normal label back in black. Status "4" then replaces the
                    // label text with lesson_canceled but keeps the colour that the attendance
                    // block chose.
                    if ("6".equals(lesson.getLessonStatus())) {
                        threeLinearLayout.setVisibility(View.VISIBLE);
                        onStatusTextView.setText(R.string.normal);
                        onStatusTextView.setTextColor(getResources().getColor(R.color.appTextBlack));

                        classStateTextView.setText(lesson.getPlatform());
                        // The extra duration line is set only when it is non-empty, while the
                        // platform and content views are always written in this branch.
                        if (StringUtil.isNotEmpty(lesson.getDuration())) {
                            threeClassDurationTextView.setText(lesson.getDuration() + getString(R.string.minute));
                        }
                        classContentTextView.setText(lesson.getContent());
                    } else {
                        threeLinearLayout.setVisibility(View.GONE);
                    }
                    if ("4".equals(lesson.getLessonStatus())) {
                        onStatusTextView.setText(R.string.lesson_canceled);
                    }
                    /**
                     * 评价
                     */
                    if (lessonDetailVO.getLessonDetail().getLessonComment() != null) {
                        evaluateLayout.setVisibility(View.VISIBLE);
                        Evaluate evaluate = lessonDetailVO.getLessonDetail().getLessonComment();
                        name.setText(evaluate.getStudentNickname());
                        teacherAverageRateRatingBar.setVisibility(View.VISIBLE);
                        String s;
                        // A missing star count becomes 0. Otherwise the value is turned into text
                        // and parsed back, e.g. if it holds 4 it becomes "4" and then a rating of
                        // 4.0.
                        if (evaluate.getCommentStar() == null) {
                            s = "0";
                        } else {
                            s = String.valueOf(evaluate.getCommentStar());
                        }
                        teacherAverageRateRatingBar.setRating(Float.valueOf(s));
                            Glide.with(ScheduleDetailActivity.this).load(evaluate.getStudentPic()).transform(new CircleTransform(ScheduleDetailActivity.this))
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                    headPicImageView.setImageDrawable(resource);
                                    headPicImageView.setBackground(getResources().getDrawable(R.drawable.circle));
                                }

                                @Override
                                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                    super.onLoadFailed(e, errorDrawable);
                                    headPicImageView.setImageResource(R.mipmap.img_user_default_export);
                                }
                            });

                        teacherEvaluateTextView.setText(evaluate.getCommentContent());
                        // Keeps only the first 16 characters and replaces their dashes, so
                        // "YYYY-MM-DD hh:mm:ss" shows as "YYYY/MM/DD hh:mm". The comment time must
                        // be at least 16 characters long.
                        dateTextView.setText(evaluate.getCommentTime().substring(0, 16).replaceAll("-", "/"));
                        if (evaluate.getReplyContent() != null) {
                            /**
                             * 老师回复
                             */
                            reply.setVisibility(View.VISIBLE);
                            // The reply reads "@nickname：reply". The purple span runs from 0 to
                            // nickname length + 1, which covers the "@" and the nickname but not
                            // the full-width colon. For a 3-character nickname it colours indices
                            // 0 to 3. SPAN_EXCLUSIVE_INCLUSIVE would extend the colour to any text
                            // inserted at the span's end.
                            SpannableStringBuilder mSpannable = new SpannableStringBuilder("@" + evaluate.getStudentNickname() + "：" + evaluate.getReplyContent());
                            ForegroundColorSpan span = new ForegroundColorSpan(
                                    getResources().getColor(R.color.appPurple));
                            mSpannable.setSpan(span, 0, evaluate.getStudentNickname().length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            replyTextView.setText(mSpannable);
                        } else {
                            reply.setVisibility(View.GONE);
                        }
                    } else {
                        evaluateLayout.setVisibility(View.GONE);
                    }

                }

            }
        });
    }


}
