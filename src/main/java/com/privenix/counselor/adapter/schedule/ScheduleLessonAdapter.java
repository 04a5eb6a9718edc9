/*
 * Binds Lesson items into the same lesson row layout used by the expandable schedule list, through
 * SuperAdapter. SuperAdapter calls onBind for each row with its holder. onBind fills the name,
 * status and hour texts, wires the arrow icon to the detail screen, and loads the two head images
 * with Glide.
 */
package com.privenix.counselor.adapter.schedule;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.privenix.core.base.OnClickListener;
import com.privenix.counselor.R;
import com.privenix.counselor.ui.main.schedule.ScheduleDetailActivity;
import com.privenix.piggy_app.beans.lesson.Lesson;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 老师排课展示的适配器
 */

public class ScheduleLessonAdapter extends SuperAdapter<Lesson> {
    private Context context;

    public ScheduleLessonAdapter(Context context, List<Lesson> items) {
        // SuperAdapter inflates this row layout for every item; the context is also kept here for
        // intents and resources.
        super(context, items, R.layout.schedule_course_adapter);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, Lesson item) {

        LinearLayout layout = holder.findViewById(R.id.giveLinearLayout);

        //学生姓名，老师姓名，状态，上课时长，赠送时长
        holder.setText(R.id.studentNameTextView, item.getStudentName());
        holder.setText(R.id.teacherNameTextView, item.getTeacherName());
        holder.setText(R.id.statusTextView, item.getStatus());
        holder.setText(R.id.hoursTextView, item.getConsumeValue());
        holder.setText(R.id.giveHoursTextView, item.getCompensationValue());
        final ImageView student = holder.findViewById(R.id.studentHead);
        final ImageView teacher = holder.findViewById(R.id.teacherHead);
        ImageView rightImageView = holder.findViewById(R.id.rightImageView);
        // Only the arrow icon reacts to taps in this row, and the intent it starts carries no
        // extras.
        rightImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(context, ScheduleDetailActivity.class);
                context.startActivity(intent);
            }
        });
        // No transform is applied. The circle background drawable frames the loaded head. The
        // targets are tied to the views, so a recycled row's earlier loads are cancelled.
        Glide.with(context).load(item.getHeadPic()).into(new GlideDrawableImageViewTarget(student) {
            @Override
            public void onResourceReady(GlideDrawable
                                                resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                // On success the drawable goes in directly, and the circle drawable is set as the
                // background behind it.
                student.setImageDrawable(resource);
                student.setBackground(context.getResources().getDrawable(R.drawable.circle));
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // The failure is left entirely to the base target; no default icon is set here.
                super.onLoadFailed(e, errorDrawable);
            }
        });
        // This load goes through the SuperAdapter's own getContext() rather than the stored
        // context field.
        Glide.with(getContext()).load(item.getHeadPic()).into(new GlideDrawableImageViewTarget(teacher) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                teacher.setImageDrawable(resource);
                teacher.setBackground(context.getResources().getDrawable(R.drawable.circle));
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
            }
        });
    }
}
