/*
 * Tests the list of students' lesson adjustments opened from the approvals tab. It checks a row's
 * fields and avatar and the "id" its tap sends to the detail screen. It also checks that a rebound
 * row keeps its own avatar, that an empty server list shows the no-data layout, and that leaving
 * before the list arrives causes no failure.
 */
package com.privenix.counselor.ui.main.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.privenix.counselor.R;
import com.privenix.counselor.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class ApproveAdjustLessonListActivityTest extends ApproveCase {

    @Test
    public void rowsShowTheStudentsAdjustmentsAndOpenTheirDetail() throws Exception {
        ApproveAdjustLessonListActivity adjusts = openAdjustList();
        ListView list = list(adjusts, R.id.adjustListView);
        View row = row(list, 0);
        assertEquals("Yuki", text(row, R.id.teacherText));
        assertEquals("Emma", text(row, R.id.teacherNameTextView));
        waitAvatar(row, R.id.teacherHead);
        // Each time is checked by assertTime, which expects a yyyy/MM/dd date followed by the
        // given rest.
        assertTime("15:00-15:45", text(row, R.id.oldTimeText));
        assertTime("16:00-16:45", text(row, R.id.adjustTimeText));
        assertTime("20:30:00", text(row, R.id.submitTimeText));

        tapRow(list, 0);
        Intent detail = nextStarted(adjusts);
        // Row 0's request has the id "SA5", which must reach the detail screen as its "id" extra.
        assertEquals("SA5", detail.getStringExtra("id"));
        open(ApproveLessonAdjustInfoActivity.class, detail);
        settle();
    }

    @Test
    public void aRowReboundWhileItsAvatarLoadsKeepsItsNewAvatar() throws Exception {
        assertReboundRowKeepsItsAvatar(list(openAdjustList(), R.id.adjustListView), R.id.teacherHead, "studentPic");
    }

    @Test
    public void pullWhenNoAdjustmentIsLeftShowsNoData() throws Exception {
        ApproveAdjustLessonListActivity adjusts = openAdjustList();
        // Every student's adjustment is gone from the server.
        this.<Map<?, ?>>stored("studentAdjusts").clear();
        // A 300-pixel drag on the refresh layout starts a pull-to-refresh reload.
        drag(adjusts.findViewById(R.id.smartRefresh), 300);
        settle();
        assertEquals(0, list(adjusts, R.id.adjustListView).getAdapter().getCount());
        assertTrue(shown(adjusts.getWindow().getDecorView(), R.id.noDataLayout));
    }

    @Test
    public void leavingBeforeTheListArrives() throws Exception {
        MainActivity main = openTab().get();
        tap(tab(main).findViewById(R.id.baseRightToolbar));
        // The screen is created and destroyed before its list request can answer. settle then lets
        // the late answer arrive, and the test passes only if nothing throws.
        Robolectric.buildActivity(ApproveAdjustLessonListActivity.class, nextStarted(main)).create().destroy();
        settle();
    }
}
