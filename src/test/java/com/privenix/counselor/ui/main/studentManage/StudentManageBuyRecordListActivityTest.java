/*
 * Tests StudentManageBuyRecordListActivity, a student's orders reached from their profile. It
 * covers the status tabs that refilter the list, the rows of package, ended, transferred and free
 * cards, and opening an order's detail by its studentGoodsId. It also covers the shared load-more
 * checks and what the screen keeps when reloads fail. StudentsCase provides the helpers that open
 * the tab, the student and the records, while the local orders helper opens the list and asserts
 * its first load of two rows.
 */
package com.privenix.counselor.ui.main.studentManage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.privenix.counselor.R;
import com.privenix.counselor.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

public class StudentManageBuyRecordListActivityTest extends StudentsCase {

    @Test
    public void tabsFilterTheOrdersByStatusAndARowOpensItsOrder() throws Exception {
        StudentManageBuyRecordListActivity orders = openRecords(openStudent(openTab(), "Chloe"),
                R.id.buyRelativeLayout, StudentManageBuyRecordListActivity.class);
        ListView list = (ListView) orders.findViewById(R.id.buyRecordListView);
        assertEquals(2, list.getAdapter().getCount());
        // The validity date is expected with dashes and a suffix, while the buy time keeps day()'s
        // form.
        assertEquals("季卡|韩语|8.0/36.0|" + day(40).replace("/", "-") + "前有效|¥2599.00|" + day(-50) + " 11:00:00",
                texts(row(list, 0), R.id.teachCardType, R.id.teachCardAdapterLanguageType, R.id.courseTextView,
                        R.id.validTextView, R.id.cardPrice, R.id.buyTimeTextView));

        // Each tab reloads the list: not-finished keeps only the season card, finished has none
        // and shows the empty layout, and transferred holds the year card.
        tap(orders.findViewById(R.id.notFinishTextView));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("季卡", text(row(list, 0), R.id.teachCardType));
        tap(orders.findViewById(R.id.finishTextView));
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, orders.findViewById(R.id.noDataLayout).getVisibility());
        tap(orders.findViewById(R.id.transferTextView));
        assertEquals(1, list.getAdapter().getCount());
        View transferred = row(list, 0);
        assertEquals("年卡", text(transferred, R.id.teachCardType));
        assertEquals("已过户", text(transferred, R.id.classHoursTextView));
        // A transferred row hides its hours block and shows the transferred label in its place.
        assertEquals(View.GONE, transferred.findViewById(R.id.linearLayout).getVisibility());

        tapRow(list, 0);
        // The tapped row must start the detail with that order's studentGoodsId, G6.
        assertStarted(orders, StudentManageBuyRecordDetailActivity.class, "studentGoodsId", "G6");
        assertLastPageEndsLoadMoreUntilAPull(orders, list);
    }

    @Test
    public void rowsShowPackagesEndedOrdersAndHidePricesOfFreeCards() throws Exception {
        MainActivity main = openTab();
        ListView alice = (ListView) openRecords(openStudent(main, "Alice"), R.id.buyRelativeLayout,
                StudentManageBuyRecordListActivity.class).findViewById(R.id.buyRecordListView);
        // In the list row each language line ends with a newline, the last one included, unlike
        // the detail screen.
        assertEquals("英语剩余20.0课时\n日语剩余8.0课时\n", text(row(alice, 0), R.id.teachCardAdapterLanguageType));
        View ended = row(alice, 1);
        assertEquals(View.VISIBLE, ended.findViewById(R.id.classHoursTextView).getVisibility());
        assertEquals(View.GONE, ended.findViewById(R.id.linearLayout).getVisibility());
        assertEquals("次卡|英语|已结束|¥800.00", texts(ended, R.id.teachCardType, R.id.teachCardAdapterLanguageType,
                R.id.classHoursTextView, R.id.cardPrice));

        ListView emma = (ListView) openRecords(openStudent(main, "Emma"), R.id.buyRelativeLayout,
                StudentManageBuyRecordListActivity.class).findViewById(R.id.buyRecordListView);
        // Emma's first card hides its price view.
        assertEquals(View.GONE, row(emma, 0).findViewById(R.id.cardPrice).getVisibility());
    }

    @Test
    public void aTabOrAReturnWithTheServerDownLeavesNoOldRowToTap() throws Exception {
        StudentMessageActivity chloe = openStudent(openTab(), "Chloe");
        // Two separate list screens over the same profile, both loaded before the server stops.
        ActivityController<StudentManageBuyRecordListActivity> tabbed = orders(chloe), back = orders(chloe);
        server.stop();
        // A tab change with the server down must clear the old rows.
        tap(tabbed.get().findViewById(R.id.notFinishTextView));
        // Back from a dialog over the screen, which only paused it.
        back.pause().resume();
        settle();
        idle();
        for (ActivityController<StudentManageBuyRecordListActivity> orders : Arrays.asList(tabbed, back)) {
            ListView list = (ListView) orders.get().findViewById(R.id.buyRecordListView);
            // Both the adapter and the attached child views must be empty, so no stale row is left
            // to tap, and the no-network layout is shown.
            assertEquals(0, list.getAdapter().getCount());
            assertEquals(0, list.getChildCount());
            assertEquals(View.VISIBLE, orders.get().findViewById(R.id.noNetLayout).getVisibility());
        }
    }

    @Test
    public void aRefusedLoadMoreIsAskedForAgain() throws Exception {
        // Chloe has 21 orders: copies of her frozen one.
        copyStored("orders", "G5", 19);
        StudentManageBuyRecordListActivity records = openRecords(openStudent(openTab(), "Chloe"),
                R.id.buyRelativeLayout, StudentManageBuyRecordListActivity.class);
        assertRefusedLoadMoreIsAskedForAgain(records, (ListView) records.findViewById(R.id.buyRecordListView), 21);
    }

    /** Opens the student's buy records from the profile, with their rows loaded. */
    private static ActivityController<StudentManageBuyRecordListActivity> orders(Activity profile) throws Exception {
        tap(profile.findViewById(R.id.buyRelativeLayout));
        ActivityController<StudentManageBuyRecordListActivity> orders = open(StudentManageBuyRecordListActivity.class, nextStarted(profile));
        settle();
        // The first load is checked before returning, so later assertions of empty lists start
        // from two known rows.
        assertEquals(2, ((ListView) orders.get().findViewById(R.id.buyRecordListView)).getAdapter().getCount());
        return orders;
    }
}
