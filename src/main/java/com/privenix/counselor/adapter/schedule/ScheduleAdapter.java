/*
 * Lists schedule days, each row showing the day label and a plus/minus toggle for a nested list of
 * that day's lessons. Tapping plus builds a ScheduleLessonAdapter from the day's lessons and sizes
 * the nested MyListView through ListViewUtil. Tapping minus only hides it again. Whether a row is
 * expanded is not stored anywhere, so a row always rebinds collapsed.
 */
package com.privenix.counselor.adapter.schedule;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.privenix.core.base.OnClickListener;
import com.privenix.core.util.ListViewUtil;
import com.privenix.core.widget.MyListView;
import com.privenix.counselor.R;
import com.privenix.piggy_app.beans.lesson.AppSchedule;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ScheduleAdapter extends SuperAdapter<AppSchedule> {

    private Context context;

    public ScheduleAdapter(Context context, List<AppSchedule> items) {
        super(context, items, R.layout.schedule_list_adapter);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, int layoutPosition, final AppSchedule item) {
        viewHolder.setText(R.id.timeTextView, item.getDayShow());
        final ImageView plusImageView = (ImageView) viewHolder.findViewById(R.id.plusImageView);
        final ImageView minusImageView = (ImageView) viewHolder.findViewById(R.id.minusImageView);
        final MyListView scheduleListView = (MyListView) viewHolder.findViewById(R.id.scheduleListView);
        final View view = viewHolder.findViewById(R.id.view);
        // Each bind resets the separator, the icons and the nested list to the collapsed state, so
        // a recycled row does not show another day's lessons.
        view.setVisibility(View.VISIBLE);
        plusImageView.setVisibility(View.VISIBLE);
        minusImageView.setVisibility(View.GONE);
        scheduleListView.setVisibility(View.GONE);
        plusImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // While the row is expanded, the separator view is hidden and the nested list
                // takes its place.
                view.setVisibility(View.GONE);
                minusImageView.setVisibility(View.VISIBLE);
                plusImageView.setVisibility(View.GONE);
                scheduleListView.setVisibility(View.VISIBLE);
                // A new adapter is built on every expand, so the day's lesson list is read again
                // from the item each time rather than cached.
                ScheduleLessonAdapter scheduleLessonAdapter = new ScheduleLessonAdapter(context, item.getLessonListByDay());
                scheduleListView.setAdapter(scheduleLessonAdapter);
                // The nested list's height is set from its children both before and after the
                // adapter is notified.
                ListViewUtil.setListViewHeightBasedOnChildren(scheduleListView);
                scheduleLessonAdapter.notifyDataSetChanged();
                ListViewUtil.setListViewHeightBasedOnChildren(scheduleListView);
            }
        });
        // Collapsing only hides the nested list. Its adapter stays attached until the next expand
        // replaces it.
        minusImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                view.setVisibility(View.VISIBLE);
                minusImageView.setVisibility(View.GONE);
                plusImageView.setVisibility(View.VISIBLE);
                scheduleListView.setVisibility(View.GONE);
            }
        });
    }
}
