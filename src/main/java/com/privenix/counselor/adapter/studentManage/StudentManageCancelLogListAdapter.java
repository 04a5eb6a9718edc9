/*
 * Binds each cancelled-lesson record to a row with an optional month header, the cancellation
 * time, the appointment span, the teacher name and the lessons consumed.
 */
package com.privenix.counselor.adapter.studentManage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.privenix.core.util.DateUtil;
import com.privenix.counselor.R;
import com.privenix.counselor.utils.CounselorUtil;
import com.privenix.piggy_app.beans.lesson.AppLessonCancelLogResponseVO;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class StudentManageCancelLogListAdapter extends SuperAdapter<AppLessonCancelLogResponseVO.GetCancelRecordListPageBean> {

    Context context;

    public StudentManageCancelLogListAdapter(Context context, List<AppLessonCancelLogResponseVO.GetCancelRecordListPageBean> items) {
        super(context, items, R.layout.student_manage_cancel_log_list_adapter);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AppLessonCancelLogResponseVO.GetCancelRecordListPageBean item) {
        TextView timeTextView = holder.findViewById(R.id.timeTextView);
        // The month header is shown only when the item has a month and is hidden otherwise, so
        // reused rows drop it. The month is read as yyyy-MM and rewritten with the yearMonth
        // pattern.
        if(TextUtils.isEmpty(item.getMonth())){
            timeTextView.setVisibility(View.GONE);
        }else {
            timeTextView.setVisibility(View.VISIBLE);
            timeTextView.setText(DateUtil.formatString(item.getMonth(), "yyyy-MM", getContext().getString(R.string.yearMonth)));
        }
        // Apply time must be non-null, and each of its dashes becomes a slash.
        holder.setText(R.id.cancelTextView, item.getApplyTime().replaceAll("-", "/"));
        // Start and end times go to CounselorUtil.getAppointmentTime as given, without the
        // per-time formatting the adjust-log rows apply.
        holder.setText(R.id.appointmentTextView, CounselorUtil.getAppointmentTime(item.getStartTime(), item.getEndTime()));
        holder.setText(R.id.teacherNameTextView, item.getTeacherName());
        holder.setText(R.id.consumptionOfClassTextView, item.getConsumeLesson());


    }
}
