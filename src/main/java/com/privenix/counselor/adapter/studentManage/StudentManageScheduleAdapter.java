/*
 * Builds one row for each schedule day, with a date header whose colors depend on the day's
 * timeliness value and a nested list of that day's lessons. Tapping a lesson opens
 * ScheduleDetailActivity with three extras: the lesson id, the lesson's status and the day's
 * timeliness. Each bind gives the nested list its adapter and click handler first and sets its
 * height afterwards.
 */
package com.privenix.counselor.adapter.studentManage;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.privenix.core.base.OnItemClickListener;
import com.privenix.core.util.DateUtil;
import com.privenix.core.util.ListViewUtil;
import com.privenix.counselor.R;
import com.privenix.counselor.ui.main.schedule.ScheduleDetailActivity;
import com.privenix.piggy_app.beans.lesson.AppSchedule;
import com.privenix.piggy_app.beans.lesson.Lesson;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class StudentManageScheduleAdapter extends SuperAdapter<AppSchedule> {
    private Context context;
    private List<Lesson> list;

    public StudentManageScheduleAdapter(Context context, List<AppSchedule> list) {
        super(context, list, R.layout.adapter_schedule);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final AppSchedule item) {
        // A null item leaves the recycled row showing whatever it bound last.
        if (item != null) {
            holder.setText(R.id.dateTextView, DateUtil.formatString(item.getDay(),
                    "yyyy-MM-dd", getContext().getString(R.string.yearMonthWeek)).replaceAll("星期", "周"));
            ListView scheduleTimeListView = (ListView) holder.findViewById(R.id.scheduleTimeListView);
            TextView dateTextView=(TextView) holder.findViewById(R.id.dateTextView);
            // Only the values 0, -1 and 1 change the header colors. A value of 0 gives white text
            // on light purple, -1 gives white text on gray, and 1 gives light purple text on
            // white. Any other value keeps the colors left from the row's earlier use.
            if(item.getTimeliness()==0){

                dateTextView.setBackgroundResource(R.color.appLightPurple);
                dateTextView.setTextColor(getContext().getResources().getColor(R.color.white));
            }
            if(item.getTimeliness()==-1){

                dateTextView.setBackgroundResource(R.color.appGray);
                dateTextView.setTextColor(getContext().getResources().getColor(R.color.white));
            }
            if(item.getTimeliness()==1){
                dateTextView.setBackgroundResource(R.color.appWhite);
                dateTextView.setTextColor(getContext().getResources().getColor(R.color.appLightPurple));
            }
            list = item.getLessonListByDay();
            scheduleTimeListView.setAdapter(new StudentManageLessonAdapter(context, item.getLessonListByDay(),String.valueOf(item.getTimeliness())));
            scheduleTimeListView.setOnItemClickListener(new OnItemClickListener() {
                @Override
                protected void onItemNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(getContext(), ScheduleDetailActivity.class);
                    // The position indexes the same day's lesson list that the nested adapter was
                    // built from, so it points to the tapped lesson.
                    intent.putExtra("lessonId", item.getLessonListByDay().get(position).getId());
                    intent.putExtra("status",item.getLessonListByDay().get(position).getLessonStatus());
                    intent.putExtra("timeliness",item.getTimeliness().toString());
                    getContext().startActivity(intent);
                }
            });
            // This runs after setAdapter, so the nested list is sized from the lessons that were
            // just attached.
            ListViewUtil.setListViewHeightBasedOnChildren(scheduleTimeListView);

        }
    }
}
