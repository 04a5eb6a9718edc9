/*
 * Tests the chat screen opened from a student's profile. A sent text shows as the first message
 * and carries the counselor's and the student's nickname, picture and ids as message attributes.
 * Tapping avatars opens the counselor's own profile, or the student's profile for a received
 * message that has a userId.
 */
package com.privenix.counselor.ui.main.counselManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.privenix.counselor.R;
import com.privenix.counselor.ui.main.mine.MinePersonInformationActivity;
import com.privenix.counselor.ui.main.studentManage.StudentMessageActivity;

import org.junit.Test;

public class ChatActivityTest extends ChatCase {

    @Test
    public void sentMessagesCarryTheCounselorsAttributesAndAvatarsOpenTheProfiles() throws Exception {
        ChatActivity chat = openChat(openTab(), "Alice").get();
        assertEquals("Alice", text(chat, R.id.baseTitleTextView));
        send(chat, "Hello");
        assertEquals("Hello", ((TextView) message(chat, 0).getChildAt(0)).getText().toString());
        // The last message of the IM conversation with stu_alice is the one just sent. Its six
        // attributes are joined into one string, so a single assertion compares them all.
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("stu_alice").getLastMessage();
        String attributes = "";
        for (String name : new String[]{"nickname", "headPic", "userId", "student_nickname", "student_headPic", "chatType"}) {
            attributes += name + "=" + sent.getStringAttribute(name) + " ";
        }
        assertEquals("nickname=Jing headPic=" + picture("blue.png") + " userId=C1 student_nickname=Alice student_headPic="
                + picture("red.png") + " chatType=1 ", attributes);

        // The student answers, once with its userId and once with none: both show in the chat.
        receive("stu_alice", "Hi", "nickname", "Alice", "userId", "S1");
        receive("stu_alice", "?");
        // Position 2 is the second received message; in a student's row the text is child 1, after
        // the avatar.
        assertEquals("?", ((TextView) message(chat, 2).getChildAt(1)).getText().toString());
        // Child 1 of the counselor's own row is its avatar, which opens the counselor's profile
        // and starts nothing more.
        tap(message(chat, 0).getChildAt(1));
        started(chat, MinePersonInformationActivity.class);
        assertNull(nextStarted(chat));
        // The avatar of the received message without a userId starts nothing.
        tap(message(chat, 2).getChildAt(0));
        assertNull(nextStarted(chat));
        // The received message that carries userId S1 opens the student's profile, filled from the
        // server after settle.
        tap(message(chat, 1).getChildAt(0));
        StudentMessageActivity profile = open(StudentMessageActivity.class, nextStarted(chat)).get();
        settle();
        assertEquals("Alice|P100001", texts(profile, R.id.nameTextView, R.id.idTextView));
    }
}
