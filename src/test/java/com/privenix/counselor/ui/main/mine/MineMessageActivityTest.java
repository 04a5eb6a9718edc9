/*
 * Tests the message screen of the mine tab, which lists notifications kept in the local greenDAO
 * table. It shows the logged-in user's messages newest first and twenty per page, with a title and
 * text per type in the app's language. Tapping a row marks it read and starts the screen its type
 * leads to, and edit mode deletes checked rows from the table. assertRow, check and assertApproval
 * read the rows and the intents that were started.
 */
package com.privenix.counselor.ui.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.privenix.core.util.AppSession;
import com.privenix.counselor.R;
import com.privenix.counselor.ui.main.MainActivity;
import com.privenix.counselor.ui.main.approve.ApproveInfoActivity;
import com.privenix.counselor.ui.main.schedule.ScheduleDetailActivity;
import com.privenix.counselor.ui.main.studentManage.StudentManageBuyRecordDetailActivity;
import com.privenix.counselor.ui.main.studentManage.StudentMessageActivity;
import com.privenix.greendao.GreenDaoManager;
import com.privenix.greendao.gen.MessageDao;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


public class MineMessageActivityTest extends MineTabCase {

    @Test
    public void pushedNotificationsOfThisCounselorListNewestFirstTwentyAPage() throws Exception {
        MainActivity main = openMine();
        for (int i = 1; i <= 20; i++) {
            push(USER, 2, "LESSON_REMIND", "L" + i);
        }
        push(USER, 0, "SYSTEM_MESSAGE", "M1");
        // M2 is for another user and M3 is pushed with 1 as its second argument; neither shows, so
        // 20 lesson reminders plus M1 make 21 rows.
        push("U999", 2, "SYSTEM_MESSAGE", "M2");
        push(USER, 1, "SYSTEM_MESSAGE", "M3");
        MineMessageActivity messages = openRow(main, R.id.messageTextView, MineMessageActivity.class);
        ListView list = list(messages);
        assertEquals(20, list.getAdapter().getCount());
        // M1 was pushed after all the reminders, so it comes first, and its time is day(0).
        assertRow(list, 0, "系统消息", "消息 M1", true);
        assertEquals(day(0), text(row(list, 0), R.id.timeTextView));
        assertRow(list, 1, "上课提醒", "消息 L20", true);

        // The first page holds 20 rows; loading more adds the one left, the oldest reminder L1, as
        // row 20.
        loadMore(messages.findViewById(R.id.mineMessageSmartRefresh), list);
        assertEquals(21, list.getAdapter().getCount());
        assertRow(list, 20, "上课提醒", "消息 L1", true);

        AppSession.setLanguage("en");
        messages = openRow(main, R.id.messageTextView, MineMessageActivity.class);
        // The screen reopened after the switch to English shows the titles and texts in English.
        assertRow(list(messages), 0, "System message", "Message M1", true);
    }

    @Test
    public void openingOneMarksItReadAndGoesWhereItsTypeLeads() throws Exception {
        MainActivity main = openMine();
        // The messages come back newest first, so the last one given, G1, is row 0 and T1 is row
        // 6.
        MineMessageActivity messages = openMessages(main, "TEACHER_LEAVE:T1", "SYSTEM_MESSAGE:M9",
                "APPROVAL_ADJUST_LESSON_COUNSELOR:A2", "APPROVAL_CANCEL_LESSON_COUNSELOR:A1",
                "ADD_THIRD_PLATFORM_LESSON_LOG_REMIND:L3", "STUDENT_TURN_OUT:S2", "CARD_EXPIRE_REMIND:G1");
        ListView list = list(messages);

        // The card-expiry row starts the buy-record detail with its goods id, and its unread mark
        // is gone right after.
        tapRow(list, 0);
        assertEquals("G1", started(messages, StudentManageBuyRecordDetailActivity.class).getStringExtra("studentGoodsId"));
        assertRow(list, 0, "课时卡到期提醒", "消息 G1", false);
        assertRow(list, 1, "学生转出", "消息 S2", true);
        tapRow(list, 1);
        assertEquals("S2", started(messages, StudentMessageActivity.class).getStringExtra("studentId"));
        tapRow(list, 2);
        assertEquals("L3", started(messages, ScheduleDetailActivity.class).getStringExtra("lessonId"));
        tapRow(list, 3);
        // A cancel approval opens the approval screen with approveType 1, and an adjust approval
        // with approveType 2.
        assertApproval(started(messages, ApproveInfoActivity.class), "A1", "1");
        tapRow(list, 4);
        assertApproval(started(messages, ApproveInfoActivity.class), "A2", "2");
        tapRow(list, 5);
        settle();
        // The system message M9 leads nowhere found, so a not-exist toast shows once settle lets
        // the answer arrive.
        assertEquals(messages.getString(R.string.message_not_exist), latestToast());
        tapRow(list, 6);
        assertNull(nextStarted(messages));

        // Reopening reads the table again, and all seven rows were stored as read.
        list = list(openRow(main, R.id.messageTextView, MineMessageActivity.class));
        for (int i = 0; i < 7; i++) {
            assertEquals("row " + i, View.GONE, row(list, i).findViewById(R.id.unReadMessageCountTextView).getVisibility());
        }
    }

    @Test
    public void checkedRowsAreDeletedFromTheTable() throws Exception {
        MineMessageActivity messages = openMessages(openMine(), "LESSON_REMIND:L1", "LESSON_REMIND:L2", "LESSON_REMIND:L3");
        ListView list = list(messages);
        tap(messages, R.id.baseRightToolbar);
        assertEquals(messages.getString(R.string.delete_text), text(messages, R.id.baseRightTextView));
        // The first tap enters edit mode and turns the right text into the delete text; tapping it
        // with nothing checked removes nothing and leaves edit mode.
        tap(messages, R.id.baseRightToolbar);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(messages.getString(R.string.edit), text(messages, R.id.baseRightTextView));

        tap(messages, R.id.baseRightToolbar);
        check(list, 0);
        check(list, 2);
        // Rows 0 and 2 hold L3 and L1; deleting them leaves only L2, both in the list and in the
        // table.
        tap(messages, R.id.baseRightToolbar);
        assertEquals(1, list.getAdapter().getCount());
        assertRow(list, 0, "上课提醒", "消息 L2", true);
        MessageDao table = GreenDaoManager.getInstance(RuntimeEnvironment.getApplication()).getmDaoSession().getMessageDao();
        assertEquals(1, table.count());
        assertEquals("L2", table.loadAll().get(0).getMessageBusinessId());
    }

    /** Checks a row's title, text and unread mark. */
    static void assertRow(ListView list, int position, String title, String message, boolean unread) {
        View row = row(list, position);
        assertEquals(title, text(row, R.id.titleTextView));
        assertEquals(message, text(row, R.id.contentTextView));
        // An unread row shows the count view, and a read row hides it with GONE, not INVISIBLE.
        assertEquals(unread ? View.VISIBLE : View.GONE, row.findViewById(R.id.unReadMessageCountTextView).getVisibility());
    }

    /** Ticks the check box of the row at that position. */
    static void check(ListView list, int position) {
        row(list, position).findViewById(R.id.checkBox).performClick();
    }

    /**
     * Checks the id and approveType extras that the approval screen was started with.
     */
    static void assertApproval(Intent intent, String id, String approveType) {
        assertEquals(id, intent.getStringExtra("id"));
        assertEquals(approveType, intent.getStringExtra("approveType"));
    }
}
