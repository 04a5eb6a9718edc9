package com.privenix.counselor.ui.main.studentManage;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.privenix.counselor.R;

import org.junit.Test;

public class StudentManageCancelRecordListActivityTest extends StudentsCase {

    @Test
    public void cancelRecordsShowUnderTheMonthOfTheirRequest() throws Exception {
        StudentManageCancelRecordListActivity records = openRecords(openStudent(openTab(), "Alice"),
                R.id.cancelRelativeLayout, StudentManageCancelRecordListActivity.class);
        ListView list = (ListView) records.findViewById(R.id.logListView);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(day(-50) + " 19:30:00|" + day(-44) + " 09:30-10:00|Lily|1.0", texts(row(list, 1), R.id.cancelTextView,
                R.id.appointmentTextView, R.id.teacherNameTextView, R.id.consumptionOfClassTextView));
        assertEquals(day(-14) + " 20:00:00", text(row(list, 0), R.id.cancelTextView));
        assertMonthHeaders(list, R.id.cancelTextView);

        assertLastPageEndsLoadMoreUntilAPull(records, list);
    }
}
