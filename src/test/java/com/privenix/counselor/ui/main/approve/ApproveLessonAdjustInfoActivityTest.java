/*
 * Checks that the adjustment detail screen, started from a row of the students' adjustment list,
 * shows that adjustment's student, teacher, pictures, language, times and reason. It also checks
 * that closing the screen before the server answers passes without an exception.
 */
package com.privenix.counselor.ui.main.approve;

import static org.junit.Assert.assertEquals;

import com.privenix.counselor.R;

import org.junit.Test;

public class ApproveLessonAdjustInfoActivityTest extends ApproveCase {

    @Test
    public void showsTheAdjustmentTappedInTheList() throws Exception {
        ApproveAdjustLessonListActivity adjusts = openAdjustList();
        // Position 2 is the third row; the detail screen is then created from the intent that tap
        // started, which nextStarted hands back.
        tapRow(list(adjusts, R.id.adjustListView), 2);
        ApproveLessonAdjustInfoActivity detail = open(ApproveLessonAdjustInfoActivity.class, nextStarted(adjusts)).get();
        // The fields are read only after settle, because the detail is filled from the server's
        // answer.
        settle();
        assertEquals("Chloe", text(detail, R.id.studentNameTextView));
        assertEquals("Minho", text(detail, R.id.teacherNameTextView));
        waitAvatar(detail.getWindow().getDecorView(), R.id.studentHead);
        waitAvatar(detail.getWindow().getDecorView(), R.id.teacherHead);
        assertEquals("韩语", text(detail, R.id.languageTextView));
        assertTime("19:00-19:30", text(detail, R.id.oldTimeTextView));
        assertTime("19:00-19:30", text(detail, R.id.newTimeTextView));
        assertTime("10:00:00", text(detail, R.id.askDateTextView));
        // An adjustment with no reason shows the app's none string, not an empty text.
        assertEquals(detail.getString(R.string.none), text(detail, R.id.reasonTextView));
    }

    @Test
    public void leavingBeforeTheAnswerArrives() throws Exception {
        ApproveAdjustLessonListActivity adjusts = openAdjustList();
        tapRow(list(adjusts, R.id.adjustListView), 2);
        // The screen is paused, stopped and destroyed right after it starts, so its request is
        // still out. The settle that follows lets the answer come back to a gone screen, and the
        // test passes only if nothing throws.
        open(ApproveLessonAdjustInfoActivity.class, nextStarted(adjusts)).pause().stop().destroy();
        settle();
    }
}
