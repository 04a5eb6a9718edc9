/*
 * Tests the consult tab of the main screen, whose list is built from the IM client's
 * conversations. The list shows the newest conversation first, and each row gives a name, the last
 * message, an unread count and an avatar; the tab title sums the unread counts. Messages go out
 * from students' profiles and come in through the IM client's receiveMessage. The list is looked
 * up afresh after each event, because a refresh replaces the list view. Tapping a row starts the
 * chat with otherHxId, nickname and headPic extras, and a long press deletes the conversation.
 */
package com.privenix.counselor.ui.main.counselManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.privenix.core.util.SharedPreferencesUtil;
import com.privenix.counselor.R;
import com.privenix.counselor.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

public class CounselManageFragmentTest extends ChatCase {

    @Test
    public void messageSentFromAStudentsProfileShowsInTheConversationList() throws Exception {
        MainActivity main = openTab();
        sendFromProfile(main, "Alice", "Hello");
        View tab = openCounselTab(main);
        assertEquals("咨询", text(tab, R.id.baseTitleTextView));
        ListView list = conversations(tab);
        // The counselor's own message leaves the unread part empty; the row's name and picture
        // come from the attributes of the message sent from the profile.
        assertEquals(Arrays.asList("Alice|Hello|"), lines(list));
        assertEquals(picture("red.png"), avatar(list.getChildAt(0)));

        // The student answers and another writes: the main screen's broadcast refreshes the list.
        receive("stu_alice", "Hi", "nickname", "Alice", "headPic", picture("red.png"), "userId", "S1");
        receive("stu_chloe", "Hey", "nickname", "Chloe", "headPic", picture("purple.png"), "userId", "S3");
        // Newest first: the second conversation to receive a message sits on top, and each has one
        // unread message.
        assertEquals(Arrays.asList("Chloe|Hey|1", "Alice|Hi|1"), lines(conversations(tab)));
        // The title adds the unread counts, 1 + 1 = 2.
        assertEquals("咨询(2)", text(tab, R.id.baseTitleTextView));

        tapRow(conversations(tab), 1);
        ActivityController<ChatActivity> chat = open(ChatActivity.class, nextStarted(main));
        assertEquals("stu_alice|Alice|" + picture("red.png"), extras(chat.getIntent()));
        assertEquals("Alice", text(chat.get(), R.id.baseTitleTextView));
        close(chat);
        // Reading the conversation in the chat clears its unread, so after the chat closes the
        // title drops from 2 to 1.
        assertEquals("咨询(1)", text(tab, R.id.baseTitleTextView));

        // A long press deletes a conversation; with none left, "no data" shows.
        conversations(tab).getChildAt(1).performLongClick();
        assertNull(EMClient.getInstance().chatManager().getConversation("stu_alice"));
        assertEquals(Arrays.asList("Chloe|Hey|1"), lines(conversations(tab)));
        conversations(tab).getChildAt(0).performLongClick();
        idle();
        // Once the last conversation goes, the no-data layout shows, the list container is hidden
        // and the title loses its count.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.noDataLayout).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.ecLayoutContainerFrameLayout).getVisibility());
        assertEquals("咨询", text(tab, R.id.baseTitleTextView));
    }

    @Test
    public void theStudentIsNamedByItsLatestMessageElseByTheCounselorsLastOne() throws Exception {
        MainActivity main = openTab();
        sendFromProfile(main, "Alice", "Hello");
        receive("stu_grace", "Hi");
        View tab = openCounselTab(main);
        // A message without attributes gives no nickname, so its row falls back to the IM user
        // name.
        assertEquals(Arrays.asList("stu_grace|Hi|1", "Alice|Hello|"), lines(conversations(tab)));
        tapRow(conversations(tab), 0);
        // The chat for that row starts with empty nickname and headPic extras, not missing ones: a
        // missing extra would print as null.
        assertEquals("stu_grace||", extras(started(main, ChatActivity.class)));
        tapRow(conversations(tab), 1);
        assertEquals("stu_alice|Alice|" + picture("red.png"), extras(started(main, ChatActivity.class)));

        // The student's own message names it, also under the counselor's newer answer.
        receive("stu_alice", "Hi", "nickname", "Ali", "headPic", picture("purple.png"));
        // The students tab is opened first, so that the profile can be opened from its list.
        tap(main.findViewById(R.id.studentTabTextView));
        sendFromProfile(main, "Alice", "Fine");
        // The tab's view is looked up again after returning to it.
        tab = openCounselTab(main);
        ListView list = conversations(tab);
        // The replied conversation moves to the top with no unread count shown, while it keeps the
        // name from the student's own message.
        assertEquals(Arrays.asList("Ali|Fine|", "stu_grace|Hi|1"), lines(list));
        assertEquals(picture("purple.png"), avatar(list.getChildAt(0)));
        tapRow(list, 0);
        assertEquals("stu_alice|Ali|" + picture("purple.png"), extras(started(main, ChatActivity.class)));
    }

    @Test
    public void titleSumsTheUnreadOfAllConversationsOrSaysNotConnectedWithoutAnImUser() throws Exception {
        MainActivity main = openMain();
        receive("stu_chloe", "a");
        receive("stu_chloe", "b");
        receive("stu_david", "c");
        receive("stu_david", "d");
        receive("stu_david", "e");
        View tab = openCounselTab(main);
        // Two unread messages plus three unread messages in the two conversations give 5.
        assertEquals("咨询(5)", text(tab, R.id.baseTitleTextView));
        assertEquals(Arrays.asList("stu_david|e|3", "stu_chloe|b|2"), lines(conversations(tab)));

        MainActivity other = openMain();
        // An empty imUsername in shared preferences leaves no IM user. The title then shows the
        // not-connected text instead of a count, even after a new message, and the container gets
        // no list.
        SharedPreferencesUtil.saveData(other, "imUsername", "");
        tab = openCounselTab(other);
        receive("stu_chloe", "f");
        assertEquals("咨询(未连接)", text(tab, R.id.baseTitleTextView));
        assertEquals(0, ((ViewGroup) tab.findViewById(R.id.ecLayoutContainerFrameLayout)).getChildCount());
    }

    @Test
    public void eachRefreshReplacesTheListRatherThanAddingOne() throws Exception {
        MainActivity main = openMain();
        receive("stu_chloe", "a");
        openCounselTab(main);
        receive("stu_david", "b");
        tap(main.findViewById(R.id.scheduleTabTextView));
        View tab = openCounselTab(main);
        idle();
        // The tab was refreshed on opening, on a message while away and on opening again, yet the
        // container holds one child, so each refresh swapped the list.
        assertEquals(1, ((ViewGroup) tab.findViewById(R.id.ecLayoutContainerFrameLayout)).getChildCount());
        assertEquals(Arrays.asList("stu_david|b|1", "stu_chloe|a|1"), lines(conversations(tab)));
    }

    /** The extras a chat is started with: otherHxId|nickname|headPic. */
    private static String extras(Intent chat) {
        return chat.getStringExtra("otherHxId") + "|" + chat.getStringExtra("nickname") + "|" + chat.getStringExtra("headPic");
    }
}
