/*
 * Tests of a student's month schedule screen, opened from Alice's or Felix's profile, and of
 * StudentManageLessonAdapter rows. The screen shows a month title and a list with one row per day,
 * each holding its own inner list of lessons. A picker dialog and two arrows change the month.
 * pick drives the dialog's wheels, and assertMonth checks the title and every day row together.
 * Other tests stop the server before picking, open a student without lessons, and reuse one
 * adapter row across two lessons.
 */
package com.privenix.counselor.ui.main.studentManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.gson.Gson;
import com.privenix.counselor.R;
import com.privenix.counselor.adapter.studentManage.StudentManageLessonAdapter;
import com.privenix.counselor.ui.main.schedule.ScheduleDetailActivity;
import com.privenix.piggy_app.beans.lesson.Lesson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class StudentManageScheduleActivityTest extends StudentsCase {

    @Test
    public void pickerAndArrowsChangeTheMonthAndALessonOpensItsDetail() throws Exception {
        StudentManageScheduleActivity schedule = openSchedule("Alice");
        ListView list = (ListView) schedule.findViewById(R.id.scheduleListView);
        // The screen opens on the current month, and it already has lesson days.
        assertMonth(schedule, YearMonth.now());
        assertFalse(list.getAdapter().isEmpty());

        // The picker goes to the month of Alice's lesson 40 days ago.
        LocalDate day = LocalDate.now(ZoneId.of("GMT+8")).minusDays(40);
        pick(schedule, YearMonth.from(day));
        assertMonth(schedule, YearMonth.from(day));

        // For example, 1 May 2024 gives the day header "2024年05月01日".
        String header = day.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Only the row for that date is checked, and its first lesson is tapped.
            if (text(row(list, i), R.id.dateTextView).startsWith(header)) {
                ListView lessons = (ListView) row(list, i).findViewById(R.id.scheduleTimeListView);
                assertEquals("Lily|09:00-09:30", texts(row(lessons, 0), R.id.nameTextView, R.id.timeTextView));
                tapRow(lessons, 0);
            }
        }
        // The detail intent carries lesson L01 and, for this past lesson, a "timeliness" extra of
        // "-1".
        assertEquals("-1", assertStarted(schedule, ScheduleDetailActivity.class, "lessonId", "L01").getStringExtra("timeliness"));

        // The next arrow moves one month on from the picked month; two back taps then end one
        // month before it.
        tap(schedule.findViewById(R.id.nextMonthImageView));
        assertMonth(schedule, YearMonth.from(day).plusMonths(1));
        tap(schedule.findViewById(R.id.beforeMonthImageView));
        tap(schedule.findViewById(R.id.beforeMonthImageView));
        assertMonth(schedule, YearMonth.from(day).minusMonths(1));
    }

    @Test
    public void aMonthPickedWithTheServerDownLeavesNoOldDayShown() throws Exception {
        StudentManageScheduleActivity schedule = openSchedule("Alice");
        ListView list = (ListView) schedule.findViewById(R.id.scheduleListView);
        assertFalse(list.getAdapter().isEmpty());
        // With the server stopped, the request for the picked month fails.
        server.stop();
        pick(schedule, YearMonth.now().plusMonths(1));
        assertMonth(schedule, YearMonth.now().plusMonths(1));
        // The failed load must clear the previous month's day rows and show the no-network layout.
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.noNetLayout).getVisibility());
    }

    @Test
    public void aReusedLessonRowShowsOnlyItsOwnLabelAndPicture() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<Lesson> lessons = new ArrayList<>();
        // The first lesson has the background-appointment flag "1" and a picture; the second has
        // neither.
        for (String more : new String[]{",'isBackgroundAppointment':'1','headPic':'" + server.baseUrl() + "/files/red.png'", ""}) {
            lessons.add(new Gson().fromJson("{'name':'Lily','startTime':'2024-05-01 09:00:00','endTime':'2024-05-01 09:30:00'" + more + "}", Lesson.class));
        }
        StudentManageLessonAdapter adapter = new StudentManageLessonAdapter(context, lessons, "1");
        ListView list = new ListView(context);
        View row = adapter.getView(0, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.backgroundAddTextView).getVisibility());
        // The row is reused for a lesson without the flag or a picture before the first picture came.
        adapter.getView(1, row, list);
        assertEquals(View.GONE, row.findViewById(R.id.backgroundAddTextView).getVisibility());
        // Once the first lesson's picture, loaded again, has come, the reused row still has the default.
        final ImageView first = (ImageView) adapter.getView(0, null, list).findViewById(R.id.headPicImageView);
        waitFor(() -> first.getDrawable() instanceof GlideDrawable);
        idle();
        assertEquals(R.mipmap.img_user_default_export,
                shadowOf(((ImageView) row.findViewById(R.id.headPicImageView)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void studentWithoutLessonsGetsTheNoDataView() throws Exception {
        // Felix has no lessons, so the empty-state layout replaces the list.
        StudentManageScheduleActivity schedule = openSchedule("Felix");
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.noDataLayout).getVisibility());
        assertEquals(View.GONE, schedule.findViewById(R.id.scheduleListView).getVisibility());
    }

    private static StudentManageScheduleActivity openSchedule(String nickname) throws Exception {
        // The path runs from the students tab to the profile, then the schedule row.
        return openRecords(openStudent(openTab(), nickname), R.id.studentRelativeLayout, StudentManageScheduleActivity.class);
    }

    /** Picks that month in the dialog the month's text opens. */
    private static void pick(StudentManageScheduleActivity schedule, YearMonth month) throws Exception {
        tap(schedule.findViewById(R.id.dateTextView));
        // Tapping the month text opens the picker, taken here as the latest dialog.
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first child of the dialog content is its layout root. That root's first child holds
        // the wheels and its second child is tapped to confirm.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) root.getChildAt(0);
        ((NumberPicker) wheels.getChildAt(0)).setValue(month.getYear());
        ((NumberPicker) wheels.getChildAt(2)).setValue(month.getMonthValue() - 1);
        tap(root.getChildAt(1));
    }

    /** The screen shows that month, and each of its rows is a day of it. */
    private static void assertMonth(StudentManageScheduleActivity schedule, YearMonth month) {
        // For example, May 2024 gives "2024年05月", which the title must equal and each day row must
        // start with.
        String shown = month.format(DateTimeFormatter.ofPattern("yyyy年MM月"));
        assertEquals(shown, text(schedule, R.id.dateTextView));
        ListView list = (ListView) schedule.findViewById(R.id.scheduleListView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            assertTrue(text(row(list, i), R.id.dateTextView).startsWith(shown));
        }
    }
}
