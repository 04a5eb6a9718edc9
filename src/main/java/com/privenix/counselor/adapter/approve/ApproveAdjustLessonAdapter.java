/*
 * Binds lesson adjustment requests to read-only rows that show the old and new time ranges, the
 * submit time, two nicknames and an avatar. It sets no click handlers, so it only displays data.
 */
package com.privenix.counselor.adapter.approve;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.privenix.core.util.CircleTransform;
import com.privenix.counselor.R;
import com.privenix.piggy_app.beans.lesson.AppLessonApprove;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ApproveAdjustLessonAdapter extends SuperAdapter<AppLessonApprove> {
    private Context context;

    public ApproveAdjustLessonAdapter(Context context, List<AppLessonApprove> items) {
        super(context, items, R.layout.approve_adjust_lesson_list_item);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, int layoutPosition, final AppLessonApprove item) {
        viewHolder.setText(R.id.teacherText, item.getTeacherNickname());
        // The start time keeps its first 16 characters with slashes, and the end time keeps
        // characters 11 to 15, its HH:mm part. A range therefore reads "yyyy/MM/dd HH:mm-HH:mm".
        // Both times must be at least 16 characters long, or substring throws.
        viewHolder.setText(R.id.oldTimeText, item.getOldStartTime().substring(0, 16).replaceAll("-", "/") + "-" + item.getOldEndTime().substring(11, 16).replaceAll("-", "/"));
        viewHolder.setText(R.id.adjustTimeText, item.getNewStartTime().substring(0, 16).replaceAll("-", "/") + "-" + item.getNewEndTime().substring(11, 16).replaceAll("-", "/"));
        // The submit time is shown whole, with only dashes replaced, so its seconds stay visible,
        // unlike the apply time in the approval list.
        viewHolder.setText(R.id.submitTimeText, item.getApplyTime().replaceAll("-", "/"));
        // The view with id teacherNameTextView shows the student's nickname. Below it, the
        // teacherHead view shows the student's picture.
        viewHolder.setText(R.id.teacherNameTextView, item.getStudentNickname());
        final ImageView teacherHead = (ImageView) viewHolder.findViewById(R.id.teacherHead);
        // Same avatar loading as the approval list: a target tied to the view, circle background
        // on success, default image on failure.
        Glide.with(context).load(item.getStudentPic()).transform(new CircleTransform(context)).diskCacheStrategy(DiskCacheStrategy.ALL).into(new GlideDrawableImageViewTarget(teacherHead) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                teacherHead.setImageDrawable(resource);
                teacherHead.setBackground(context.getResources().getDrawable(R.drawable.circle));
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                teacherHead.setImageResource(R.mipmap.img_user_default_export);
            }
        });
    }
}
