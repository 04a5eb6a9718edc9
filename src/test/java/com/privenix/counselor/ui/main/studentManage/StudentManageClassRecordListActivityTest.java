/*
 * Tests of the class-records screen opened from a student profile, and of its row adapter. The
 * first two tests go through the app: students tab, profile, then the class row. The first checks
 * row texts, state colours, month headers, the tap that opens a lesson, and the end of paging. The
 * second loads David's lessons across two pages. The last test builds one
 * StudentManageClassRecordAdapter row from a Gson-parsed Lesson to check which field fills which
 * view.
 */
package com.privenix.counselor.ui.main.studentManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.privenix.counselor.R;
import com.privenix.counselor.adapter.studentManage.StudentManageClassRecordAdapter;
import com.privenix.counselor.ui.main.schedule.ScheduleDetailActivity;
import com.privenix.piggy_app.beans.lesson.Lesson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

public class StudentManageClassRecordListActivityTest extends StudentsCase {

    @Test
    public void classRecordsShowUnderTheirMonthAndOpenTheLesson() throws Exception {
        StudentManageClassRecordListActivity records = openRecords(openStudent(openTab(), "Alice"),
                R.id.classRelativeLayout, StudentManageClassRecordListActivity.class);
        ListView list = (ListView) records.findViewById(R.id.logListView);
        // Alice's lessons so far, newest first: today's (once it has begun), then 5, 19, 26, 33 and 40 days ago.
        int last = list.getAdapter().getCount() - 1;
        // Today's lesson is listed only once it has begun, so there are five or six rows depending
        // on the clock. The oldest row is always at the last index.
        assertTrue(last == 4 || last == 5);
        View first = row(list, last), late = row(list, last - 1);
        // The regex drops any "(周" plus one character ")" tag, so only date, slot, state, teacher
        // and hours are compared.
        assertEquals(day(-40) + " 09:00-09:30|已完课|Lily|1.0", texts(first, R.id.classOnTimeTextView, R.id.classStateTextView,
                R.id.teacherNameTextView, R.id.consumptionOfClassTextView).replaceAll("\\(周.\\)", ""));
        // The oldest, finished lesson's state uses the black text colour, while the row above it
        // must use red-purple.
        assertEquals(ContextCompat.getColor(records, R.color.appTextBlack), ((TextView) first.findViewById(R.id.classStateTextView)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(records, R.color.appRedPurple), ((TextView) late.findViewById(R.id.classStateTextView)).getCurrentTextColor());
        assertMonthHeaders(list, R.id.classOnTimeTextView);

        // Tapping the oldest row must start the lesson detail with that lesson's id.
        tapRow(list, last);
        assertStarted(records, ScheduleDetailActivity.class, "lessonId", "L01");

        assertLastPageEndsLoadMoreUntilAPull(records, list);
    }

    @Test
    public void aMonthGoingOnOnTheNextPageGetsNoSecondHeader() throws Exception {
        StudentManageClassRecordListActivity records = openRecords(openStudent(openTab(), "David"),
                R.id.classRelativeLayout, StudentManageClassRecordListActivity.class);
        ListView list = (ListView) records.findViewById(R.id.logListView);
        // The first page holds 20 rows, and one load-more adds David's remaining 3.
        assertEquals(20, list.getAdapter().getCount());
        loadMore(records, list);
        assertEquals(23, list.getAdapter().getCount());
        // Rows 20 and 21 are two lessons of one day, the last of page 1 and the first of page 2.
        assertEquals(day(-154), text(row(list, 20), R.id.classOnTimeTextView).substring(0, 10));
        // Row 21 falls in the same month as row 20, so its header must stay hidden even though it
        // came from a later page.
        assertMonthHeaders(list, R.id.classOnTimeTextView);
    }

    @Test
    public void aLessonRecordRowShowsEachTimeInItsOwnField() {
        Context context = RuntimeEnvironment.getApplication();
        // Single-quoted JSON parses because Gson's fromJson reads leniently.
        Lesson lesson = new Gson().fromJson("{'lessonTime':'2024/05/01 20:00','appointmentTimeShow':'2024/05/02 09:00-09:30',"
                + "'timeShow':'2024/05/03 10:00-10:30','consumeValue':'1.0'}", Lesson.class);
        // A null convertView makes the adapter inflate a fresh row for position 0.
        View row = new StudentManageClassRecordAdapter(context, Collections.singletonList(lesson), 1).getView(0, null, new ListView(context));
        // Four distinct values mean any two swapped fields show up as a mismatch.
        assertEquals("2024/05/01 20:00|2024/05/02 09:00-09:30|2024/05/03 10:00-10:30|1.0",
                texts(row, R.id.textTimeTextView, R.id.appointmentTextView, R.id.classOnTimeTextView, R.id.useHoursTextView));
    }
}
