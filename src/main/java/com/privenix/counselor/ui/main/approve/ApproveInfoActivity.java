/*
 * Shows one lesson approval request and lets the user agree to it or refuse it. On every start the
 * activity posts the approve id and type from its intent and reads back the approval detail. Then
 * it fills either the cancel layout or the adjust layout and shows or hides the action bar and the
 * result row by the approve status. A tap on either button opens a confirm dialog, and its submit
 * button posts status "1" (agree) or "2" (refuse) to the cancel or adjust endpoint. A successful
 * post sets type and reloads the detail through netData.
 */
package com.privenix.counselor.ui.main.approve;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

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
import com.privenix.core.util.MyDialog;
import com.privenix.core.util.click.AntiShake;
import com.privenix.counselor.R;
import com.privenix.counselor.base.CounselorBaseActivity;
import com.privenix.counselor.base.CounselorCallBack;
import com.privenix.counselor.base.CounselorUrl;
import com.privenix.piggy_app.beans.lesson.AppLessonApprove;
import com.privenix.piggy_app.beans.lesson.AppLessonApproveVO;
import com.privenix.piggy_app.util.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

/**
 * The view fields are package-visible, not private, because the binder in this package assigns
 * them directly.
 */
public class ApproveInfoActivity extends CounselorBaseActivity {

