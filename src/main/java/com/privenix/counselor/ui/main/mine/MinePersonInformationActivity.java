/*
 * Shows the signed-in counselor's account, name, nickname and round avatar, and opens the
 * avatar-change screen when the avatar row is tapped. Every onResume posts the counselor id with
 * token and locale headers, so coming back from the avatar-change screen reloads the data. An "OK"
 * reply is parsed with Gson into TeacherInfo. Its Counselor fills the text views, Glide loads the
 * avatar, and the avatar URL is kept in headPic for the click handler. showImage is a separate
 * loader that strips spaces from a URL and fills any given ImageView.
 */
package com.privenix.counselor.ui.main.mine;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.privenix.core.util.AppSession;
import com.privenix.core.util.CircleTransform;
import com.privenix.core.util.click.AntiShake;
import com.privenix.counselor.R;
import com.privenix.counselor.base.CounselorBaseActivity;
import com.privenix.counselor.base.CounselorCallBack;
import com.privenix.counselor.base.CounselorUrl;
import com.privenix.piggy_app.beans.people.Counselor;
import com.privenix.piggy_app.beans.people.TeacherInfo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

public class MinePersonInformationActivity extends CounselorBaseActivity {

    @Bind(R.id.headPicImageView)
    ImageView headPicImageView;
    @Bind(R.id.accountTextView)
    TextView accountTextView;
    @Bind(R.id.nameTextView)
    TextView nameTextView;

    /**
     * Stays null until the first "OK" reply, so a tap before then passes a null extra.
     */
    private String headPic;
    @Bind(R.id.nicknameTextView)
    TextView nicknameTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_person_information_activity);
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the profile every time the screen
        // returns to the front.
        initData();
    }

    private void setTitle() {
        setTitleText(getString(R.string.personalmation));
        setTitleTextColor(R.color.white);
        setToolbarBackground(R.color.appBar);
        setLeftIcon(R.mipmap.ic_arrow_back_black1);
        setLeftOnClickFinish();
    }


    @OnClick(R.id.headPicRelativeLayout)
    public void onClick(View view) {
        // Taps for which AntiShake.check returns true for this id are ignored.
        if (!AntiShake.check(view.getId())) {
            switch (view.getId()) {
                case R.id.headPicRelativeLayout:
                    Intent intent = new Intent(MinePersonInformationActivity.this, MineChangeHeadPictureActivity.class);
                    // The avatar-change screen receives the current avatar URL under the key
                    // "headPic".
                    intent.putExtra("headPic", headPic);
                    startActivity(intent);
                    break;
            }
        }
    }

    private void initData() {
        RequestCall call = OkHttpUtils
                .post()
                .url(CounselorUrl.mineInformation)
                .addHeader("token", AppSession.getToken())
                .addHeader("locale", AppSession.getLanguage())
                .addParams("counselorId", AppSession.getCounselorId())
                .build();

        call.execute(new CounselorCallBack(this) {
            @Override
            public void onResponse(BaseBean response, int id) {
                super.onResponse(response, id);
                // A screen left before the answer has nothing to fill.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (response.getReturnState().equals("OK")) {
                    // returnData is parsed as TeacherInfo, and the displayed fields come from the
                    // Counselor it holds.
                    TeacherInfo teacherInfo = new Gson().fromJson(response.getReturnData(), TeacherInfo.class);
                    Counselor counselor = teacherInfo.getGetCounselorInfo();

                    nameTextView.setText(counselor.getName());
                    accountTextView.setText(counselor.getUsername());
                    nicknameTextView.setText(counselor.getNickname());
                    // The image goes into a SimpleTarget, not straight into the view, so on
                    // success the rounded drawable and the circle background are set together. On
                    // failure the default user image is set instead.
                    Glide.with(MinePersonInformationActivity.this)
                            .load(counselor.getHeadPic())
                            .transform(new CircleTransform(MinePersonInformationActivity.this))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(new SimpleTarget<GlideDrawable>() {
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

                    // Kept after the load has started; it holds the URL exactly as the server sent
                    // it.
                    headPic = counselor.getHeadPic();
                }
            }
        });
    }


    /**
     * Spaces are removed from the URL before loading, so "a b.png" becomes "ab.png". A null or
     * empty URL leaves the ImageView untouched, and a failed load shows the default user image.
     */
    public void showImage(String url, final ImageView imageView) {
        if (!TextUtils.isEmpty(url) && url.length() > 0) {
            url = url.replaceAll(" ", "");
        }
        if (!TextUtils.isEmpty(url)) {
            // The scale type is set before the load starts, so the drawable set later is
            // center-cropped to fill the view.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this)
                    .load(url)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            imageView.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            imageView.setImageResource(R.mipmap.img_user_default_export);
                        }
                    });
        }
    }
}
