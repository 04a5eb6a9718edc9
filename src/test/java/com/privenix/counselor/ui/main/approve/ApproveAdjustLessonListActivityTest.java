package com.privenix.counselor.ui.main.approve;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.privenix.counselor.R;

import org.junit.Test;

public class ApproveAdjustLessonListActivityTest extends ApproveCase {

    @Test
    public void rowsShowTheStudentsAdjustmentsAndOpenTheirDetail() throws Exception {
        ApproveAdjustLessonListActivity adjusts = openAdjustList();
        ListView list = list(adjusts, R.id.adjustListView);
        View row = row(list, 0);
        assertEquals("Yuki", text(row, R.id.teacherText));
        assertEquals("Emma", text(row, R.id.teacherNameTextView));
        waitAvatar(row, R.id.teacherHead);
        assertTime("15:00-15:45", text(row, R.id.oldTimeText));
        assertTime("16:00-16:45", text(row, R.id.adjustTimeText));
        assertTime("20:30:00", text(row, R.id.submitTimeText));

        tapRow(list, 0);
        Intent detail = nextStarted(adjusts);
        assertEquals("SA5", detail.getStringExtra("id"));
        open(ApproveLessonAdjustInfoActivity.class, detail);
        settle();
    }
}
