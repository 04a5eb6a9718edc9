package com.privenix.counselor.ui.main.counselManage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.privenix.counselor.R;
import com.privenix.counselor.ui.main.MainActivity;
import com.privenix.counselor.ui.main.studentManage.StudentMessageActivity;
import com.privenix.counselor.ui.main.studentManage.StudentsCase;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** What the consult tab's tests share: the chat opened from a student's profile, messages both ways, the tab's list. */
abstract class ChatCase extends StudentsCase {

    /** A sample picture's URL at the stand-in server. */
    String picture(String name) {
        return server.baseUrl() + "/files/" + name;
    }

    /** Opens the student's profile from the students tab and the chat its send button starts. */
    static ActivityController<ChatActivity> openChat(MainActivity main, String nickname) throws Exception {
        StudentMessageActivity profile = openStudent(main, nickname);
        tap(profile.findViewById(R.id.sendMessageButton));
        return open(ChatActivity.class, nextStarted(profile));
    }

    /** Sends a text to the student from the chat its profile opens, and leaves the chat. */
    static void sendFromProfile(MainActivity main, String nickname, String text) throws Exception {
        ActivityController<ChatActivity> chat = openChat(main, nickname);
        send(chat.get(), text);
        close(chat);
    }

    /** Leaves the chat, as the back key does. */
    static void close(ActivityController<ChatActivity> chat) {
        chat.pause().stop().destroy();
        idle();
    }

    /** The chat's view: its message list and, below it, the input box and the send button. */
    static ViewGroup chat(ChatActivity chat) {
        return (ViewGroup) ((ViewGroup) chat.findViewById(R.id.ecLayoutContainerFrameLayout)).getChildAt(0);
    }

    /** The chat's message row at that position (the counselor's: text, avatar; the student's: avatar, text). */
    static ViewGroup message(ChatActivity chat, int position) {
        idle();
        return (ViewGroup) ((ListView) chat(chat).getChildAt(0)).getChildAt(position);
    }

    /** Types the text into the chat and taps send. */
    static void send(ChatActivity chat, String text) throws Exception {
        ViewGroup input = (ViewGroup) chat(chat).getChildAt(1);
        ((EditText) input.getChildAt(0)).setText(text);
        tap(input.getChildAt(1));
    }

    /** The IM stand-in delivers a message from that IM user, with attributes given as name, value pairs. */
    static void receive(String from, String text, String... attributes) {
        EMMessage message = EMMessage.createTxtReceiveMessage(text, from);
        for (int i = 0; i < attributes.length; i += 2) {
            message.setAttribute(attributes[i], attributes[i + 1]);
        }
        EMClient.getInstance().chatManager().receiveMessage(message);
        idle();
    }

    /** Opens the main screen's consult tab (index 3) and returns its view. */
    static View openCounselTab(MainActivity main) throws Exception {
        tap(main.findViewById(R.id.counselTabTextView));
        return tabView(main, CounselManageFragment.class);
    }

    /** The conversation list the counselor sees: each refresh replaces it with a new one. */
    static ListView conversations(View tab) {
        idle();
        ViewGroup container = (ViewGroup) tab.findViewById(R.id.ecLayoutContainerFrameLayout);
        return (ListView) container.getChildAt(container.getChildCount() - 1);
    }

    /** What each conversation row shows: name|last message|unread count (when shown). */
    static List<String> lines(ListView list) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView unread = (TextView) row.findViewById(R.id.conversationUnreadTextView);
            lines.add(texts(row, R.id.conversationNameTextView, R.id.conversationMessageTextView)
                    + "|" + (unread.isShown() ? unread.getText() : ""));
        }
        return lines;
    }

    /** The picture (its URL) that the row's avatar was given to load. */
    static Object avatar(View row) {
        return ReflectionHelpers.getField(row.findViewById(R.id.conversationAvatarImageView).getTag(), "model");
    }
}
