/*
 * Opens a student's buy-record list from the students tab, taps one order and checks the detail
 * screen. A plain order shows its card type, languages, price, order number, dates and hour counts
 * with the transfer block hidden. A transferred order shows the transfer block and hides the hours
 * block.
 */
package com.privenix.counselor.ui.main.studentManage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.privenix.counselor.R;

import org.junit.Test;

public class StudentManageBuyRecordDetailActivityTest extends StudentsCase {

    @Test
    public void orderDetailShowsEveryField() throws Exception {
        StudentManageBuyRecordDetailActivity order = openOrder("Alice", 0);
        // The language text holds one line per language, each with its remaining hours, joined by
        // a newline.
        assertEquals("订单详情|课包|英语剩余20.0课时\n日语剩余8.0课时|¥2999.00|NO20240001|" + day(-60) + " 14:00:00|" + day(120)
                + "|180天|12.0/40.0|12.0|2.0|28.0|课时", texts(order, R.id.baseTitleTextView, R.id.teachCardType,
                R.id.teachCardAdapterLanguageType, R.id.cardPrice, R.id.orderNumberTextView, R.id.buyTimeTextView,
                R.id.endTimeTextView, R.id.validTextView, R.id.course, R.id.useHoursTextView, R.id.giveHoursTextView,
                R.id.leftHoursTextView, R.id.courseHoursTextView));
        assertEquals(View.GONE, order.findViewById(R.id.turnLinearLayout).getVisibility());
    }

    @Test
    public void transferredOrderShowsTheTransfer() throws Exception {
        StudentManageBuyRecordDetailActivity order = openOrder("Chloe", 1);
        assertEquals(View.VISIBLE, order.findViewById(R.id.turnLinearLayout).getVisibility());
        // This date is expected with dashes in place of day()'s slashes, so the transfer time uses
        // another format than the order dates.
        assertEquals("过户详情|" + day(-30).replace("/", "-") + " 10:00:00|Chloe|Emma|英语\n韩语|已过户|365天",
                texts(order, R.id.baseTitleTextView, R.id.turnTimeTextView, R.id.fromPeopleTextView, R.id.toPeopleTextView,
                        R.id.teachCardAdapterLanguageType, R.id.classHoursTextView, R.id.validTextView));
        assertEquals(View.GONE, order.findViewById(R.id.linearLayout).getVisibility());
    }

    /** Opens the student's buy records from the students tab and taps the order in that row. */
    private static StudentManageBuyRecordDetailActivity openOrder(String nickname, int position) throws Exception {
        Activity orders = openRecords(openStudent(openTab(), nickname), R.id.buyRelativeLayout, StudentManageBuyRecordListActivity.class);
        // tapRow clicks the row at the given position; the intent it starts is opened as a real
        // activity and settled before its views are read.
        tapRow((ListView) orders.findViewById(R.id.buyRecordListView), position);
        StudentManageBuyRecordDetailActivity order = open(StudentManageBuyRecordDetailActivity.class, nextStarted(orders)).get();
        settle();
        return order;
    }
}
