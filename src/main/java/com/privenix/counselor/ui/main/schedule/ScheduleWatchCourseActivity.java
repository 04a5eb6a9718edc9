/*
 * Shows the courseware pictures of one lesson in a swipeable pager with a page counter, and saves
 * the picture being viewed to the device. onCreate reads the lesson id and a 1-based start
 * position from the intent. Each onStart calls setData, which fetches the attachment list, and on
 * an "OK" answer initView builds the pager adapter and jumps to that position. A page listener
 * records picPosition, and the save button downloads that picture's URL on a background thread and
 * hands the bitmap to ImgUtils.save on the UI thread.
 */
package com.privenix.counselor.ui.main.schedule;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.privenix.core.base.BaseBean;
import com.privenix.core.util.AppSession;
import com.privenix.core.util.GsonDateTypeAdapter;
import com.privenix.core.util.ImgUtils;
import com.privenix.core.util.click.AntiShake;
import com.privenix.counselor.R;
import com.privenix.counselor.adapter.schedule.ImagePageAdapter;
import com.privenix.counselor.base.CounselorBaseActivity;
import com.privenix.counselor.base.CounselorCallBack;
import com.privenix.counselor.base.CounselorUrl;
import com.privenix.piggy_app.beans.lesson.CourseWareVO;
import com.privenix.piggy_app.beans.people.Attachment;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScheduleWatchCourseActivity extends CounselorBaseActivity {
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.textView)
    TextView textView;

    private ImagePageAdapter adapter;
    private List<Attachment> imgList = new ArrayList<>();
    private String lessonId;
    /**
     * Changed only in onPageScrolled, and starts at 0.
     */
    private int picPosition;
    /**
     * Written by the download thread and read by the UI-thread runnable that save posts, and reset
     * to null at the start of each save.
     */
    private Bitmap bitmap;
    private int location;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_watch_courseware_activity);

        lessonId = getIntent().getStringExtra("lessonId");
        // The extra is 1-based and defaults to 1, so it becomes a 0-based pager index. For
        // example, an extra of 3 gives index 2, and a missing extra gives 0.
        location = getIntent().getIntExtra("location", 1) - 1;

        setTitle();
    }

    @Override
    public void onStart() {
        super.onStart();
        setData();
    }

    private void setData() {
        // Cleared before each fetch because setData runs on every onStart. Without this, each
        // restart would append the images again.
        imgList.clear();

        RequestCall call = OkHttpUtils.post().url(CounselorUrl.viewCourseWare)
                .addHeader("token", AppSession.getToken())
                .addHeader("locale", AppSession.getLanguage())
                .addParams("lessonId", lessonId)
                .build();

        call.execute(new CounselorCallBack(this) {
            @Override
            public void onResponse(BaseBean response, int id) {
                // An answer that comes after the screen was closed draws nothing.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                super.onResponse(response, id);
                if ("OK".equals(response.getReturnState())) {
                    // Date fields in the courseware data are parsed with GsonDateTypeAdapter and
                    // the "yyyy-MM-dd HH:mm:ss" pattern.
                    Gson gson = new GsonBuilder()
                            .registerTypeAdapter(Date.class, new GsonDateTypeAdapter())
                            .setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .create();
                    CourseWareVO courseWareVO = gson.fromJson(response.getReturnData(), CourseWareVO.class);
                    imgList.addAll(courseWareVO.getAttachmentList());
                    // Runs after every successful load, so each restart installs a fresh adapter
                    // over the refilled imgList.
                    initView();
                }
            }
        });
    }


    private void setTitle() {
        setTitleText(getString(R.string.check_the_courseware));
        setTitleTextColor(R.color.white);
        setLeftIcon(R.mipmap.ic_arrow_back_black1);
        setLeftOnClickFinish();
        setToolbarBackground(R.color.appBar);
    }

    private void initView() {
        adapter = new ImagePageAdapter(this, imgList);

        viewPager.setAdapter(adapter);

        initViewPager();
    }

    private void initViewPager() {
        // The jump happens before this listener is added, so picPosition and the counter change
        // only when onPageScrolled is called.
        viewPager.setCurrentItem(location);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                picPosition = position;
                // The counter is 1-based. For example, position 0 of five pictures shows "1/5".
                textView.setText(position + 1 + "/" + imgList.size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.save)
    public void onClick(View view) {
        if (!AntiShake.check(view.getId())) {
            switch (view.getId()) {
                case R.id.save: {
                    // Nothing to save before the pictures have come.
                    if (picPosition < imgList.size()) {
                        save(imgList.get(picPosition).getUrl());
                    }
                    break;
                }
            }

        }
    }

    /**
     * The download runs on a new thread because Android does not allow network I/O on the main
     * thread. A malformed URL or an IOException prints the stack trace and ends the thread without
     * saving, and the finally block disconnects whenever a connection was opened.
     */
    public void save(final String url) {
        bitmap = null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL imageurl = null;

                try {
                    imageurl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return;
                }
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) imageurl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    // try-with-resources closes the stream before the finally block disconnects
                    // the connection.
                    try (InputStream is = conn.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(is);
                    }

                    // BitmapFactory.decodeStream returns null for data it cannot decode, and
                    // whatever is in bitmap is what ImgUtils.save receives on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ImgUtils.save(ScheduleWatchCourseActivity.this, bitmap);
                        }
                    });

                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }
}
