/*
 * Shows the details of one lesson-time adjustment request. The request's id arrives in the
 * starting Intent under "id" and is posted to the server as adjustApplyId. If the reply's state is
 * "OK", its data is parsed with Gson, and the adjustDetail part fills the fields. The student and
 * teacher pictures load through Glide as circles, and a default image is used if a load fails. The
 * time strings are reformatted before display, and an empty reason is shown as a fixed "none"
 * text.
 */
package com.privenix.counselor.ui.main.approve;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.privenix.core.base.BaseBean;
import com.privenix.core.util.AppSession;
import com.privenix.core.util.CircleTransform;
import com.privenix.counselor.R;
import com.privenix.counselor.base.CounselorBaseActivity;
import com.privenix.counselor.base.CounselorCallBack;
import com.privenix.counselor.base.CounselorUrl;
import com.privenix.piggy_app.beans.lesson.AppLessonApprove;
import com.privenix.piggy_app.beans.lesson.AppLessonApproveVO;
import com.privenix.piggy_app.util.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

public class ApproveLessonAdjustInfoActivity extends CounselorBaseActivity {

    /**
     * These fields are set by the generated view binder and set back to null when it unbinds.
     */
    @Bind(R.id.teacherHead)
    ImageView teacherHead;
    @Bind(R.id.studentHead)
    ImageView studentHead;
    @Bind(R.id.studentNameTextView)
    TextView studentNameTextView;
    @Bind(R.id.teacherNameTextView)
    TextView teacherNameTextView;
    @Bind(R.id.languageTextView)
    TextView languageTextView;
    @Bind(R.id.oldTimeTextView)
    TextView oldTimeTextView;
    @Bind(R.id.newTimeTextView)
    TextView newTimeTextView;
    @Bind(R.id.askDateTextView)
    TextView askDateTextView;
    @Bind(R.id.reasonTextView)
    TextView reasonTextView;


    /**
     * This holds the request id read in netData; inside the response callback, the int parameter
     * also named id hides this field.
     */
    private String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the title helpers run, because they configure the toolbar.
        setContentView(R.layout.approve_adjust_lesson_info_activity);
        setTitle();

        // The request starts as soon as the screen is created; there is no reload, so a failed
        // answer leaves the layout's default texts in place.
        netData();
    }

    private void setTitle() {
        setTitleText(getString(R.string.student_adjust_lesson_info));
        setTitleTextColor(R.color.white);
        setToolbarBackground(R.color.appBar);
        setLeftIcon(R.mipmap.ic_arrow_back_black1);
        setLeftOnClickFinish();
    }

    /**
     * Sends one POST carrying the session token and locale headers. It returns at once, and the
     * result is handled in the callback.
     */
    private void netData() {
        id = getIntent().getStringExtra("id");
        RequestCall call = OkHttpUtils.post().url(CounselorUrl.adjustLessonInfo)
                .addHeader("token", AppSession.getToken())
                .addHeader("locale", AppSession.getLanguage())
                .addParams("adjustApplyId", id)
                .build();
        call.execute(new CounselorCallBack(ApproveLessonAdjustInfoActivity.this) {
            @Override
            public void onResponse(BaseBean response, int id) {
                // The base callback runs first, whatever the outcome, and then the screen's own
                // handling follows.
                super.onResponse(response, id);
                // A screen left before the answer has nothing to fill.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Any state other than "OK" leaves every view as the layout defined it.
                if (response.getReturnState().equals("OK")) {

                    AppLessonApproveVO appLessonApproveVO = new Gson().fromJson(response.getReturnData(), AppLessonApproveVO.class);
                    AppLessonApprove appLessonApprove = appLessonApproveVO.getAdjustDetail();

                    // DiskCacheStrategy.ALL keeps both the source image and the circle-cropped
                    // result on disk. The result goes to a SimpleTarget rather than straight into
                    // the ImageView, so the circle background can be set along with the drawable.
                    Glide.with(ApproveLessonAdjustInfoActivity.this)
                            .load(appLessonApprove.getStudentPic())
                            .transform(new CircleTransform(ApproveLessonAdjustInfoActivity.this))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                    studentHead.setImageDrawable(resource);
                                    // The circle drawable is set as the view's background only
                                    // after a successful load; a failed load keeps whatever
                                    // background the layout gave it.
                                    studentHead.setBackground(getResources().getDrawable(R.drawable.circle));
                                }

                                @Override
                                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                    super.onLoadFailed(e, errorDrawable);
                                    studentHead.setImageResource(R.mipmap.img_user_default_export);
                                }
                            });
                    studentNameTextView.setText(appLessonApprove.getStudentNickname());

                    // The teacher picture uses the same pipeline as the student picture above;
                    // only the source URL and the target view differ.
                    Glide.with(ApproveLessonAdjustInfoActivity.this)
                            .load(appLessonApprove.getTeacherPic())
                            .transform(new CircleTransform(ApproveLessonAdjustInfoActivity.this))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(new SimpleTarget<GlideDrawable>() {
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
                    teacherNameTextView.setText(appLessonApprove.getTeacherNickname());
                    languageTextView.setText(appLessonApprove.getLanguageName());

                    // Date part shown with slashes, the rest of the time text kept as is
                    // Needs at least 10 characters, or substring throws. Only the first 10
                    // characters (the yyyy-MM-dd part) get slashes, so "yyyy-MM-dd HH:mm-HH:mm"
                    // becomes "yyyy/MM/dd HH:mm-HH:mm" and the hyphen in the time range is kept.
                    oldTimeTextView.setText(appLessonApprove.getOldTimeShow().substring(0, 10).replaceAll("-", "/") + appLessonApprove.getOldTimeShow().substring(10));
                    // Same rule as the old time.
                    newTimeTextView.setText(appLessonApprove.getNewTimeShow().substring(0, 10).replaceAll("-", "/") + appLessonApprove.getNewTimeShow().substring(10));
                    // Unlike the two lesson times, the apply time has every hyphen replaced, so a
                    // hyphen after the date part becomes a slash as well.
                    askDateTextView.setText(appLessonApprove.getApplyTime().replaceAll("-", "/"));

                    // A null or empty reason shows the none string, so the field is never left
                    // blank.
                    if (StringUtil.isNotEmpty(appLessonApprove.getReason())) {
                        reasonTextView.setText(appLessonApprove.getReason());
                    } else {
                        reasonTextView.setText(R.string.none);
                    }

                }
            }
        });
    }
}
