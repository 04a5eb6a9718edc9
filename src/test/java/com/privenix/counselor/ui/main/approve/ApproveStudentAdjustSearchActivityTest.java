package com.privenix.counselor.ui.main.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.privenix.counselor.R;

import org.junit.Test;

public class ApproveStudentAdjustSearchActivityTest extends ApproveCase {

    @Test
    public void enterSearchesByNicknameAndABlankQuerySendsNothing() throws Exception {
        ApproveAdjustLessonListActivity adjusts = openAdjustList();
        tap(adjusts.findViewById(R.id.baseRightToolbar));
        ApproveStudentAdjustSearchActivity search = open(ApproveStudentAdjustSearchActivity.class, nextStarted(adjusts)).get();
        View screen = search.getWindow().getDecorView();
        EditText query = (EditText) search.findViewById(R.id.searchEditText);
        ListView list = list(search, R.id.listView);

        query.setText("   ");
        enter(query);
        assertEquals(0, calls());
        assertTrue(shown(screen, R.id.noDataLayout));
        assertFalse(shown(screen, R.id.listView));

        query.setText(" ali ");
        enter(query);
        waitRows(list, 2);
        assertEquals("Alice", text(row(list, 0), R.id.teacherNameTextView));
        assertEquals("Alice", text(row(list, 1), R.id.teacherNameTextView));
        assertFalse(shown(screen, R.id.noDataLayout));
        tapRow(list, 1);
        assertEquals("SA2", nextStarted(search).getStringExtra("id"));
    }

    private static void enter(EditText query) {
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
    }
}
