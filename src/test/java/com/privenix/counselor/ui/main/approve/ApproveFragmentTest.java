/*
 * Tests the approvals tab of the main screen, which lists 8 sample requests from the test server.
 * It covers row contents, the status and type filter menus, paging and pull-to-refresh, answering
 * from a row or from the detail screen, when the list reloads on returning to the screen, and
 * cleanup when the screen is destroyed early. Answers given on the detail screen reach the list
 * only when it reloads, and several tests rely on that. The private helpers at the end open filter
 * menus, answer in the detail screen, send broadcasts and read the refresh footer.
 */
package com.privenix.counselor.ui.main.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.privenix.counselor.R;
import com.privenix.counselor.ui.main.MainActivity;
import com.privenix.counselor.utils.PopuWindowUtil;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

public class ApproveFragmentTest extends ApproveCase {

    @Test
    public void rowsShowTheRequestsAndOpenTheirDetail() throws Exception {
        MainActivity main = openTab().get();
        ListView list = list(tab(main), R.id.approveListView);
        // Row 0 holds an adjustment request and row 2 a cancellation, so both row layouts are
        // covered.
        View adjust = row(list, 0);
        assertEquals("Minho", text(adjust, R.id.studentNameTextView));
        waitAvatar(adjust, R.id.studentHead);
        assertEquals(main.getString(R.string.adjust_lesson_ask), text(adjust, R.id.typeTextView));
        assertEquals("Power cut expected tonight.", text(adjust, R.id.reasonTextView));
        assertTime("07:45", text(adjust, R.id.dateText));
        View cancel = row(list, 2);
        assertEquals("Lily", text(cancel, R.id.studentNameTextView));
        assertEquals(main.getString(R.string.cancel_lesson_ask), text(cancel, R.id.typeTextView));
        // A cancellation row hides this layout as INVISIBLE, not GONE, so the view stays in place
        // but is not drawn.
        assertEquals(View.INVISIBLE, cancel.findViewById(R.id.linearLayout).getVisibility());

        tapRow(list, 2);
        Intent detail = nextStarted(main);
        // Row 2's request has the id "A1", and the detail intent marks its kind with approveType
        // "1".
        assertEquals("A1", detail.getStringExtra("id"));
        assertEquals("1", detail.getStringExtra("approveType"));
        open(ApproveInfoActivity.class, detail);
        settle();
    }

