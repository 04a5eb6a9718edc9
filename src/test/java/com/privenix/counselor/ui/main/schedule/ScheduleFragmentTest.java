/*
 * Tests the schedule tab of MainActivity: the date label and that day's grouped lessons in an
 * ExpandableListView, moving between days with the arrows or the calendar dialog, pull-to-refresh,
 * a network failure, and answers that arrive out of order. It also checks the two row adapters on
 * their own. Its package-level helpers (openSchedule, tap, rows, agreeElsewhere, calendarDay) are
 * used by the other schedule tests. Screens are read through rows(), which flattens each attached
 * list row to its visible texts joined by spaces, so expected rows are plain strings. Every date
 * is an offset from today through calendarDay, and month ends are handled explicitly so the tests
 * hold on any run date.
 */
package com.privenix.counselor.ui.main.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.gson.Gson;
import com.privenix.core.util.AppSession;
import com.privenix.core.util.DateUtil;
import com.privenix.counselor.AppTest;
import com.privenix.counselor.R;
import com.privenix.counselor.adapter.schedule.ScheduleExpandableAdapter;
import com.privenix.counselor.adapter.schedule.ScheduleLessonAdapter;
import com.privenix.counselor.base.CounselorUrl;
import com.privenix.counselor.ui.main.MainActivity;
import com.privenix.piggy_app.beans.lesson.AppLessonTableForCounselorResponse;
import com.privenix.piggy_app.beans.lesson.Lesson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ScheduleFragmentTest extends AppTest {

    /** Opens the main screen, whose first tab is the schedule, and waits for its day. */
    static MainActivity openSchedule() throws Exception {
        MainActivity main = openMain();
        settle();
        return main;
    }

    /** Taps a view as a user would (past the double-tap filter) and waits for the answers. */
    static void tap(View view) throws Exception {
        // Idling the main looper for two seconds lets the click-throttle window of any earlier tap
        // lapse; assertTrue fails if the view has no click listener, because performClick then
        // returns false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(view.performClick());
        settle();
    }

    /** The texts of the list's rows shown, one string a row. */
    static List<String> rows(ViewGroup list) {
        // Pending main-looper work runs first so the list has laid out its children; only the rows
        // attached now are read, so rows scrolled off screen are left out.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The trailing space after the last TextView is trimmed, so a group row reads, for
            // example, "09:00-09:30 2名学生".
            rows.add(texts(list.getChildAt(i)).trim());
        }
        return rows;
    }

    /**
     * Depth-first walk: a view that is not VISIBLE (INVISIBLE or GONE) contributes nothing,
     * children included; a TextView gives its text plus one space; a ViewGroup concatenates its
     * children in order; any other view, such as an ImageView, gives "".
     */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            s.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return s.toString();
    }

    /** The counselor agrees to a teacher's request on another device (the stand-in server changes the lesson). */
    static void agreeElsewhere(String url, String idName, String id) throws Exception {
        // Posts a form of idName=id and status=1 with the session token in a "token" header, on
        // its own OkHttpClient, so the app's screens see the change only when they next load.
        Request agree = new Request.Builder().url(url).header("token", AppSession.getToken())
                .post(new FormBody.Builder().add(idName, id).add("status", "1").build()).build();
        // execute() blocks until the answer comes; close() releases the response, and its status
        // is not checked.
        new OkHttpClient().newCall(agree).execute().close();
    }

    /**
     * Calendar.add rolls months and years, so offset 1 on the last day of a month gives the 1st of
     * the next month.
     */
    static Calendar calendarDay(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return c;
    }

    private static String label(Calendar day) {
        // The same pattern is expected in the date label, so each label assertion compares full
        // year, month and day.
        return DateUtil.formatDate(day.getTime(), "yyyy年MM月dd日");
    }

    @Test
    public void daysLessonsByArrowsAndCalendar() throws Exception {
        MainActivity main = openSchedule();
        ExpandableListView list = (ExpandableListView) main.findViewById(R.id.expandableListView);
        assertEquals(label(calendarDay(0)), text(main, R.id.dateTextView));
        // Both groups start collapsed, so only the two group headers are listed.
        assertEquals(Arrays.asList("09:00-09:30 2名学生", "19:00-19:30 1名学生"), rows(list));
        list.expandGroup(0);
        // Expanding group 0 inserts its two lesson rows straight after its header.
        assertEquals(Arrays.asList("09:00-09:30 2名学生", "Alice Lily 正常 1.0", "Bruno Tom 正常 0.0", "19:00-19:30 1名学生"), rows(list));

        tap(main.findViewById(R.id.nextDateImageView));
        assertEquals(label(calendarDay(1)), text(main, R.id.dateTextView));
        assertEquals(Arrays.asList("16:00-16:30 1名学生", "Emma Yuki 正常 0.0"), rows(list));
        // Five steps back from tomorrow (1 − 5) land four days ago, a day with no lessons, so the
        // empty layout replaces the list.
        for (int i = 0; i < 5; i++) {
            tap(main.findViewById(R.id.beforeDateImageView));
        }
        assertEquals(label(calendarDay(-4)), text(main, R.id.dateTextView));
        assertEquals(View.VISIBLE, main.findViewById(R.id.noDataLayout).getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        tap(main.findViewById(R.id.dateTextView));
        Dialog calendar = ShadowDialog.getLatestDialog();
        assertTrue(calendar.isShowing());
        // A day of this month, with one lesson: in two days, or near the month's end two days ago.
        boolean ahead = calendarDay(2).get(Calendar.MONTH) == calendarDay(0).get(Calendar.MONTH);
        pick(calendar, calendarDay(ahead ? 2 : -2));
        tap(calendar.findViewById(R.id.calendarConfirmTextView));
        assertFalse(calendar.isShowing());
        assertEquals(label(calendarDay(ahead ? 2 : -2)), text(main, R.id.dateTextView));
        // The expected row depends on which of the two days was picked.
        assertEquals(Arrays.asList(ahead ? "09:00-09:30 1名学生" : "16:00-16:45 1名学生"), rows(list));
    }

    @Test
    public void arrowsStepAcrossTheMonthEnd() throws Exception {
        MainActivity main = openSchedule();
        Calendar last = calendarDay(0);
        // Last day of the current month, for example 30 in April; picking it puts the screen on
        // that day.
        last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
        tap(main.findViewById(R.id.dateTextView));
        Dialog calendar = ShadowDialog.getLatestDialog();
        pick(calendar, last);
        tap(calendar.findViewById(R.id.calendarConfirmTextView));
        assertEquals(label(last), text(main, R.id.dateTextView));
        tap(main.findViewById(R.id.nextDateImageView));
        last.add(Calendar.DATE, 1);
        // One step forward must roll over to day 1 of the next month, so the screen's date must
        // roll too.
        assertEquals(1, last.get(Calendar.DAY_OF_MONTH));
        assertEquals(label(last), text(main, R.id.dateTextView));
        tap(main.findViewById(R.id.beforeDateImageView));
        tap(main.findViewById(R.id.beforeDateImageView));
        // Two steps back from the 1st return to the day before the last day of the original month.
        last.add(Calendar.DATE, -2);
        assertEquals(label(last), text(main, R.id.dateTextView));
    }

    @Test
    public void pullReloadsTheDayAndNoNetworkShowsItsLayout() throws Exception {
        MainActivity main = openSchedule();
        ExpandableListView list = (ExpandableListView) main.findViewById(R.id.expandableListView);
        // Today's 19:00 lesson moves to tomorrow.
        agreeElsewhere(CounselorUrl.applyAdjust, "adjustApplyId", "A7");
        assertEquals(Arrays.asList("09:00-09:30 2名学生", "19:00-19:30 1名学生"), rows(list));
        // A 300-pixel drag on the refresh layout starts a reload of the same day.
        drag(main.findViewById(R.id.smartRefresh), 300);
        settle();
        assertEquals(Arrays.asList("09:00-09:30 2名学生"), rows(list));

        // With the server stopped, the next pull's request fails.
        server.stop();
        drag(main.findViewById(R.id.smartRefresh), 300);
        settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.noNetLayout).getVisibility());
        assertEquals(main.getString(R.string.request_error), latestToast());
        // A failed reload shows the no-network layout and the request_error toast, and clears the
        // old rows instead of keeping them.
        assertEquals(Collections.emptyList(), rows(list));
    }

    @Test
    public void onlyTheLatestRequestsAnswerIsListed() throws Exception {
        ActivityController<MainActivity> controller = startMain();
        settle();
        // The screen is made again (turned, say) while the next day's lessons load.
        controller.get().findViewById(R.id.nextDateImageView).performClick();
        controller.recreate();
        settle();
        MainActivity main = controller.get();
        ExpandableListView list = (ExpandableListView) main.findViewById(R.id.expandableListView);
        assertEquals(Arrays.asList("09:00-09:30 2名学生", "19:00-19:30 1名学生"), rows(list));

        // Two quick taps: the second day is asked for before the first day's answer has come.
        View next = main.findViewById(R.id.nextDateImageView);
        next.performClick();
        // Running one task lets the first click's work start, so its request is already in flight
        // when the second click asks for the day after.
        shadowOf(Looper.getMainLooper()).runOneTask();
        next.performClick();
        settle();
        assertEquals(label(calendarDay(2)), text(main, R.id.dateTextView));
        // Only the answer for day two, the latest request, fills the list, whichever answer
        // arrives first.
        assertEquals(Arrays.asList("09:00-09:30 1名学生"), rows(list));
    }

    @Test
    public void childRowStatusIsTheFirstFlagInRedAndGiftHoursShowWhenGiven() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Lesson 0 has teacher-early, student-late and student-absent set to '1' plus 0.5 gift
        // hours, lesson 1 only student-absent, and lesson 2 only '0' flags, so the expected texts
        // show which flag wins.
        AppLessonTableForCounselorResponse slot = new Gson().fromJson("{'time':'09:00-09:30','studentNum':3,'appCounselorLessonTableList':["
                + "{'isTeacherLate':'0','isTeacherEarly':'1','isStudentLate':'1','isStudentAbsent':'1','compensateValue':0.5},"
                + "{'isTeacherAbsent':'0','isStudentAbsent':'1'},{'isTeacherLate':'0','isStudentEarly':'0'}]}", AppLessonTableForCounselorResponse.class);
        ScheduleExpandableAdapter adapter = new ScheduleExpandableAdapter(activity, Collections.singletonList(slot));
        int red = activity.getResources().getColor(R.color.appRedPurple), black = activity.getResources().getColor(R.color.appTextBlack);
        String[] texts = {activity.getString(R.string.teacher_early), activity.getString(R.string.student_absent), activity.getString(R.string.normal)};
        int[] colours = {red, red, black};
        boolean[] gifts = {true, false, false};
        View row = null;
        for (int i = 0; i < 3; i++) {
            // The row is handed back each time, as the list recycles it.
            row = adapter.getChildView(0, i, false, row, null);
            TextView status = (TextView) row.findViewById(R.id.statusTextView);
            assertEquals(texts[i], status.getText().toString());
            assertEquals(colours[i], status.getCurrentTextColor());
            assertEquals(gifts[i], row.findViewById(R.id.giveLinearLayout).getVisibility() == View.VISIBLE);
        }
        // A fresh row for lesson 0 shows its 0.5 gift hours.
        assertEquals("0.5", text(adapter.getChildView(0, 0, false, null, null), R.id.giveHoursTextView));
    }

    @Test
    public void recycledChildRowGetsNoHeadOfTheLessonBefore() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both heads of lesson 0 point to one image under the base URL taken from the
        // counselor.baseUrl system property; lesson 1 has no heads.
        String head = System.getProperty("counselor.baseUrl") + "/files/red.png";
        AppLessonTableForCounselorResponse slot = new Gson().fromJson("{'time':'09:00-09:30','studentNum':2,'appCounselorLessonTableList':["
                + "{'studentUrl':'" + head + "','teacherUrl':'" + head + "'},{}]}", AppLessonTableForCounselorResponse.class);
        ScheduleExpandableAdapter adapter = new ScheduleExpandableAdapter(activity, Collections.singletonList(slot));
        // The row is handed to the second lesson, with no heads, while the first one's heads load.
        View row = adapter.getChildView(0, 1, false, adapter.getChildView(0, 0, false, null, null), null);
        // A separate fresh row for lesson 0 is the signal to wait for: once its heads are
        // GlideDrawables, the image has had time to reach the recycled row as well.
        final View other = adapter.getChildView(0, 0, false, null, null);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return head(other, R.id.studentHead) instanceof GlideDrawable && head(other, R.id.teacherHead) instanceof GlideDrawable;
            }
        });
        // The recycled row now belongs to lesson 1, so neither of lesson 0's heads may have landed
        // on it.
        assertFalse(head(row, R.id.studentHead) instanceof GlideDrawable);
        assertFalse(head(row, R.id.teacherHead) instanceof GlideDrawable);
    }

    private static Drawable head(View row, int id) {
        return ((ImageView) row.findViewById(id)).getDrawable();
    }

    @Test
    public void lessonRowShowsTheGiftHoursApartFromTheUsedOnes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Lesson lesson = new Gson().fromJson("{'consumeValue':'1.0','compensationValue':'0.5'}", Lesson.class);
        View row = new ScheduleLessonAdapter(activity, Collections.singletonList(lesson)).getView(0, null, null);
        // consumeValue and compensationValue go to separate views, 1.0 and 0.5.
        assertEquals("1.0", text(row, R.id.hoursTextView));
        assertEquals("0.5", text(row, R.id.giveHoursTextView));
    }

    /** Taps the given day of the month shown in the calendar dialog, as a screen reader's user would. */
    private static void pick(Dialog calendar, Calendar target) {
        // Idling first lets the dialog's month pager lay out before its month views are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The month views are found by exact class name; the pager can hold more than one.
        for (View month : find(calendar.getWindow().getDecorView(), "android.widget.SimpleMonthView")) {
            // The month whose left edge equals its parent's scroll offset is the one in view.
            if (month.getLeft() == ((View) month.getParent()).getScrollX()) {
                // The virtual view id passed here is the day of the month, so ACTION_CLICK on it
                // selects that day; the assertion fails if the action is not performed.
                assertTrue(month.getAccessibilityNodeProvider().performAction(target.get(Calendar.DAY_OF_MONTH), AccessibilityNodeInfo.ACTION_CLICK, null));
                return;
            }
        }
        // Reached only when no month view lines up with the pager's scroll position.
        throw new AssertionError("no month shown");
    }

    /**
     * Depth-first collection of every view whose runtime class name matches exactly; subclasses do
     * not match.
     */
    private static List<View> find(View view, String className) {
        List<View> found = new ArrayList<>();
        if (view.getClass().getName().equals(className)) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(find(((ViewGroup) view).getChildAt(i), className));
        }
        return found;
    }
}
