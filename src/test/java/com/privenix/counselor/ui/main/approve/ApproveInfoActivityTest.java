/*
 * Tests the approval detail screen opened from a row of the approvals tab. For a cancellation and
 * for an adjustment it checks the fields shown and hidden, the confirm dialog of each button, and
 * the answered state that replaces the buttons. That state must survive a reload on restart. The
 * test also covers leaving the screen before its data arrives. openDetail requires the bottom
 * buttons to be visible, so every answered state shown later is the result of the answer given in
 * the test.
 */
package com.privenix.counselor.ui.main.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.privenix.counselor.R;
import com.privenix.counselor.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class ApproveInfoActivityTest extends ApproveCase {

    @Test
    public void cancelRequestShowsItsFieldsAndRefuseDecidesIt() throws Exception {
        // Row 2 of the tab is the sample cancellation request.
        ActivityController<ApproveInfoActivity> controller = openDetail(2);
        ApproveInfoActivity detail = controller.get();
        View screen = detail.getWindow().getDecorView();
        assertEquals(detail.getString(R.string.teacher_cancel), text(screen, R.id.status));
        assertEquals("Alice", text(screen, R.id.studentNameTextView));
        assertEquals("Lily", text(screen, R.id.teacherNameTextView));
        waitAvatar(screen, R.id.studentHead);
        waitAvatar(screen, R.id.teacherHead);
        assertEquals("英语", text(screen, R.id.languageTextView));
        assertTime("09:00-09:30", text(screen, R.id.appointmentTextView));
        assertTime("10:20:00", text(screen, R.id.askDateTextView));
        // A cancellation shows its appointment time and none of the old-lesson, new-lesson or
        // reason sections. The result row stays hidden until an answer is given.
        assertFalse(shown(screen, R.id.oldLessonLayout) || shown(screen, R.id.adjustLessonLayout) || shown(screen, R.id.reasonLayout));
        assertFalse(shown(screen, R.id.readLayout));

        // Agree opens the cancellation dialog. Dismissing it must send nothing, and calls() stays
        // 0 before refuse is tried.
        tap(detail.findViewById(R.id.agreeText));
        assertEquals(detail.getString(R.string.cancel_detail), text(dialog(), R.id.dialogContextTextView));
        tap(dialog().findViewById(R.id.cancelTextView));
        assertEquals(0, calls());
        tap(detail.findViewById(R.id.refuseText));
        assertEquals(detail.getString(R.string.cancel_refuse), text(dialog(), R.id.dialogContextTextView));
        tap(dialog().findViewById(R.id.submitTextView));
        settle();
        assertRead(screen, R.id.alreadyRefuseText);

        // Stopping and restarting the screen reloads it from the server, and the refusal must
        // still be shown.
        controller.pause().stop().restart().start().resume();
        settle();
        assertRead(screen, R.id.alreadyRefuseText);
    }

    @Test
    public void adjustRequestShowsItsFieldsAndAgreeDecidesIt() throws Exception {
        // Row 1 of the tab is the sample adjustment request, which shows old and new times and a
        // reason instead of an appointment.
        ApproveInfoActivity detail = openDetail(1).get();
        View screen = detail.getWindow().getDecorView();
        assertEquals(detail.getString(R.string.teacher_adjust), text(screen, R.id.status));
        assertEquals("Alice", text(screen, R.id.studentNameTextView));
        assertEquals("Yuki", text(screen, R.id.teacherNameTextView));
        waitAvatar(screen, R.id.studentHead);
        waitAvatar(screen, R.id.teacherHead);
        assertEquals("日语", text(screen, R.id.languageTextView));
        assertTime("10:00-10:30", text(screen, R.id.oldTimeTextView));
        assertTime("11:00-11:30", text(screen, R.id.newTimeTextView));
        assertTime("11:05:00", text(screen, R.id.askDateTextView));
        assertEquals("Network maintenance at home.", text(screen, R.id.reasonTextView));
        assertFalse(shown(screen, R.id.appointmentLessonLayout));

        tap(detail.findViewById(R.id.agreeText));
        assertEquals(detail.getString(R.string.adjust_course), text(dialog(), R.id.dialogTitleTextView));
        assertEquals(detail.getString(R.string.adjust_detail), text(dialog(), R.id.dialogContextTextView));
        tap(dialog().findViewById(R.id.submitTextView));
        settle();
        assertRead(screen, R.id.alreadyAgreeText);
    }

    @Test
    public void leavingBeforeTheAnswerArrives() throws Exception {
        MainActivity main = openTab().get();
        tapRow(list(tab(main), R.id.approveListView), 2);
        // The detail screen is paused, stopped and destroyed before its request is answered.
        // settle then delivers the late answer, which must not fail the test.
        open(ApproveInfoActivity.class, nextStarted(main)).pause().stop().destroy();
        settle();
    }

    /** Opens the detail of the tab's row at that position. */
    private static ActivityController<ApproveInfoActivity> openDetail(int position) throws Exception {
        MainActivity main = openTab().get();
        tapRow(list(tab(main), R.id.approveListView), position);
        ActivityController<ApproveInfoActivity> detail = open(ApproveInfoActivity.class, nextStarted(main));
        settle();
        // Every detail opened here must still be unanswered, with its bottom buttons visible.
        assertTrue(shown(detail.get().getWindow().getDecorView(), R.id.rl_bottom));
        return detail;
    }

    /** The buttons are gone; the result row shows that result and its time. */
    private static void assertRead(View screen, int result) {
        assertFalse(shown(screen, R.id.rl_bottom));
        assertTrue(shown(screen, R.id.readLayout) && shown(screen, result));
        // The ternary picks the other result, so for alreadyAgreeText the check is that
        // alreadyRefuseText is hidden, and the other way round.
        assertFalse(shown(screen, result == R.id.alreadyAgreeText ? R.id.alreadyRefuseText : R.id.alreadyAgreeText));
        // The rest pattern passed to assertTime is itself a regex, so the answer time must be a
        // date followed by hh:mm:ss digits.
        assertTime("\\d\\d:\\d\\d:\\d\\d", text(screen, R.id.readDateTextView));
    }
}