    @Test
    public void filtersSendTheirCodesAndRowsShowTheirState() throws Exception {
        View tab = tab(openTab().get());
        ListView list = list(tab, R.id.approveListView);
        // Tapping the other filter while one menu is open switches menus; the same one closes it.
        tap(tab.findViewById(R.id.statusLayout));
        tap(tab.findViewById(R.id.typeLayout));
        // The type menu offers 3 options. Option 0 clears the filter, and options 1 and 2 pick
        // cancellations and adjustments.
        assertEquals(3, popup().getAdapter().getCount());
        tap(tab.findViewById(R.id.typeLayout));
        assertFalse(PopuWindowUtil.sortPopupWindowMenu.isShowing());

        int[] statuses = {R.string.wait_approve, R.string.already_agree, R.string.already_refuse};
        // Status options 1 to 3 give 4 pending, 2 agreed and 2 refused rows, which adds up to all
        // 8 sample requests.
        int[] counts = {4, 2, 2};
        for (int option = 1; option <= 3; option++) {
            pick(tab, R.id.statusLayout, option);
            assertEquals(tab.getContext().getString(statuses[option - 1]), text(tab, R.id.statusText));
            assertEquals(counts[option - 1], list.getAdapter().getCount());
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View row = row(list, i);
                // Each row's buttons must match the chosen status: agree and refuse for pending,
                // and only the matching result label for agreed or refused.
                assertEquals(option == 1, shown(row, R.id.agreeText) && shown(row, R.id.refuseText));
                assertEquals(option == 2, shown(row, R.id.alreadyAgreeText));
                assertEquals(option == 3, shown(row, R.id.alreadyRefuseText));
            }
        }
        // Clearing the status first means each type filter sees all 8 requests, 4 of each kind.
        pick(tab, R.id.statusLayout, 0);
        int[] types = {R.string.cancel_lesson_ask, R.string.adjust_lesson_ask};
        for (int option = 1; option <= 2; option++) {
            pick(tab, R.id.typeLayout, option);
            assertEquals(4, list.getAdapter().getCount());
            for (int i = 0; i < 4; i++) {
                assertEquals(tab.getContext().getString(types[option - 1]), text(row(list, i), R.id.typeTextView));
            }
        }
        // The filters combine. The type filter is still on adjustments from the loop, so pending
        // plus adjustments gives 2 rows, and clearing the type then gives all 4 pending rows.
        pick(tab, R.id.statusLayout, 1);
        assertEquals(2, list.getAdapter().getCount());
        pick(tab, R.id.typeLayout, 0);
        assertEquals(4, list.getAdapter().getCount());
    }

    @Test
    public void dragUpEndsAfterTheLastPageAndPullReloads() throws Exception {
        MainActivity main = openTab().get();
        View tab = tab(main);
        ListView list = list(tab, R.id.approveListView);
        ViewGroup refresh = (ViewGroup) tab.findViewById(R.id.smartRefresh);
        // All 8 rows fit the first page, so loading more adds none and the footer switches to its
        // all-loaded text.
        loadMore(refresh, list);
        assertEquals(8, list.getAdapter().getCount());
        assertTrue(allLoaded(refresh));

        // The list is not refreshed after the detail answer, so row 0 still shows its agree button
        // until the pull.
        answerInDetail(main, list, 0, R.id.agreeText);
        assertTrue(shown(row(list, 0), R.id.agreeText));
        // Goes back to the first row before dragging, so the drag pulls from the top of the list.
        list.setSelection(0);
        idle();
        drag(refresh, 300);
        settle();
        assertTrue(shown(row(list, 0), R.id.alreadyAgreeText));
        // A pull reloads from the first page, so the all-loaded state is cleared.
        assertFalse(allLoaded(refresh));
    }

    @Test
    public void pullWithTheServerDownShowsNoNetwork() throws Exception {
        View tab = tab(openTab().get());
        // With the server stopped, the pull fails. The tab must show its no-network layout and the
        // request-error toast.
        server.stop();
        drag(tab.findViewById(R.id.smartRefresh), 300);
        settle();
        assertTrue(shown(tab, R.id.noNetLayout));
        assertEquals(tab.getContext().getString(R.string.request_error), latestToast());
    }

    @Test
    public void answerFromARowAsksFirstThenShowsTheNewState() throws Exception {
        MainActivity main = openTab().get();
        View tab = tab(main);
        ListView list = list(tab, R.id.approveListView);
        // Row 3 is a cancellation, so refuse asks with the cancel title and text. Dismissing the
        // dialog must leave no call pending.
        tap(row(list, 3).findViewById(R.id.refuseText));
        assertEquals(main.getString(R.string.cancel_course), text(dialog(), R.id.dialogTitleTextView));
        assertEquals(main.getString(R.string.cancel_refuse), text(dialog(), R.id.dialogContextTextView));
        tap(dialog().findViewById(R.id.cancelTextView));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, calls());

        // Agreeing and submitting on row 3, then refusing row 0, an adjustment, checks that each
        // kind uses its own dialog texts.
        tap(row(list, 3).findViewById(R.id.agreeText));
        assertEquals(main.getString(R.string.cancel_detail), text(dialog(), R.id.dialogContextTextView));
        tap(dialog().findViewById(R.id.submitTextView));
        settle();
        tap(row(list, 0).findViewById(R.id.refuseText));
        assertEquals(main.getString(R.string.adjust_course), text(dialog(), R.id.dialogTitleTextView));
        assertEquals(main.getString(R.string.adjust_refuse), text(dialog(), R.id.dialogContextTextView));
        tap(dialog().findViewById(R.id.submitTextView));
        settle();
        // Answers given from a row update the row in place, without waiting for a reload.
        assertTrue(shown(row(list, 3), R.id.alreadyAgreeText));
        assertTrue(shown(row(list, 0), R.id.alreadyRefuseText));
        assertFalse(shown(row(list, 0), R.id.agreeText));

        // After a pull the server's stored state must match what the rows already showed. The
        // detail screen then opens in its answered form, with the bottom buttons hidden.
        drag(tab.findViewById(R.id.smartRefresh), 300);
        settle();
        assertTrue(shown(row(list, 3), R.id.alreadyAgreeText));
        tapRow(list, 3);
        ApproveInfoActivity detail = open(ApproveInfoActivity.class, nextStarted(main)).get();
        settle();
        assertTrue(shown(detail.findViewById(R.id.readLayout), R.id.alreadyAgreeText));
        assertFalse(shown(detail.getWindow().getDecorView(), R.id.rl_bottom));
    }

    @Test
    public void backFromAnotherScreenReloadsButNotAfterScreenOffOrHome() throws Exception {
        ActivityController<MainActivity> main = openTab();
        ListView list = list(tab(main.get()), R.id.approveListView);
        // Answered while the list stays behind; the list shows it once it reloads.
        answerInDetail(main.get(), list, 0, R.id.refuseText);

        // After a screen-off broadcast, stopping and restarting the screen must not reload, so row
        // 0 still shows its agree button.
        broadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        main.pause().stop();
        broadcast(new Intent(Intent.ACTION_SCREEN_ON));
        main.restart().start().resume();
        settle();
        assertTrue(shown(row(list, 0), R.id.agreeText));
        // A close-system-dialogs broadcast with reason "homekey" must likewise keep the next
        // restart from reloading.
        broadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        main.pause().stop().restart().start().resume();
        settle();
        assertTrue(shown(row(list, 0), R.id.agreeText));

        // A plain stop and restart with no such broadcast reloads the list, so the refusal given
        // in detail now shows.
        main.pause().stop().restart().start().resume();
        settle();
        assertTrue(shown(row(list, 0), R.id.alreadyRefuseText));
    }

    @Test
    public void aRowReboundWhileItsAvatarLoadsKeepsItsNewAvatar() throws Exception {
        assertReboundRowKeepsItsAvatar(list(tab(openTab().get()), R.id.approveListView), R.id.studentHead, "teacherPic");
    }

    @Test
    public void pullWhenNoRequestIsLeftShowsNoData() throws Exception {
        MainActivity main = openTab().get();
        View tab = tab(main);
        ListView list = list(tab, R.id.approveListView);
        // With status 1 picked the list holds only the 4 pending requests. They are answered in
        // turn without a reload, so positions 0 to 3 still point at the same rows.
        pick(tab, R.id.statusLayout, 1);
        for (int i = 0; i < 4; i++) {
            answerInDetail(main, list, i, R.id.refuseText);
        }
        // After all four are refused, the pull returns no pending request, so the adapter is empty
        // and the no-data layout shows.
        drag(tab.findViewById(R.id.smartRefresh), 300);
        settle();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(shown(tab, R.id.noDataLayout));
    }

    @Test
    public void anotherFilterCanLoadMoreAfterTheLastPageOfOne() throws Exception {
        View tab = tab(openTab().get());
        ListView list = list(tab, R.id.approveListView);
        ViewGroup refresh = (ViewGroup) tab.findViewById(R.id.smartRefresh);
        loadMore(refresh, list);
        // Switching filter starts again from the first page, so the all-loaded state of the
        // previous filter must not carry over.
        assertTrue(allLoaded(refresh));
        pick(tab, R.id.statusLayout, 1);
        assertFalse(allLoaded(refresh));
    }

    @Test
    public void anotherFilterTakesAwayTheLastOnesRowsBeforeItsAnswer() throws Exception {
        View tab = tab(openTab().get());
        // With the server down no answer comes.
        server.stop();
        pick(tab, R.id.statusLayout, 1);
        // The stopped server never answers the filter's request, so no child view left means the
        // old rows were removed when the filter changed, not when the answer arrived.
        assertEquals(0, list(tab, R.id.approveListView).getChildCount());
    }

    @Test
    public void leavingBeforeTheListArrivesLeavesNothingListening() throws Exception {
        // startMain is used instead of openTab so that nothing waits for the rows. performClick
        // and executePendingTransactions attach the tab without the tap helper's idling, and the
        // screen is destroyed before its request can answer.
        ActivityController<MainActivity> main = startMain();
        settle();
        main.get().findViewById(R.id.approveTabTextView).performClick();
        main.get().getSupportFragmentManager().executePendingTransactions();
        main.pause().stop().destroy();
        settle();
        // The tab listens for screen-off, as the reload test shows, so no receiver with that
        // action may still be registered after the screen is destroyed.
        for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            assertFalse(receiver.getIntentFilter().hasAction(Intent.ACTION_SCREEN_OFF));
        }
    }

    /** Opens the row's detail and answers it there (agreeText or refuseText). */
    private static void answerInDetail(MainActivity main, ListView list, int position, int button) throws Exception {
        // Opens the row's detail from the list, taps the given answer, and confirms it in the
        // dialog. Each settle lets the detail load and the answer reach the server before the next
        // step.
        tapRow(list, position);
        ApproveInfoActivity detail = open(ApproveInfoActivity.class, nextStarted(main)).get();
        settle();
        tap(detail.findViewById(button));
        tap(dialog().findViewById(R.id.submitTextView));
        settle();
    }

    private static void broadcast(Intent intent) {
        // Idles after sending so registered receivers have run before the test goes on.
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        idle();
    }

    private static ListView popup() {
        // The filter menus share the one static popup window in PopuWindowUtil, so whichever menu
        // is open is read from here.
        return (ListView) PopuWindowUtil.sortPopupWindowMenu.getContentView().findViewById(R.id.myListView);
    }

    /** Opens a filter's menu and picks an option. */
    private static void pick(View tab, int filter, int option) throws Exception {
        // Taps the filter to open its menu, taps the option's row, then settles so the filtered
        // reload has arrived before any assertion.
        tap(tab.findViewById(filter));
        tapRow(popup(), option);
        settle();
    }

    /** Whether the refresh layout tells that everything is loaded. */
    private static boolean allLoaded(ViewGroup refresh) {
        // Only the refresh layout's direct children are checked. The footer counts only if it is a
        // visible TextView showing ClassicsFooter.REFRESH_FOOTER_ALLLOADED, and false is returned
        // when no child matches.
        for (int i = 0; i < refresh.getChildCount(); i++) {
            View child = refresh.getChildAt(i);
            if (child instanceof TextView && child.getVisibility() == View.VISIBLE
                    && ClassicsFooter.REFRESH_FOOTER_ALLLOADED.equals(((TextView) child).getText().toString())) {
                return true;
            }
        }
        return false;
    }
}
