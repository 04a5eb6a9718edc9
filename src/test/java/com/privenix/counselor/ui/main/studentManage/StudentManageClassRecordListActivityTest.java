package com.privenix.counselor.ui.main.studentManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.privenix.counselor.R;
import com.privenix.counselor.ui.main.schedule.ScheduleDetailActivity;

import org.junit.Test;

public class StudentManageClassRecordListActivityTest extends StudentsCase {

    @Test
    public void classRecordsShowUnderTheirMonthAndOpenTheLesson() throws Exception {
        StudentManageClassRecordListActivity records = openRecords(openStudent(openTab(), "Alice"),
                R.id.classRelativeLayout, StudentManageClassRecordListActivity.class);
        ListView list = (ListView) records.findViewById(R.id.logListView);
        // Alice's lessons so far, newest first: today's (once it has begun), then 5, 19, 26, 33 and 40 days ago.
        int last = list.getAdapter().getCount() - 1;
        assertTrue(last == 4 || last == 5);
        View first = row(list, last), late = row(list, last - 1);
        assertEquals(day(-40) + " 09:00-09:30|已完课|Lily|1.0", texts(first, R.id.classOnTimeTextView, R.id.classStateTextView,
                R.id.teacherNameTextView, R.id.consumptionOfClassTextView).replaceAll("\\(周.\\)", ""));
        assertEquals(ContextCompat.getColor(records, R.color.appTextBlack), ((TextView) first.findViewById(R.id.classStateTextView)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(records, R.color.appRedPurple), ((TextView) late.findViewById(R.id.classStateTextView)).getCurrentTextColor());
        assertMonthHeaders(list, R.id.classOnTimeTextView);

        tapRow(list, last);
        assertStarted(records, ScheduleDetailActivity.class, "lessonId", "L01");

        assertLastPageEndsLoadMoreUntilAPull(records, list);
    }

    @Test
    public void aMonthGoingOnOnTheNextPageGetsNoSecondHeader() throws Exception {
        StudentManageClassRecordListActivity records = openRecords(openStudent(openTab(), "David"),
                R.id.classRelativeLayout, StudentManageClassRecordListActivity.class);
        ListView list = (ListView) records.findViewById(R.id.logListView);
        assertEquals(20, list.getAdapter().getCount());
        loadMore(records, list);
        assertEquals(23, list.getAdapter().getCount());
        // Rows 20 and 21 are two lessons of one day, the last of page 1 and the first of page 2.
        assertEquals(day(-154), text(row(list, 20), R.id.classOnTimeTextView).substring(0, 10));
        assertMonthHeaders(list, R.id.classOnTimeTextView);
    }
}
