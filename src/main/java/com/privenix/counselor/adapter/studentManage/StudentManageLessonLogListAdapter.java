/*
 * Fills each row of a lesson attendance log from one record: an optional year-month heading, the
 * class time span, a status whose text color marks abnormal lessons, the teacher's name and the
 * consumed amount. The context passed to the constructor supplies the colors and the class time
 * text.
 */
package com.privenix.counselor.adapter.studentManage;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.privenix.core.util.DateUtil;
import com.privenix.counselor.R;
import com.privenix.counselor.utils.CounselorUtil;
import com.privenix.piggy_app.beans.lesson.AttendLessonRequest;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class StudentManageLessonLogListAdapter extends SuperAdapter<AttendLessonRequest> {
    Context context;

    public StudentManageLessonLogListAdapter(Context context, List<AttendLessonRequest> list) {
        super(context, list, R.layout.student_manage_lesson_log_list_adapter);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AttendLessonRequest item) {
        TextView timeTextview = (TextView) holder.findViewById(R.id.timeTextView);
        // Both branches set visibility because rows are recycled, so a row that showed a heading
        // must hide it again when the next record has no month.
        if (TextUtils.isEmpty(item.getMonth())) {
            timeTextview.setVisibility(View.GONE);
        } else {
            timeTextview.setVisibility(View.VISIBLE);
            // The month text is parsed with the pattern yyyy-MM and then re-rendered with the
            // localized yearMonth pattern from the string resources.
            timeTextview.setText(DateUtil.formatString(item.getMonth(), "yyyy-MM",
                    getContext().getString(R.string.yearMonth)));
        }
        holder.setText(R.id.classOnTimeTextView,
                CounselorUtil.getClassTime(context, item.getStartTime(), item.getEndTime()));
        // The color is reset on every bind for the same recycling reason: a normal lesson gets the
        // standard black text, and any other lesson gets the red-purple color.
        if (item.isLessonNormal()) {
            holder.setTextColor(R.id.classStateTextView, ContextCompat.getColor(context, R.color.appTextBlack));
        } else {
            holder.setTextColor(R.id.classStateTextView, ContextCompat.getColor(context, R.color.appRedPurple));
        }
        holder.setText(R.id.classStateTextView, item.getStatus());
        holder.setText(R.id.teacherNameTextView, item.getTeacherName());
        holder.setText(R.id.consumptionOfClassTextView, item.getConsumeValue());
    }
}
