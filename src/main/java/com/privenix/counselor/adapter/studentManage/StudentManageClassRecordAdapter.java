/*
 * Binds lesson rows within one day of a student's records, with flag deciding the labels. Flag 0
 * shows the right-hand icon, flag 1 relabels the row as a cancelled record with red-purple
 * highlights, and flag 2 relabels it as an adjustment and reveals the extra adjust block. For
 * every flag, the lesson time, appointment time, shown time and consumed value are filled from the
 * lesson.
 */
package com.privenix.counselor.adapter.studentManage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privenix.core.base.OnClickListener;
import com.privenix.counselor.R;
import com.privenix.piggy_app.beans.lesson.Lesson;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class StudentManageClassRecordAdapter extends SuperAdapter<Lesson> {

    private Context context;
    /**
     * Fixed for the adapter's lifetime, so every row takes the same branch and views changed for
     * one flag never need resetting for another. Values other than 0, 1 and 2 keep the layout's
     * default labels.
     */
    private int flag;

    public StudentManageClassRecordAdapter(Context context, List<Lesson> list,int flag) {
        super(context, list, R.layout.student_manage_class_record_list_adapter);
        this.context = context;
        this.flag=flag;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final Lesson item) {
        if (item != null) {
            final TextView textView1=holder.findViewById(R.id.textView1);
            TextView textView2=holder.findViewById(R.id.textView2);
            TextView textView=holder.findViewById(R.id.textView);
            TextView textView4=holder.findViewById(R.id.textView4);
            ImageView rightImageView=holder.findViewById(R.id.rightImageView);
            TextView lessonTimeTextView =holder.findViewById(R.id.textTimeTextView);
            TextView appointmentTextView =holder.findViewById(R.id.appointmentTextView);
            TextView classOnTimeTextView =holder.findViewById(R.id.classOnTimeTextView);
            TextView useHoursTextView =holder.findViewById(R.id.useHoursTextView);
            LinearLayout adjustLinearLayout=holder.findViewById(R.id.adjustLinearLayout);

            //班级记录
            if(flag==0){
                // Only flag 0 rows show the right-hand image.
                rightImageView.setVisibility(View.VISIBLE);
                rightImageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onNoDoubleClick (View v){

                    }
                });
            }
            //取消记录
            if(flag==1){
                // Labels here come from string resources instead of the layout defaults, and the
                // title turns red-purple.
                rightImageView.setVisibility(View.GONE);
                textView1.setText(R.string.cancel_record);
                textView2.setText(R.string.appointment_time);
                textView.setText(R.string.class_time);
                textView4.setText(R.string.consumption_of_class);
                textView1.setTextColor(context.getResources().getColor(R.color.appRedPurple));
            }
            //调课记录
            if(flag==2){
                rightImageView.setVisibility(View.GONE);
                adjustLinearLayout.setVisibility(View.VISIBLE);
                // Looked up only under flag 2 because it sits in the adjust block made visible
                // just above. It repeats the consumed value shown in useHoursTextView.
                TextView useHoursTextView5 =holder.findViewById(R.id.useHoursTextView5);
                textView1.setText(R.string.class_time);
                textView2.setText(R.string.original_class_time);
                textView.setText(R.string.adjust_time);
                textView4.setText(R.string.submit_time);
                useHoursTextView5.setText(item.getConsumeValue());
            }

            lessonTimeTextView.setText(item.getLessonTime());
            // Only cancelled records colour the lesson time red-purple.
            if(flag==1){
                lessonTimeTextView.setTextColor(context.getResources().getColor(R.color.appRedPurple));
            }
            appointmentTextView.setText(item.getAppointmentTimeShow());
            classOnTimeTextView.setText(item.getTimeShow());
            useHoursTextView.setText(item.getConsumeValue());

        }
    }

}
