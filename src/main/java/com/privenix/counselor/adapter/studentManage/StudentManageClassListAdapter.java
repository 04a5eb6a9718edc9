/*
 * Binds one row per schedule day: a day label above a nested list of that day's lessons. The
 * nested list is rendered by StudentManageClassRecordAdapter with this adapter's flag.
 */
package com.privenix.counselor.adapter.studentManage;

import android.content.Context;

import com.privenix.core.widget.MyListView;
import com.privenix.counselor.R;
import com.privenix.piggy_app.beans.lesson.AppSchedule;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class StudentManageClassListAdapter extends SuperAdapter<AppSchedule> {

    private Context context;
    private List list;
    /**
     * Passed unchanged to every nested adapter, where it picks the row labels.
     */
    private int flag;//0 班级记录  1 取消记录  2 调课记录

    public StudentManageClassListAdapter(Context context, List<AppSchedule> list,int flag) {
        super(context, list, R.layout.student_manage_class_record_adapter);
        this.context = context;
        this.list = list;
        this.flag=flag;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AppSchedule item) {
        if (item != null) {
            holder.setText(R.id.timeTextView,item.getDayShow());
            MyListView listView=holder.findViewById(R.id.listView);
            // A fresh nested adapter is built on each bind, so a reused row fully replaces the
            // previous day's lessons.
            StudentManageClassRecordAdapter adapter=new StudentManageClassRecordAdapter(getContext(),item.getLessonListByDay(),flag);
            listView.setAdapter(adapter);
        }
    }

}