    @Bind(R.id.appointmentLessonLayout)
    LinearLayout appointmentLessonLayout;
    @Bind(R.id.oldLessonLayout)
    LinearLayout oldLessonLayout;
    @Bind(R.id.adjustLessonLayout)
    LinearLayout adjustLessonLayout;
    @Bind(R.id.applyTimeLayout)
    LinearLayout applyTimeLayout;
    @Bind(R.id.readLayout)
    LinearLayout readLayout;
    @Bind(R.id.reasonLayout)
    LinearLayout reasonLayout;
    @Bind(R.id.alreadyAgreeText)
    TextView alreadyAgreeText;
    @Bind(R.id.alreadyRefuseText)
    TextView alreadyRefuseText;
    @Bind(R.id.rl_bottom)
    LinearLayout rl_bottom;
    @Bind(R.id.languageTextView)
    TextView languageTextView;
    @Bind(R.id.appointmentTextView)
    TextView appointmentTextView;
    @Bind(R.id.oldTimeTextView)
    TextView oldTimeTextView;
    @Bind(R.id.newTimeTextView)
    TextView newTimeTextView;
    @Bind(R.id.askDateTextView)
    TextView askDateTextView;
    @Bind(R.id.readDateTextView)
    TextView readDateTextView;
    @Bind(R.id.reasonTextView)
    TextView reasonTextView;
    @Bind(R.id.status)
    TextView status;
    @Bind(R.id.teacherHead)
    ImageView teacherHead;
    @Bind(R.id.studentHead)
    ImageView studentHead;
    @Bind(R.id.studentNameTextView)
    TextView studentNameTextView;
    @Bind(R.id.teacherNameTextView)
    TextView teacherNameTextView;
    /**
     * Taken from the "approveType" intent extra and sent back as the approveType parameter. "1"
     * selects the cancel wording and endpoints; any other value selects the adjust ones. The
     * update callbacks overwrite it before reloading.
     */
    private String type;
    /**
     * Taken from the "id" intent extra and sent as approveId when loading, and as cancelApplyId or
     * adjustApplyId when posting a decision.
     */
    private String id;
    /**
     * Held as a field so the cancel and submit listeners can close the dialog the latest
     * getCancelDialog call built.
     */
    private MyDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.approve_info_activity);
        // No null check follows, so getCancelDialog's type.equals call needs this extra to be
        // present.
        type = getIntent().getStringExtra("approveType");
        id = getIntent().getStringExtra("id");
        setTitle();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading in onStart rather than onCreate refetches the detail every time the screen
        // becomes visible again, for example after returning from another screen.
        netData();
    }

    private void setTitle() {
        setTitleText(getString(R.string.approve_info));
        setTitleTextColor(R.color.white);
        setToolbarBackground(R.color.appBar);
        setLeftIcon(R.mipmap.ic_arrow_back_black1);
        setLeftOnClickFinish();
    }

    private void netData() {
        // The token and locale headers come from the shared session on each call, so the request
        // uses whatever values are current at that moment.
        RequestCall call = OkHttpUtils.post().url(CounselorUrl.getLessonApproveDetailByApproveId).addHeader("token", AppSession.getToken()).addHeader("locale", AppSession.getLanguage())
                .addParams("approveId", id)
                .addParams("approveType", type)
                .build();
        call.execute(new CounselorCallBack(this) {
            // In this callback the int parameter id hides the id field. Code added here that means
            // the approve id must use ApproveInfoActivity.this.id.
            @Override
            public void onResponse(BaseBean response, int id) {
                super.onResponse(response, id);
                // A screen left before the answer has nothing to fill.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Any return state other than "OK" leaves the screen as it was. The superclass
                // handler has already seen the response.
                if (response.getReturnState().equals("OK")) {
                    // The detail comes back as JSON in the return data and is parsed with a fresh
                    // Gson into the VO, which wraps the approval record.
                    AppLessonApproveVO vo = new Gson().fromJson(response.getReturnData(), AppLessonApproveVO.class);
                    AppLessonApprove appLessonApprove = vo.getLessonApproveDetail();
                    // The layout follows the approve type in the response, not the type field.
                    // Only "2" gives the adjust view, and every other value, null included, gives
                    // the cancel view.
                    if ("2".equals(appLessonApprove.getApproveType())) {
                        initAdjustView(appLessonApprove);
                    } else {
                        initCancelView(appLessonApprove);
                    }
                    // Statuses "1", "2" and "3" are final, so the agree and refuse bar is hidden
                    // and the row with the decision time is shown. The init methods have already
                    // chosen which result label is visible.
                    if (appLessonApprove.getApproveStatus().equals("1") || appLessonApprove.getApproveStatus().equals("2") || appLessonApprove.getApproveStatus().equals("3")) {
                        rl_bottom.setVisibility(View.GONE);
                        readLayout.setVisibility(View.VISIBLE);
                    }
                    // Status "0" is pending: both result labels and the read row are hidden and
                    // the action bar is shown. Any status outside "0" to "3" matches neither
                    // branch and keeps the visibilities from the layout or an earlier load.
                    if (appLessonApprove.getApproveStatus().equals("0")) {
                        alreadyAgreeText.setVisibility(View.GONE);
                        alreadyRefuseText.setVisibility(View.GONE);
                        rl_bottom.setVisibility(View.VISIBLE);
                        readLayout.setVisibility(View.GONE);
                    }

                }
            }
        });
    }


    /**
     * Sets up the layout for a cancel request: only the appointment block is shown, and the old,
     * adjusted and reason blocks are hidden. The avatars, names, language, appointment time and
     * apply time are filled from the record.
     */
    private void initCancelView(AppLessonApprove appLessonApprove) {
        //课程布局
        oldLessonLayout.setVisibility(View.GONE);
        appointmentLessonLayout.setVisibility(View.VISIBLE);
        adjustLessonLayout.setVisibility(View.GONE);
        reasonLayout.setVisibility(View.GONE);
        status.setText(R.string.teacher_cancel);
        // The avatar is loaded into a SimpleTarget instead of the ImageView, so the callbacks
        // below decide what the view shows. DiskCacheStrategy.ALL keeps both the original and the
        // transformed image on disk.
        Glide.with(this)
                .load(appLessonApprove.getStudentPic())
                .transform(new CircleTransform(this))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        studentHead.setImageDrawable(resource);
                        // The circle background is set only after a successful load; the fallback
                        // path below leaves the background as it is.
                        studentHead.setBackground(getResources().getDrawable(R.drawable.circle));
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        // With no picture, or a failed load, the view shows the bundled default
                        // user image.
                        studentHead.setImageResource(R.mipmap.img_user_default_export);
                    }
                });
        studentNameTextView.setText(appLessonApprove.getStudentNickname());
        Glide.with(this)
                .load(appLessonApprove.getTeacherPic())
                .transform(new CircleTransform(this))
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
        // Only the first ten characters have '-' turned into '/', and the rest is appended
        // unchanged. A value shaped like yyyy-MM-dd HH:mm becomes yyyy/MM/dd HH:mm. A string
        // shorter than ten characters makes substring throw.
        appointmentTextView.setText(appLessonApprove.getOldTimeShow().substring(0, 10).replaceAll("-", "/") + appLessonApprove.getOldTimeShow().substring(10));
        // Here every '-' in the whole apply time is replaced, not just those in the first ten
        // characters.
        askDateTextView.setText(appLessonApprove.getApplyTime().replaceAll("-", "/"));
        // As in the adjust view, status "3" counts as refused.
        switch (appLessonApprove.getApproveStatus()) {
            case "1":
                alreadyAgreeText.setVisibility(View.VISIBLE);
                alreadyRefuseText.setVisibility(View.GONE);
                readDateTextView.setText(appLessonApprove.getApproveTime().replaceAll("-", "/"));
                break;
            case "2":
            case "3":
                alreadyAgreeText.setVisibility(View.GONE);
                alreadyRefuseText.setVisibility(View.VISIBLE);
                readDateTextView.setText(appLessonApprove.getApproveTime().replaceAll("-", "/"));
                break;
        }
    }

    /**
     * Sets up the layout for an adjust request: the old and adjusted time blocks and the reason
     * block are shown, and the appointment block is hidden. Avatars and names load exactly as in
     * initCancelView.
     */
    private void initAdjustView(AppLessonApprove appLessonApprove) {
        oldLessonLayout.setVisibility(View.VISIBLE);
        appointmentLessonLayout.setVisibility(View.GONE);
        adjustLessonLayout.setVisibility(View.VISIBLE);
        status.setText(R.string.teacher_adjust);
        reasonLayout.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(appLessonApprove.getStudentPic())
                .transform(new CircleTransform(this))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<GlideDrawable>() {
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
        studentNameTextView.setText(appLessonApprove.getStudentNickname());
        Glide.with(this)
                .load(appLessonApprove.getTeacherPic())
                .transform(new CircleTransform(this))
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
        // The old and new times use the same first-ten-characters conversion as the appointment
        // time, so both must be at least ten characters long.
        oldTimeTextView.setText(appLessonApprove.getOldTimeShow().substring(0, 10).replaceAll("-", "/") + appLessonApprove.getOldTimeShow().substring(10));
        newTimeTextView.setText(appLessonApprove.getNewTimeShow().substring(0, 10).replaceAll("-", "/") + appLessonApprove.getNewTimeShow().substring(10));
        askDateTextView.setText(appLessonApprove.getApplyTime().replaceAll("-", "/"));
        // An empty or missing reason shows the "none" string instead of a blank field.
        if (StringUtil.isNotEmpty(appLessonApprove.getReason())) {
            reasonTextView.setText(appLessonApprove.getReason());
        } else {
            reasonTextView.setText(R.string.none);
        }
        switch (appLessonApprove.getApproveStatus()) {
            case "1":
                alreadyAgreeText.setVisibility(View.VISIBLE);
                alreadyRefuseText.setVisibility(View.GONE);
                readDateTextView.setText(appLessonApprove.getApproveTime().replaceAll("-", "/"));
                break;
            // Status "3" counts as refused.
            case "2":
            case "3":
                alreadyAgreeText.setVisibility(View.GONE);
                alreadyRefuseText.setVisibility(View.VISIBLE);
                readDateTextView.setText(appLessonApprove.getApproveTime().replaceAll("-", "/"));
                break;
        }
    }


    /**
     * Both buttons share this handler. refuseText opens the dialog with refuse true, agreeText with
     * false.
     */
    @OnClick({R.id.refuseText, R.id.agreeText})
    public void onClick(View view) {
        // The switch runs only when AntiShake.check returns false for this view's id; otherwise
        // the tap does nothing.
        if (!AntiShake.check(view.getId())) {
            switch (view.getId()) {
                case R.id.refuseText:
                    getCancelDialog(true);
                    break;
                case R.id.agreeText:
                    getCancelDialog(false);

                    break;
            }
        }
    }

    /**
     * Builds and shows the confirm dialog for refusing (refuse true) or agreeing. A new
     * MyDialog replaces the dialog field on every call.
     */
    private void getCancelDialog(final boolean refuse) {
        // Each call inflates a fresh dialog layout, so the texts and listeners set below never
        // carry over from an earlier dialog.
        View view = LayoutInflater.from(this).inflate(R.layout.cancel_dialog, null);

        dialog = new MyDialog(this, view);
        TextView cancel = (TextView) view.findViewById(R.id.cancelTextView);
        TextView submit = (TextView) view.findViewById(R.id.submitTextView);
        TextView dialogContextTextView = (TextView) view.findViewById(R.id.dialogContextTextView);
        TextView dialogTitleTextView = (TextView) view.findViewById(R.id.dialogTitleTextView);
        // The title and body text depend on both the screen type and the button. For example, type
        // "1" with refuse true gives the cancel-course title, the cancel-refuse text and a submit
        // button labelled refuse.
        if (type.equals("1")) {
            dialogTitleTextView.setText(R.string.cancel_course);
            if (refuse) {
                dialogContextTextView.setText(R.string.cancel_refuse);
                submit.setText(R.string.refuse);
            } else {
                dialogContextTextView.setText(getString(R.string.cancel_detail));
                submit.setText(R.string.agree);
            }
        } else {
            dialogTitleTextView.setText(R.string.adjust_course);
            if (refuse) {
                dialogContextTextView.setText(R.string.adjust_refuse);
                submit.setText(R.string.refuse);
            } else {
                dialogContextTextView.setText(getString(R.string.adjust_detail));
                submit.setText(R.string.agree);
            }
        }
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Sets the vertical offset in the window's layout params. It takes effect because the
        // params are written back before show().
        lp.y = -167;
        dialogWindow.setAttributes(lp);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Cancel only closes the dialog and sends nothing.
                dialog.cancel();
            }
        });
        submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The dialog closes first, then the request goes out. The status sent follows the
                // button that opened it: refuse sends "2" and agree sends "1", the same values the
                // detail view shows as refused and agreed.
                dialog.dismiss();
                //调用接口 刷新界面
                if (type.equals("1")) {
                    if (refuse) {
                        updateCancelLesson("2");
                    } else {
                        updateCancelLesson("1");
                    }
                } else {
                    if (refuse) {
                        updateAdjustLesson("2");
                    } else {
                        updateAdjustLesson("1");
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Posts the decision for an adjust request, with the approve id under the adjustApplyId
     * parameter. Nothing on screen changes until the reply returns OK, and a failed reply leaves
     * both the screen and the type field as they were.
     */
    private void updateAdjustLesson(String status) {
        RequestCall call = OkHttpUtils.post().url(CounselorUrl.applyAdjust).addHeader("token", AppSession.getToken()).addHeader("locale", AppSession.getLanguage())
                .addParams("adjustApplyId", id)
                .addParams("status", status)
                .build();
        call.execute(new CounselorCallBack() {
            @Override
            public void onResponse(BaseBean response, int id) {
                super.onResponse(response, id);
                if (response.getReturnState().equals("OK")) {
                    // Fixes type to "2" so the reload in netData asks for the adjust record,
                    // whatever non-"1" value the intent supplied.
                    type = "2";
                    netData();
                }
            }
        });
    }

    /**
     * Posts the decision for a cancel request, with the approve id under cancelApplyId. It mirrors
     * updateAdjustLesson, and only an OK reply triggers the reload.
     */
    private void updateCancelLesson(String status) {
        RequestCall call = OkHttpUtils.post().url(CounselorUrl.applyCancel).addHeader("token", AppSession.getToken()).addHeader("locale", AppSession.getLanguage())
                .addParams("cancelApplyId", id)
                .addParams("status", status)
                .build();
        call.execute(new CounselorCallBack() {
            @Override
            public void onResponse(BaseBean response, int id) {
                super.onResponse(response, id);
                if (response.getReturnState().equals("OK")) {
                    // Sets type back to "1" before the reload so netData sends the cancel approve
                    // type.
                    type = "1";
                    netData();
                }
            }
        });

    }
}
