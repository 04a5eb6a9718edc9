/*
 * Follows the add-record flow from a lesson's detail. The plus popup's record entry starts the
 * add-log screen with the student's name and the lesson id. The three fields gate the submit
 * button, and once the detail comes back to the front it shows the new record. A second test
 * cancels the lesson elsewhere first and expects a refusal toast and no new screen. The detail and
 * tap helpers come from ScheduleDetailActivityTest and ScheduleFragmentTest.
 */
package com.privenix.counselor.ui.main.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.privenix.counselor.AppTest;
import com.privenix.counselor.R;
import com.privenix.counselor.base.CounselorUrl;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class ScheduleAddLogActivityTest extends AppTest {

    @Test
    public void recordNeedsAllThreeFieldsAndThenShowsOnTheLesson() throws Exception {
        ActivityController<ScheduleDetailActivity> detail = ScheduleDetailActivityTest.openDetail("L13");
        PopupWindow popup = ScheduleDetailActivityTest.plusPopup(detail.get());
        ScheduleFragmentTest.tap(popup.getContentView().findViewById(R.id.addRecordTextView));
        assertFalse(popup.isShowing());
        Intent intent = nextStarted(detail.get());
        assertEquals("Bruno", intent.getStringExtra("name"));
        assertEquals("L13", intent.getStringExtra("lessonId"));
        // The detail is paused and stopped while add-log is in front, so restarting it later
        // mirrors coming back to it.
        detail.pause().stop();

        ScheduleAddLogActivity addLog = open(ScheduleAddLogActivity.class, intent).get();
        assertEquals("Bruno", text(addLog, R.id.studentTextView));
        // The time row must copy the detail's appointment text exactly.
        assertEquals(text(detail.get(), R.id.appointmentTextView), text(addLog, R.id.timeTextView));
        ScheduleFragmentTest.tap(addLog.findViewById(R.id.loadButton));
        Intent courseware = started(addLog, ScheduleCoursewareActivity.class);
        assertEquals("L13", courseware.getStringExtra("lessonId"));
        View button = addLog.findViewById(R.id.button);
        ((EditText) addLog.findViewById(R.id.stateEditText)).setText("Zoom");
        ((EditText) addLog.findViewById(R.id.editText)).setText("Unit 4: food");
        // State and content are filled but hours is still empty, so the button stays disabled
        // until hours gets 25.
        assertFalse(button.isEnabled());
        ((EditText) addLog.findViewById(R.id.hoursEditText)).setText("25");
        assertTrue(button.isEnabled());
        ScheduleFragmentTest.tap(button);
        assertTrue(addLog.isFinishing());

        detail.restart().start().resume();
        settle();
        assertEquals(View.VISIBLE, detail.get().findViewById(R.id.threeLinearLayout).getVisibility());
        assertEquals("Zoom", text(detail.get(), R.id.classStateTextView));
        // The 25 entered as hours comes back on the detail with a minutes suffix.
        assertEquals("25分钟", text(detail.get(), R.id.threeClassDurationTextView));
        assertEquals("Unit 4: food", text(detail.get(), R.id.classContentTextView));
        // Once a record exists, the detail's right toolbar offers editing the courseware.
        assertEquals(addLog.getString(R.string.edit_courseware), text(detail.get(), R.id.baseRightTextView));
    }

    @Test
    public void lessonCancelledMeanwhileIsRefusedWithTheServersWord() throws Exception {
        ActivityController<ScheduleDetailActivity> detail = ScheduleDetailActivityTest.openDetail("L08");
        // The lesson is cancelled meanwhile.
        ScheduleFragmentTest.agreeElsewhere(CounselorUrl.applyCancel, "cancelApplyId", "A1");
        PopupWindow popup = ScheduleDetailActivityTest.plusPopup(detail.get());
        ScheduleFragmentTest.tap(popup.getContentView().findViewById(R.id.addRecordTextView));
        assertFalse(popup.isShowing());
        // No screen is started at all; the toast is the only result.
        assertNull(nextStarted(detail.get()));
        assertEquals("课程已取消，不能添加记录", latestToast());
    }
}
