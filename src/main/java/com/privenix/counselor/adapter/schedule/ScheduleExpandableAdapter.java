/*
 * Feeds an ExpandableListView a two-level schedule: each group is one time slot from the response
 * list, and its children are that slot's lesson rows. The list view reads counts and items through
 * the getters, then asks getGroupView and getChildView for rows, which reuse recycled views
 * through holder objects kept in each view's tag. Child rows show student and teacher names, a
 * status chosen by setStatus, and hours and bonus hours. They also load both head images with
 * Glide and open the lesson detail screen on tap. The one Context is used for inflation, strings,
 * colors, image loading and starting activities.
 */
package com.privenix.counselor.adapter.schedule;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.privenix.core.util.CircleTransform;
import com.privenix.core.base.OnClickListener;
import com.privenix.counselor.R;
import com.privenix.counselor.ui.main.schedule.ScheduleDetailActivity;
import com.privenix.piggy_app.beans.lesson.AppCounselorLessonTable;
import com.privenix.piggy_app.beans.lesson.AppLessonTableForCounselorResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 排课信息展示的list布局
 */
public class ScheduleExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * The constructor replaces this initial value, so the adapter keeps the caller's list
     * reference rather than a copy and reads that list's current contents on each call.
     */
    private List<AppLessonTableForCounselorResponse> list = new ArrayList<AppLessonTableForCounselorResponse>();
    private Context context;

    /**
     * Callers must pass a non-null list, and every group in it must have a non-null lesson list,
     * because the counts and getters call size() and get() on them directly.
     */
    public ScheduleExpandableAdapter(Context context, List<AppLessonTableForCounselorResponse> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return list.get(groupPosition).getAppCounselorLessonTableList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getAppCounselorLessonTableList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions: a group's id is its index, and a child's id is its index within
        // its own group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupHolder;
        if (convertView == null) {
            // Inflated only for a new row; the holder caches the four lookups so recycled rows
            // skip findViewById.
            convertView = LayoutInflater.from(context).inflate(R.layout.schedule_list_adapter, null);
            groupHolder = new GroupViewHolder();
            groupHolder.timeTextView = (TextView) convertView.findViewById(R.id.timeTextView);
            groupHolder.countTextView = (TextView) convertView.findViewById(R.id.countTextView);
            groupHolder.minusImageView = (ImageView) convertView.findViewById(R.id.minusImageView);
            groupHolder.plusImageView = (ImageView) convertView.findViewById(R.id.plusImageView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupViewHolder) convertView.getTag();
        }
        AppLessonTableForCounselorResponse item = list.get(groupPosition);

        // Both icons are set in each branch because a recycled view may still show the other
        // state; collapsed shows plus and expanded shows minus.
        if (!isExpanded) {
            groupHolder.minusImageView.setVisibility(View.GONE);
            groupHolder.plusImageView.setVisibility(View.VISIBLE);
        } else {
            groupHolder.minusImageView.setVisibility(View.VISIBLE);
            groupHolder.plusImageView.setVisibility(View.GONE);
        }
        groupHolder.timeTextView.setText(item.getTime());
        // The student count is concatenated with the suffix resource, so a count of 3 gives "3"
        // followed by that string.
        groupHolder.countTextView.setText(item.getStudentNum() + context.getString(R.string.schedule_student_num));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ChildViewHolder childHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.schedule_course_adapter, null);
            childHolder = new ChildViewHolder();
            childHolder.contentLinearLayout = (LinearLayout) convertView.findViewById(R.id.contentLinearLayout);
            childHolder.studentNameTextView = (TextView) convertView.findViewById(R.id.studentNameTextView);
            childHolder.teacherNameTextView = (TextView) convertView.findViewById(R.id.teacherNameTextView);
            childHolder.statusTextView = (TextView) convertView.findViewById(R.id.statusTextView);
            childHolder.hoursTextView = (TextView) convertView.findViewById(R.id.hoursTextView);
            childHolder.giveHoursTextView = (TextView) convertView.findViewById(R.id.giveHoursTextView);
            childHolder.giveLinearLayout = (LinearLayout) convertView.findViewById(R.id.giveLinearLayout);
            childHolder.studentHead = (ImageView) convertView.findViewById(R.id.studentHead);
            childHolder.teacherHead = (ImageView) convertView.findViewById(R.id.teacherHead);
            childHolder.rightImageView = (ImageView) convertView.findViewById(R.id.rightImageView);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }
        // The lesson is read from its group's list with the same indexing as getChild.
        final AppCounselorLessonTable item = list.get(groupPosition).getAppCounselorLessonTableList().get(childPosition);
        childHolder.studentNameTextView.setText(item.getStudentName());
        childHolder.teacherNameTextView.setText(item.getTeacherName());

        setStatus(childHolder.statusTextView, item);

        childHolder.hoursTextView.setText(String.valueOf(item.getExpendPeriod()));
        //赠送课时为0则隐藏
        if (item.getCompensateValue() == 0) {
            childHolder.giveLinearLayout.setVisibility(View.GONE);
        } else {
            // Both branches set visibility because the view may be recycled from a row in the
            // other state; a value of 2, for example, makes the layout visible with the text "2".
            childHolder.giveLinearLayout.setVisibility(View.VISIBLE);
            childHolder.giveHoursTextView.setText(String.valueOf(item.getCompensateValue()));
        }

        // childHolder is assigned in two branches and so is not effectively final; this final copy
        // lets the anonymous Glide targets below reach the holder's views.
        final ChildViewHolder finalChildHolder = childHolder;
        // The student head gets no transform. The circle background drawable frames it instead.
        // The target is tied to the view, so a recycled row's earlier load is cancelled.
        Glide.with(context).load(item.getStudentUrl()).into(new GlideDrawableImageViewTarget(childHolder.studentHead) {
            @Override
            public void onResourceReady(GlideDrawable
                                                resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                // On success the drawable is set directly, and the circle drawable becomes the
                // background behind it.
                finalChildHolder.studentHead.setImageDrawable(resource);
                finalChildHolder.studentHead.setBackground(context.getResources().getDrawable(R.drawable.circle));
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // The base target handles the failure first, and then the default user icon
                // replaces whatever it set.
                super.onLoadFailed(e, errorDrawable);
                //设置默认图标
                finalChildHolder.studentHead.setImageResource(R.mipmap.img_user_default_export);
            }
        });
        // Unlike the student head, the teacher head is cropped by CircleTransform, and
        // DiskCacheStrategy.ALL keeps both the source and the transformed image in Glide's disk
        // cache.
        Glide.with(context).load(item.getTeacherUrl()).transform(new CircleTransform(context)).diskCacheStrategy(DiskCacheStrategy.ALL).into(new GlideDrawableImageViewTarget(childHolder.teacherHead) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                finalChildHolder.teacherHead.setImageDrawable(resource);
                finalChildHolder.teacherHead.setBackground(context.getResources().getDrawable(R.drawable.circle));
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                //设置默认图标
                finalChildHolder.teacherHead.setImageResource(R.mipmap.img_user_default_export);
            }
        });

        // A new listener is set on each bind so it captures this row's item; a recycled row would
        // otherwise open the lesson it showed before.
        childHolder.contentLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //点击跳转到详情界面
                Intent intent = new Intent(context, ScheduleDetailActivity.class);
                // The detail screen receives the lesson id under the "lessonId" key.
                intent.putExtra("lessonId", item.getLessonId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Picks one label and color from the flags in fixed priority: teacher late, early, absent,
     * then student late, early, absent. A flag counts only when it is exactly the string "1", and
     * because equals is called on the literal, a null flag just fails the test. If teacher early
     * and student absent are both "1", for example, the teacher-early label is shown. Every branch
     * sets both text and color, so a recycled view cannot keep the red of an earlier row.
     */
    private void setStatus(TextView statusTextView, AppCounselorLessonTable item) {
        if ("1".equals(item.getIsTeacherLate())) {//老师迟到
            statusTextView.setText(context.getString(R.string.teacher_late));
            statusTextView.setTextColor(context.getResources().getColor(R.color.appRedPurple));
        } else if ("1".equals(item.getIsTeacherEarly())) {//老师早退
            statusTextView.setText(context.getString(R.string.teacher_early));
            statusTextView.setTextColor(context.getResources().getColor(R.color.appRedPurple));
        } else if ("1".equals(item.getIsTeacherAbsent())) {//老师缺席
            statusTextView.setText(context.getString(R.string.teacher_absent));
            statusTextView.setTextColor(context.getResources().getColor(R.color.appRedPurple));
        } else if ("1".equals(item.getIsStudentLate())) {//学生迟到
            statusTextView.setText(context.getString(R.string.student_late));
            statusTextView.setTextColor(context.getResources().getColor(R.color.appRedPurple));
        } else if ("1".equals(item.getIsStudentEarly())) {//学生早退
            statusTextView.setText(context.getString(R.string.student_early));
            statusTextView.setTextColor(context.getResources().getColor(R.color.appRedPurple));
        } else if ("1".equals(item.getIsStudentAbsent())) {//学生缺席
            statusTextView.setText(context.getString(R.string.student_absent));
            statusTextView.setTextColor(context.getResources().getColor(R.color.appRedPurple));
        } else {//常规
            statusTextView.setText(context.getString(R.string.normal));
            statusTextView.setTextColor(context.getResources().getColor(R.color.appTextBlack));
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Cached view references for a group row, stored as the row view's tag.
     */
    class GroupViewHolder {
        public TextView timeTextView, countTextView;
        public ImageView minusImageView, plusImageView;
    }

    /**
     * Cached view references for a lesson row, stored as the row view's tag.
     */
    class ChildViewHolder {
        public LinearLayout contentLinearLayout;//跳转布局
        public TextView studentNameTextView, teacherNameTextView, statusTextView, hoursTextView, giveHoursTextView;//学生姓名，老师姓名，状态，上课时长，赠送时长
        public LinearLayout giveLinearLayout;//赠送时长布局
        public ImageView studentHead, teacherHead, rightImageView;//学生头像，老师头像，向右的图标
    }

}
