/*
 * Binds each lesson-adjustment record to a row with an optional month header, the teacher name,
 * the original and new lesson times, the submit time and the classes consumed.
 */
package com.privenix.counselor.adapter.studentManage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.privenix.core.util.DateUtil;
import com.privenix.counselor.R;
import com.privenix.counselor.utils.CounselorUtil;
import com.privenix.piggy_app.beans.lesson.AppLessonAdjustLogResponseVO;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class StudentManageAdjustLogListAdapter extends SuperAdapter<AppLessonAdjustLogResponseVO.GetAdjustingRecordListPageBean> {

    Context context;

    public StudentManageAdjustLogListAdapter(Context context, List<AppLessonAdjustLogResponseVO.GetAdjustingRecordListPageBean> items) {
        super(context, items, R.layout.student_manage_adjust_log_list_adapter);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AppLessonAdjustLogResponseVO.GetAdjustingRecordListPageBean item) {
        TextView timeTextView = holder.findViewById(R.id.timeTextView);
        // The month header appears only on items that carry a month. It is hidden explicitly so a
        // reused row drops an old header. The month is read as yyyy-MM and rewritten with the
        // localized yearMonth pattern.
        if(TextUtils.isEmpty(item.getMonth())){
            timeTextView.setVisibility(View.GONE);
        }else {
            timeTextView.setVisibility(View.VISIBLE);
            timeTextView.setText(DateUtil.formatString(item.getMonth(), "yyyy-MM", getContext().getString(R.string.yearMonth)));
        }
        holder.setText(R.id.teacherNameTextView, item.getTeacherName());
        // Each start and end time is first formatted with yyyy-MM-dd HH:mm:ss, then the pair is
        // joined by CounselorUtil.getClassTime. The new time below goes through the same steps.
        holder.setText(R.id.oldClassTimeTextView, CounselorUtil.getClassTime(context,
                DateUtil.formatTime(item.getOldStartTime(), "yyyy-MM-dd HH:mm:ss"),
                DateUtil.formatTime(item.getOldEndTime(), "yyyy-MM-dd HH:mm:ss")));
        holder.setText(R.id.adjustClassTimeTextView, CounselorUtil.getClassTime(context,
                DateUtil.formatTime(item.getNewStartTime(), "yyyy-MM-dd HH:mm:ss"),
                DateUtil.formatTime(item.getNewEndTime(), "yyyy-MM-dd HH:mm:ss")));
        // Apply time must be non-null. Every dash becomes a slash, so a yyyy-MM-dd value reads as
        // yyyy/MM/dd.
        holder.setText(R.id.submitTimeTextView, item.getApplyTime().replaceAll("-", "/"));
        holder.setText(R.id.consumptionOfClassTextView, item.getConsumeClass());
    }
}
