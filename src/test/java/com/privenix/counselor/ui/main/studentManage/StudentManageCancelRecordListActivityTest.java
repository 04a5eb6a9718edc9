/*
 * Robolectric tests of the cancel-records screen that a student profile opens. They check that its
 * rows sit under month headers, and that paging stops after the last page until a pull reloads.
 * Each test opens Alice's profile through the students tab, taps the cancel row, and reads the
 * screen's ListView. The second test first adds stored cancel records so that a further page
 * exists.
 */
package com.privenix.counselor.ui.main.studentManage;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.privenix.counselor.R;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

public class StudentManageCancelRecordListActivityTest extends StudentsCase {

    @Test
    public void cancelRecordsShowUnderTheMonthOfTheirRequest() throws Exception {
        StudentManageCancelRecordListActivity records = openRecords(openStudent(openTab(), "Alice"),
                R.id.cancelRelativeLayout, StudentManageCancelRecordListActivity.class);
        ListView list = (ListView) records.findViewById(R.id.logListView);
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 is the older of the two records. Its cancel time, lesson slot, teacher and used
        // hours are joined by "|" in that view order.
        assertEquals(day(-50) + " 19:30:00|" + day(-44) + " 09:30-10:00|Lily|1.0", texts(row(list, 1), R.id.cancelTextView,
                R.id.appointmentTextView, R.id.teacherNameTextView, R.id.consumptionOfClassTextView));
        assertEquals(day(-14) + " 20:00:00", text(row(list, 0), R.id.cancelTextView));
        assertMonthHeaders(list, R.id.cancelTextView);

        assertLastPageEndsLoadMoreUntilAPull(records, list);
    }

    @Test
    public void aRefusedLoadMoreIsAskedForAgain() throws Exception {
        // Alice (S1) has 21 cancel records: copies of one of hers.
        List<JsonObject> cancels = stored("cancelRecords");
        // Alice's two stored records plus 19 copies of one of them give the 21 rows the helper is
        // told to expect.
        JsonObject hers = cancels.stream().filter(c -> c.get("student").getAsString().equals("S1")).findFirst().get();
        for (int i = 0; i < 19; i++) {
            // deepCopy makes each added record its own JsonObject instead of one instance listed
            // 19 times.
            cancels.add(hers.deepCopy());
        }
        StudentManageCancelRecordListActivity records = openRecords(openStudent(openTab(), "Alice"),
                R.id.cancelRelativeLayout, StudentManageCancelRecordListActivity.class);
        assertRefusedLoadMoreIsAskedForAgain(records, (ListView) records.findViewById(R.id.logListView), 21);
    }
}
