/*
 * Binds a student's lessons to rows whose colours and status text depend on timeliness, which is
 * given once to the constructor. "1" resets to black with no status, "0" compares the current
 * clock time with each lesson's end, and "-1" decides from lesson status alone. Each row also
 * shows the start–end time, a circular avatar loaded by Glide, the student name and a marker for
 * background booking.
 */
package com.privenix.counselor.adapter.studentManage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.privenix.core.util.CircleTransform;
import com.privenix.core.util.DateUtil;
import com.privenix.core.widget.CircularImage;
import com.privenix.counselor.R;
import com.privenix.piggy_app.beans.lesson.Lesson;

import java.util.Date;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 学员课程适配器
 */
public class StudentManageLessonAdapter extends SuperAdapter<Lesson> {

    /**
     * Compared with equals on each bind, so it must be non-null. A value other than "1", "0" or
     * "-1" skips all colour and status setup.
     */
    private String timeliness;
    private Context context;

    public StudentManageLessonAdapter(Context context, List<Lesson> list, String timeliness) {
        super(context, list, R.layout.adapter_scuedule_time);
        this.timeliness = timeliness;
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, Lesson item) {
        if (item != null) {
            // Its colour is chosen per timeliness below. Its text is set afterwards from
            // characters 11 to 16 of the start and end strings, which is the HH:mm part of a
            // yyyy-MM-dd HH:mm string, giving something like 09:00-09:45. Both time strings must
            // be at least 16 characters long.
            TextView timeTextView = holder.findViewById(R.id.timeTextView);
            TextView statusTextView = holder.findViewById(R.id.statusTextView);
            // Under "1" the status text is cleared and both views are painted black.
            if (timeliness.equals("1")) {
                statusTextView.setTextColor(context.getResources().getColor(R.color.black));
                statusTextView.setText("");
                timeTextView.setTextColor(context.getResources().getColor(R.color.black));
            }
            //今天
            if (timeliness.equals("0")) {
                // Formatting the current time to HH:mm and parsing it back drops the date. Now and
                // the lesson end, also parsed from HH:mm, then share a base day and compare by
                // time of day only.
                Date now = DateUtil.parseString(DateUtil.formatDate(new Date(), "HH:mm"), "HH:mm");
                Date lessonEnd = DateUtil.parseString(item.getEndTime().substring(11, 16), "HH:mm");

                //未上课：当前时间晚于课程结束时间且课程状态为1
                if (now.getTime() > lessonEnd.getTime() && item.getLessonStatus().equals("1")) {
                    // Status "1" with now past the end marks the lesson as not attended; for
                    // example, now 18:31 with an end of 18:30. When both fall in the same minute,
                    // neither this branch nor the next one runs.
                    statusTextView.setTextColor(context.getResources().getColor(R.color.appRedPurple));
                    timeTextView.setTextColor(context.getResources().getColor(R.color.appRedPurple));
                    statusTextView.setText(R.string.no_on_class);
                } else if (item.getLessonStatus().equals("1") && now.getTime() < lessonEnd.getTime()) {
                    statusTextView.setTextColor(context.getResources().getColor(R.color.black));
                    timeTextView.setTextColor(context.getResources().getColor(R.color.black));
                    statusTextView.setText("");
                }

                //已完课
                if (item.getLessonStatus().equals("2")) {
                    // Statuses "2" and "5" are checked separately from the "1" branches above. Any
                    // other status leaves the row's colours and text unchanged here.
                    statusTextView.setTextColor(context.getResources().getColor(R.color.appTextGray));
                    timeTextView.setTextColor(context.getResources().getColor(R.color.appTextGray));
                    statusTextView.setText(R.string.already_finish);
                }
                //第三方
                if (item.getLessonStatus().equals("5")) {
                    statusTextView.setTextColor(context.getResources().getColor(R.color.appTextGray));
                    timeTextView.setTextColor(context.getResources().getColor(R.color.appTextGray));
                    statusTextView.setText(R.string.third_platform_class);

                }
            }
            //往期
            if (timeliness.equals("-1")) {
                // For past lessons, status "1" means not attended. Every other status is greyed,
                // with "5" labelled third-party and the rest labelled finished.
                if (item.getLessonStatus().equals("1")) {
                    statusTextView.setTextColor(context.getResources().getColor(R.color.appRedPurple));
                    timeTextView.setTextColor(context.getResources().getColor(R.color.appRedPurple));
                    statusTextView.setText(R.string.no_on_class);
                } else {
                    statusTextView.setTextColor(context.getResources().getColor(R.color.appTextGray));
                    timeTextView.setTextColor(context.getResources().getColor(R.color.appTextGray));
                    if(item.getLessonStatus().equals("5")){
                        statusTextView.setText(R.string.third_platform_class);
                    }else {
                        statusTextView.setText(R.string.already_finish);
                    }
                }
            }
            //上课时间
            holder.setText(R.id.timeTextView, item.getStartTime().toString().substring(11, 16) + "-" + item.getEndTime().substring(11, 16));
            //学员头像
            final CircularImage imageView = holder.findViewById(R.id.headPicImageView);
            // The image is cropped to a circle and both source and result are disk-cached. On
            // failure, the default avatar is shown. Loading into the view's own target cancels an
            // earlier load into this (reused) row.
            Glide.with(context).load(item.getHeadPic()).transform(new BitmapTransformation[]{new CircleTransform(context)}).diskCacheStrategy(DiskCacheStrategy.ALL).into(new GlideDrawableImageViewTarget(imageView) {
                // The circle drawable is set as background only when the avatar arrives.
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    imageView.setImageDrawable(resource);
                    imageView.setBackground(context.getResources().getDrawable(R.drawable.circle));
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    imageView.setImageResource(R.mipmap.img_user_default_export);
                }
            });

            //学员名
            holder.setText(R.id.nameTextView, item.getName());

            //可后台约课
            if (String.valueOf(1).equals(item.getIsBackgroundAppointment())) {
                // Shown only when the flag is the string "1", and hidden again on a reused row.
                holder.setVisibility(R.id.backgroundAddTextView, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.backgroundAddTextView, View.GONE);
            }
        }
    }
}
