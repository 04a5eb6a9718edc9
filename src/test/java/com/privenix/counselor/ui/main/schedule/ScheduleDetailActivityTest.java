/*
 * Drives ScheduleDetailActivity under Robolectric the way the app reaches it: after a login
 * through the main screen, an intent carrying a "lessonId" extra opens it. The tests check the
 * fields, visibilities, colours and toolbar action it shows for lessons in different states.
 * openDetail and plusPopup are package-level, so other tests in this package can call them. show
 * opens a further detail without logging in again, so one test can compare two lessons in one
 * session. Views are read only after settle(), because the lesson's answer arrives after the
 * activity has started.
 */
package com.privenix.counselor.ui.main.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.privenix.counselor.AppTest;
import com.privenix.counselor.R;
import com.privenix.counselor.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class ScheduleDetailActivityTest extends AppTest {

    /** Logs in and opens a lesson's detail as the schedule rows and notifications do, with its answer shown. */
    static ActivityController<ScheduleDetailActivity> openDetail(String lessonId) throws Exception {
        openMain();
        return show(lessonId);
    }

    /**
     * Builds an intent with only the lessonId extra and opens it without calling openMain, so it
     * must follow an earlier login in the same test.
     */
    private static ActivityController<ScheduleDetailActivity> show(String lessonId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScheduleDetailActivity.class).putExtra("lessonId", lessonId);
        ActivityController<ScheduleDetailActivity> detail = open(ScheduleDetailActivity.class, intent);
        settle();
        return detail;
    }

    /** The toolbar's "+" popup, opened by a tap. */
    static PopupWindow plusPopup(ScheduleDetailActivity detail) throws Exception {
        // The right text view of the toolbar opens the popup; tap waits past the double-tap filter
        // first, so the click is not dropped.
        ScheduleFragmentTest.tap(detail.findViewById(R.id.baseRightTextView));
        // Robolectric keeps the most recently shown popup on the application's shadow, so this is
        // the one the tap just opened; the assertion fails the calling test if it is not showing.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void leftBeforeTheLessonCameIsQuiet() throws Exception {
        openMain();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScheduleDetailActivity.class).putExtra("lessonId", "L06");
        // Back is pressed while the lesson still loads.
        ActivityController<ScheduleDetailActivity> detail = Robolectric.buildActivity(ScheduleDetailActivity.class, intent).create().start().resume();
        detail.get().finish();
        // The full teardown runs before settle(), so the answer arrives at an activity that is
        // already destroyed.
        detail.pause().stop().destroy();
        settle();
        // An empty student name shows the late answer was not bound to the finished screen;
        // reaching this line shows it did not throw either.
        assertEquals("", text(detail.get(), R.id.studentNameTextView));
    }

    @Test
    public void lessonFromTheTabShowsItsFieldsAndThePlusPopup() throws Exception {
        MainActivity main = ScheduleFragmentTest.openSchedule();
        ExpandableListView list = (ExpandableListView) main.findViewById(R.id.expandableListView);
        // Expanding group 0 and idling through rows() lays out its child rows; child 1 is the
        // first lesson row under the 09:00 group header.
        list.expandGroup(0);
        ScheduleFragmentTest.rows(list);
        list.getChildAt(1).findViewById(R.id.contentLinearLayout).performClick();
        // nextStarted(main) gives the intent the row click started, which is then opened as a real
        // activity.
        ScheduleDetailActivity detail = open(ScheduleDetailActivity.class, nextStarted(main)).get();
        settle();
        String today = day(0);
        assertEquals(today + " 09:00-09:30", text(detail, R.id.appointmentTextView));
        assertEquals("Alice", text(detail, R.id.studentNameTextView));
        assertEquals("Lily", text(detail, R.id.teacherNameTextView));
        assertEquals(today + " 09:00:00", text(detail, R.id.studentInClassTextView));
        assertEquals(today + " 09:30:00", text(detail, R.id.teacherOutTextView));
        assertEquals("30分钟", text(detail, R.id.classDurationTextView));
        assertEquals("正常", text(detail, R.id.onStatusTextView));
        assertEquals("1.0", text(detail, R.id.useDurationAlreadyTextView));
        assertEquals("英语", text(detail, R.id.teachLanguageTextView));
        // This lesson has neither a record nor an evaluation, so both sections are hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.threeLinearLayout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.evaluateLayout).getVisibility());
        // A left compound drawable marks the "+" form of the right button; the recorded lesson
        // below has a text-only button instead.
        assertNotNull(((TextView) detail.findViewById(R.id.baseRightTextView)).getCompoundDrawables()[0]);

        PopupWindow popup = plusPopup(detail);
        ScheduleFragmentTest.tap(popup.getContentView().findViewById(R.id.editLinearLayout));
        Intent courseware = started(detail, ScheduleCoursewareActivity.class);
        // The row opened above is lesson L07, and the popup's edit entry passes that id on to
        // ScheduleCoursewareActivity.
        assertEquals("L07", courseware.getStringExtra("lessonId"));
    }

    @Test
    public void recordedLessonShowsItsRecordAndCancelledOneOffersNothing() throws Exception {
        ScheduleDetailActivity detail = openDetail("L14").get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.threeLinearLayout).getVisibility());
        assertEquals("Zoom", text(detail, R.id.classStateTextView));
        assertEquals("30分钟", text(detail, R.id.threeClassDurationTextView));
        assertEquals("Unit 3: animals and colours", text(detail, R.id.classContentTextView));
        assertEquals("正常", text(detail, R.id.onStatusTextView));
        // For a recorded lesson the right button is a text label with no drawable, and a tap goes
        // straight to the next screen with the same lessonId, with no popup.
        TextView right = (TextView) detail.findViewById(R.id.baseRightTextView);
        assertEquals("编辑课件", right.getText().toString());
        assertNull(right.getCompoundDrawables()[0]);
        ScheduleFragmentTest.tap(right);
        assertEquals("L14", nextStarted(detail).getStringExtra("lessonId"));

        // Reuses the login made by openDetail above.
        ScheduleDetailActivity cancelled = show("L05").get();
        assertEquals("已取消", text(cancelled, R.id.onStatusTextView));
        right = (TextView) cancelled.findViewById(R.id.baseRightTextView);
        // A cancelled lesson gets an empty right button with no drawable and no click listener, so
        // nothing can be opened from it.
        assertEquals("", right.getText().toString());
        assertNull(right.getCompoundDrawables()[0]);
        assertFalse(right.hasOnClickListeners());
    }

    @Test
    public void commentWithReplyAndAbsenceInRed() throws Exception {
        ScheduleDetailActivity detail = openDetail("L06").get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.evaluateLayout).getVisibility());
        assertEquals("Alice", text(detail, R.id.name));
        // The rating is compared with a delta of 0, so it must be exactly 4.
        assertEquals(4f, ((RatingBar) detail.findViewById(R.id.teacherAverageRateRatingBar)).getRating(), 0);
        assertEquals("Good lesson, a little shy at the start.", text(detail, R.id.teacherEvaluateTextView));
        assertEquals(day(-5) + " 12:00", text(detail, R.id.dateTextView));
        // The reply is shown with "@", the student's name and a full-width colon in front of it.
        assertEquals("@Alice：Thank you, teacher!", text(detail, R.id.replyTextView));
        assertEquals("0.5", text(detail, R.id.giveDurationAlreadyTextView));

        ScheduleDetailActivity absent = show("L27").get();
        // The flagged values of an absent lesson are compared against this resource colour through
        // each view's current text colour.
        int red = absent.getResources().getColor(R.color.appRedPurple);
        assertEquals("老师缺席", text(absent, R.id.onStatusTextView));
        assertEquals(red, ((TextView) absent.findViewById(R.id.onStatusTextView)).getCurrentTextColor());
        // A teacher absence gives a zero duration and an empty teacher-in time, and the evaluation
        // block stays hidden.
        assertEquals("0", text(absent, R.id.classDurationTextView));
        assertEquals(red, ((TextView) absent.findViewById(R.id.classDurationTextView)).getCurrentTextColor());
        assertEquals(red, ((TextView) absent.findViewById(R.id.useDurationAlreadyTextView)).getCurrentTextColor());
        assertEquals("", text(absent, R.id.teacherInTextView));
        assertEquals(View.GONE, absent.findViewById(R.id.evaluateLayout).getVisibility());
    }
}
