/*
 * Profile picture screen: shows the current avatar, lets the user pick one image from the gallery,
 * and uploads it. On success it stores the new url in AppSession and displays it. The gallery
 * config is built once in onCreate and reused on each button press. Its callback acts only on
 * success, passing the first picked path to upload, whose answer arrives through
 * CounselorCallBack.
 */
package com.privenix.counselor.ui.main.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonParser;
import com.privenix.core.base.BaseBean;
import com.privenix.core.base.OnClickListener;
import com.privenix.core.base.PicassoImageLoader;
import com.privenix.core.util.AppSession;
import com.privenix.core.util.CircleTransform;
import com.privenix.counselor.R;
import com.privenix.counselor.base.CounselorBaseActivity;
import com.privenix.counselor.base.CounselorCallBack;
import com.privenix.counselor.base.CounselorUrl;
import com.privenix.overrideUI.Toast;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.List;

/**
 * Shows the current avatar (extra "headPic") and uploads a new one picked from the gallery.
 */
public class MineChangeHeadPictureActivity extends CounselorBaseActivity {

    private ImageView headPicImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_change_head_picture_activity);
        setTitleText(getString(R.string.personalmation));
        setTitleTextColor(R.color.white);
        setToolbarBackground(R.color.appBar);
        setLeftIcon(R.mipmap.ic_arrow_back_black1);
        setLeftOnClickFinish();

        headPicImageView = (ImageView) findViewById(R.id.headPicImageView);
        // Without the extra, the image view keeps its layout default.
        showHeadPic(getIntent().getStringExtra("headPic"));

        final GalleryConfig galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new PicassoImageLoader())
                .iHandlerCallBack(new IHandlerCallBack() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(List<String> photoList) {
                        // multiSelect(false, 1) allows one picture, but the list is still checked
                        // so an empty result uploads nothing.
                        if (!photoList.isEmpty()) {
                            upload(new File(photoList.get(0)));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onError() {
                    }
                })
                .multiSelect(false, 1)
                .build();
        findViewById(R.id.choosePictureButton).setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(MineChangeHeadPictureActivity.this);
            }
        });
    }

    private void showHeadPic(String url) {
        if (url != null && !url.isEmpty()) {
            // Glide ties the load to this activity, so the load is dropped when the activity is
            // destroyed.
            Glide.with(this).load(url).transform(new CircleTransform(this)).into(headPicImageView);
        }
    }

    private void upload(File file) {
        // Sends the file as the multipart part "file" under its own file name, with the session
        // token and language headers.
        OkHttpUtils.post().url(CounselorUrl.uploadHeadPic)
                .addHeader("token", AppSession.getToken())
                .addHeader("locale", AppSession.getLanguage())
                .addFile("file", file.getName(), file)
                .build()
                .execute(new CounselorCallBack(this) {
                    @Override
                    public void onResponse(BaseBean response, int id) {
                        super.onResponse(response, id);
                        if ("OK".equals(response.getReturnState())) {
                            // returnData is JSON text; its "headPic" field is the url of the
                            // stored picture.
                            String headPic = new JsonParser().parse(response.getReturnData()).getAsJsonObject().get("headPic").getAsString();
                            // Stored even when the screen is gone, so screens that read AppSession
                            // later see the new picture.
                            AppSession.setHeadPic(headPic);
                            // A screen left before the answer shows no picture.
                            if (!isDestroyed()) {
                                showHeadPic(headPic);
                            }
                            Toast.makeText(MineChangeHeadPictureActivity.this, R.string.upload_success, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
