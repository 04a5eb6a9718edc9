/*
 * Tests of the student profile reached from the students tab. They cover its fields, age and
 * gender icon, the five rows that open record screens, and the send button's chat or toast. They
 * also cover screens that close before their server answer arrives. leaveAtOnce builds the started
 * activity from its intent and runs it to destroy before settle lets the answer be handled. icon
 * reads which resource the gender view's drawable was made from.
 */
package com.privenix.counselor.ui.main.studentManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.privenix.core.util.SharedPreferencesUtil;
import com.privenix.counselor.R;
import com.privenix.counselor.ui.main.MainActivity;
import com.privenix.counselor.ui.main.counselManage.ChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StudentMessageActivityTest extends StudentsCase {

    @Test
    public void profileShowsTheStudentAndItsRowsOpenTheRecords() throws Exception {
        StudentMessageActivity profile = openStudent(openTab(), "Alice");
        // Name, age, phone, id and four class-hour values are joined by "|" in that view order.
        assertEquals("Alice|9岁|13900000001|P100001|30.0|2.0|22.0|28.0", texts(profile, R.id.nameTextView, R.id.ageTextView,
                R.id.mobileTextView, R.id.idTextView, R.id.availableValueTextView, R.id.compensationTextView,
                R.id.consumingTextView, R.id.expiredTextView));
        assertEquals(R.mipmap.ic_woman_orange, icon(profile));

        int[] rows = {R.id.classRelativeLayout, R.id.cancelRelativeLayout, R.id.adjustRelativeLayout, R.id.studentRelativeLayout, R.id.buyRelativeLayout};
        @SuppressWarnings("unchecked")
        Class<? extends Activity>[] screens = new Class[]{StudentManageClassRecordListActivity.class, StudentManageCancelRecordListActivity.class,
                StudentManageAdjustRecordListActivity.class, StudentManageScheduleActivity.class, StudentManageBuyRecordListActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(profile.findViewById(rows[i]));
            // The first four screens take the student id under "id", and the buy-records screen
            // under "studentId".
            assertStarted(profile, screens[i], i < 4 ? "id" : "studentId", "S1");
        }
    }

    @Test
    public void ageShowsOnlyWhenKnownAndGenderPicksTheIcon() throws Exception {
        MainActivity main = openTab();
        StudentMessageActivity grace = openStudent(main, "Grace");
        // Grace has no known age, so that view is hidden; David's age shows as "12岁".
        assertEquals(View.GONE, grace.findViewById(R.id.ageTextView).getVisibility());
        assertEquals(R.mipmap.ic_woman_orange, icon(grace));
        StudentMessageActivity david = openStudent(main, "David");
        assertEquals("12岁", text(david, R.id.ageTextView));
        assertEquals(R.mipmap.ic_man_blue, icon(david));
    }

    @Test
    public void sendOpensTheChatOrSaysWhoHasNoImUser() throws Exception {
        MainActivity main = openTab();
        StudentMessageActivity alice = openStudent(main, "Alice");
        tap(alice.findViewById(R.id.sendMessageButton));
        // Alice's IM id goes in as otherHxId, and her nickname goes along with it.
        assertEquals("Alice", assertStarted(alice, ChatActivity.class, "otherHxId", "stu_alice").getStringExtra("nickname"));

        StudentMessageActivity bruno = openStudent(main, "Bruno");
        tap(bruno.findViewById(R.id.sendMessageButton));
        // Bruno has no IM user, so a toast names that and no screen is started.
        assertEquals(bruno.getString(R.string.opposite_no_letter_id), latestToast());
        assertNull(nextStarted(bruno));

        // Once the counselor's own IM username is emptied, Alice's send gives a different toast
        // and starts nothing.
        SharedPreferencesUtil.saveData(main, "imUsername", "");
        tap(alice.findViewById(R.id.sendMessageButton));
        assertEquals(alice.getString(R.string.no_letter_id), latestToast());
        assertNull(nextStarted(alice));
    }

    @Test
    public void screensLeftBeforeTheirAnswerComesIgnoreIt() throws Exception {
        MainActivity main = openTab();
        // Row 1 is Alice; the profile it starts is left before its answer.
        tap(row(studentList(tab(main, StudentManageTypeAllFragment.class)), 1));
        leaveAtOnce(nextStarted(main));
        StudentMessageActivity profile = openStudent(main, "Alice");
        for (int row : new int[]{R.id.classRelativeLayout, R.id.cancelRelativeLayout, R.id.adjustRelativeLayout,
                R.id.studentRelativeLayout, R.id.buyRelativeLayout}) {
            tap(profile.findViewById(row));
            leaveAtOnce(nextStarted(profile));
        }
        // The buy-records screen is opened fully so its first row can be tapped, and the screen
        // that row starts is left at once too.
        Activity orders = openRecords(profile, R.id.buyRelativeLayout, StudentManageBuyRecordListActivity.class);
        tapRow((ListView) orders.findViewById(R.id.buyRecordListView), 0);
        leaveAtOnce(nextStarted(orders));
    }

    /** Opens the screen the intent starts and leaves it before the answer to its call is handled. */
    private static void leaveAtOnce(Intent intent) throws Exception {
        // The screen's class is taken from the intent's component name.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The whole lifecycle runs with no idling, so the call's answer is handled only in settle,
        // after destroy.
        Robolectric.buildActivity(screen, intent).create().start().resume().pause().stop().destroy();
        settle();
    }

    private static int icon(Activity profile) {
        // Robolectric's shadow tells which drawable resource the gender image was created from.
        return shadowOf(((ImageView) profile.findViewById(R.id.genderImageView)).getDrawable()).getCreatedFromResId();
    }
}
