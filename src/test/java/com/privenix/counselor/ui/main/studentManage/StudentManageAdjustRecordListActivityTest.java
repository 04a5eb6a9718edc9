/*
 * Opens Alice's adjustment records from the students tab and checks the first row's teacher, old
 * and new class times, request time and hours, the second row's request time, the month headers
 * grouped by request time, and the load-more behaviour shared through StudentsCase.
 */
package com.privenix.counselor.ui.main.studentManage;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.privenix.counselor.R;

import org.junit.Test;

public class StudentManageAdjustRecordListActivityTest extends StudentsCase {

    @Test
    public void adjustRecordsShowBothTimesUnderTheMonthOfTheirRequest() throws Exception {
        StudentManageAdjustRecordListActivity records = openRecords(openStudent(openTab(), "Alice"),
                R.id.adjustRelativeLayout, StudentManageAdjustRecordListActivity.class);
        ListView list = (ListView) records.findViewById(R.id.logListView);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Yuki|" + day(-20) + " 10:00-10:30|" + day(-19) + " 10:00-10:30|" + day(-22) + " 18:00:00|0.5",
                texts(row(list, 0), R.id.teacherNameTextView, R.id.oldClassTimeTextView, R.id.adjustClassTimeTextView,
                        R.id.submitTimeTextView, R.id.consumptionOfClassTextView).replaceAll("\\(周.\\)", ""));
        assertEquals(day(-46) + " 12:00:00", text(row(list, 1), R.id.submitTimeTextView));
        assertMonthHeaders(list, R.id.submitTimeTextView);

        assertLastPageEndsLoadMoreUntilAPull(records, list);
    }
}
