/*
 * Tests the search over the students' lesson adjustments, opened from the adjustment list's right
 * toolbar button. A query sent with Enter, or a pull on the refresh layout, asks the server and
 * fills the list, or shows the no-data layout when nothing matches. The two searched helpers chain
 * tap, open, type, Enter and waitRows, so each test starts from a list with a known row count.
 * enter sends both halves of the key and then idles, so the work the key posts reaches the list
 * before the assertions.
 */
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
import org.robolectric.android.controller.ActivityController;

import standin.server.CounselorServer;

public class ApproveStudentAdjustSearchActivityTest extends ApproveCase {

    @Test
    public void enterSearchesByNicknameAndABlankQuerySendsNothing() throws Exception {
        ApproveAdjustLessonListActivity adjusts = openAdjustList();
        tap(adjusts.findViewById(R.id.baseRightToolbar));
        ApproveStudentAdjustSearchActivity search = open(ApproveStudentAdjustSearchActivity.class, nextStarted(adjusts)).get();
        View screen = search.getWindow().getDecorView();
        EditText query = (EditText) search.findViewById(R.id.searchEditText);
        ListView list = list(search, R.id.listView);

        // Whitespace-only text counts as blank: calls() stays 0, so no request reaches the server,
        // and the no-data layout takes the list's place.
        query.setText("   ");
        enter(query);
        assertEquals(0, calls());
        assertTrue(shown(screen, R.id.noDataLayout));
        assertFalse(shown(screen, R.id.listView));

        // The padded query still finds two rows, both of the one matching student.
        query.setText(" ali ");
        enter(query);
        waitRows(list, 2);
        assertEquals("Alice", text(row(list, 0), R.id.teacherNameTextView));
        assertEquals("Alice", text(row(list, 1), R.id.teacherNameTextView));
        assertFalse(shown(screen, R.id.noDataLayout));
        tapRow(list, 1);
        // Tapping the second row starts the next screen with that row's id extra, SA2.
        assertEquals("SA2", nextStarted(search).getStringExtra("id"));
    }

    @Test
    public void aNewSearchTakesAwayTheLastOnesRowsBeforeItsAnswer() throws Exception {
        ApproveStudentAdjustSearchActivity search = searched("ali", 2);
        EditText query = (EditText) search.findViewById(R.id.searchEditText);
        // With the server down no answer comes. Enter's key-up, which moves the focus (and lays the
        // list out again) only off touch mode, is left out.
        server.stop();
        query.setText("emma");
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
        // Zero child views means the old rows went as the new request was sent, since no answer
        // ever arrives.
        assertEquals(0, list(search, R.id.listView).getChildCount());
    }

    @Test
    public void pullWithAQueryThatFindsNothingShowsNoData() throws Exception {
        ApproveStudentAdjustSearchActivity search = searched("ali", 2);
        ((EditText) search.findViewById(R.id.searchEditText)).setText("zoe");
        // The drag pulls to refresh, which searches again with the edited text rather than the
        // last query sent with Enter.
        drag(search.findViewById(R.id.smartRefresh), 300);
        settle();
        // The adapter itself is emptied, not only the visible rows.
        assertEquals(0, list(search, R.id.listView).getAdapter().getCount());
        assertTrue(shown(search.getWindow().getDecorView(), R.id.noDataLayout));
    }

    @Test
    public void pullAfterARefusedPullSearchesAgain() throws Exception {
        ApproveStudentAdjustSearchActivity search = searched("ali", 2);
        // A restarted server no longer knows the login.
        int port = server.getPort();
        server.stop();
        // Restarting on the same port keeps the app's base URL pointing at the server, so the next
        // pull reaches it and is refused.
        server = CounselorServer.start(port);
        drag(search.findViewById(R.id.smartRefresh), 300);
        settle();
        // After logging in again, a pull with a new query must still search; the test checks this
        // through the first row of the result.
        logIn(ACCOUNT, PASSWORD);
        settle();
        ((EditText) search.findViewById(R.id.searchEditText)).setText("emma");
        drag(search.findViewById(R.id.smartRefresh), 300);
        settle();
        assertEquals("Emma", text(row(list(search, R.id.listView), 0), R.id.teacherNameTextView));
    }

    @Test
    public void aRefusedLoadMoreIsAskedForAgain() throws Exception {
        ApproveAdjustLessonListActivity list = openAdjustList();
        // Alice has 21 adjustments: copies of one of hers.
        copyStored("studentAdjusts", "SA2", 19);
        // The first page stops at 20 rows, so the 21st needs a load more. The shared assertion has
        // that load more refused and checks that it is asked for again, until the list holds 21.
        ApproveStudentAdjustSearchActivity search = searched(list, "ali", 20);
        assertRefusedLoadMoreIsAskedForAgain(search, list(search, R.id.listView), 21);
    }

    @Test
    public void leavingBeforeTheAnswerArrives() throws Exception {
        ApproveAdjustLessonListActivity adjusts = openAdjustList();
        tap(adjusts.findViewById(R.id.baseRightToolbar));
        ActivityController<ApproveStudentAdjustSearchActivity> search = open(ApproveStudentAdjustSearchActivity.class, nextStarted(adjusts));
        EditText query = (EditText) search.get().findViewById(R.id.searchEditText);
        query.setText("ali");
        // Only the key-down is sent, which starts the search, and the screen is torn down at once
        // with its request still out.
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.pause().stop().destroy();
        settle();
    }

    /** Opens the search from the students' adjustments and searches with Enter, which finds that many rows. */
    private static ApproveStudentAdjustSearchActivity searched(String name, int rows) throws Exception {
        return searched(openAdjustList(), name, rows);
    }

    /** Opens the search from these students' adjustments and searches with Enter, which finds that many rows. */
    private static ApproveStudentAdjustSearchActivity searched(ApproveAdjustLessonListActivity adjusts, String name, int rows) throws Exception {
        tap(adjusts.findViewById(R.id.baseRightToolbar));
        ApproveStudentAdjustSearchActivity search = open(ApproveStudentAdjustSearchActivity.class, nextStarted(adjusts)).get();
        EditText query = (EditText) search.findViewById(R.id.searchEditText);
        query.setText(name);
        enter(query);
        // waitRows holds the return until the list shows that many rows.
        waitRows(list(search, R.id.listView), rows);
        return search;
    }

    /**
     * Sends the down and then the up event of Enter, then idles so that the work the key posts is
     * done before the caller reads the screen.
     */
    private static void enter(EditText query) {
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
    }
}
