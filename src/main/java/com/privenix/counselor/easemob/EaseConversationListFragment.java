/*
 * Lists the chat client's conversations in a ListView whose adapter reads the conversationList
 * field directly. refresh replaces that field with a freshly sorted copy and notifies the adapter;
 * it runs on every resume and after each long-press delete. The host must set ReadNum before the
 * fragment resumes, because every load hands the sorted list to it. The host must also set the
 * click and delete listeners before the user can touch a row, because the row handlers call them
 * directly.
 */
package com.privenix.counselor.easemob;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.privenix.core.util.CircleTransform;
import com.privenix.counselor.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The current IM user's conversations, the newest last message first. Each row shows the other
 * side's nickname and avatar, the last message and the unread count. A tap hands the conversation
 * to the click listener; a long press deletes it and then tells the delete listener.
 */
public class EaseConversationListFragment extends Fragment {

    private ListView conversationListView;
    /**
     * Starts empty so the adapter has something to count before the first refresh. refresh swaps
     * in a new list object instead of changing this one.
     */
    private List<EMConversation> conversationList = new ArrayList<>();
    /**
     * Created with the fragment, not with its view, so a recreated view reuses the same adapter.
     */
    private ConversationAdapter adapter = new ConversationAdapter();
    private ReadNum readNum;
    private EaseConversationListItemClickListener conversationListItemClickListener;
    private EaseConversationListItemDeleteListener listItemDeleteListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conversation_list_fragment, container, false);
        conversationListView = (ListView) view.findViewById(R.id.conversationListView);
        conversationListView.setAdapter(adapter);
        conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight onto conversationList, because the adapter returns
                // its elements in the same order.
                conversationListItemClickListener.onListItemClicked(conversationList.get(position));
            }
        });
        conversationListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                EMConversation conversation = conversationList.get(position);
                // Passing true also removes the stored messages. refresh runs before the delete
                // listener, so the list shown no longer has this row when the listener runs.
                // Returning true stops a plain click from following the long press.
                EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), true);
                refresh();
                listItemDeleteListener.onListItemDelete(conversation);
                return true;
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up messages that arrived while another screen was in
        // front.
        refresh();
    }

    /**
     * Reads the conversations afresh, the newest last message first, and hands them to ReadNum
     * for the unread count. It needs no view, so it may be called before the fragment is shown.
     */
    public List<EMConversation> loadConversationList() {
        List<EMConversation> conversations = new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().values());
        // Newest first, because c2 is compared with c1: last messages at times 500 and 900 put the
        // 900 conversation ahead.
        Collections.sort(conversations, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation c1, EMConversation c2) {
                return Long.compare(c2.getLastMessage().getMsgTime(), c1.getLastMessage().getMsgTime());
            }
        });
        // ReadNum receives the already sorted list, so the host sees the same conversations in the
        // same order as the rows.
        readNum.getUnReadNum(conversations);
        return conversations;
    }

    private void refresh() {
        conversationList = loadConversationList();
        adapter.notifyDataSetChanged();
    }

    public void setReadNum(ReadNum readNum) {
        this.readNum = readNum;
    }

    public void setConversationListItemClickListener(EaseConversationListItemClickListener conversationListItemClickListener) {
        this.conversationListItemClickListener = conversationListItemClickListener;
    }

    public void setListItemDeleteListener(EaseConversationListItemDeleteListener listItemDeleteListener) {
        this.listItemDeleteListener = listItemDeleteListener;
    }

    private class ConversationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return conversationList.size();
        }

        @Override
        public Object getItem(int position) {
            return conversationList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are only positions, so an id changes whenever the order changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so a reused view gets every field rewritten below, including the
            // unread badge's visibility, and no value from its old conversation remains.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.conversation_list_item, parent, false);
            }
            EMConversation conversation = conversationList.get(position);
            EMMessage lastMessage = conversation.getLastMessage();
            // As CounselManageFragment opens the chat: the student's latest message carries its
            // nickname and headPic; before the student has written, the student_* attributes of
            // the counselor's last message name the student.
            EMMessage fromStudent = conversation.getLatestMessageFromOthers();
            String nickname = fromStudent == null ? lastMessage.getStringAttribute("student_nickname", "")
                    : fromStudent.getStringAttribute("nickname", "");
            String headPic = fromStudent == null ? lastMessage.getStringAttribute("student_headPic", "")
                    : fromStudent.getStringAttribute("headPic", "");
            TextView nameTextView = (TextView) convertView.findViewById(R.id.conversationNameTextView);
            // Falls back to the conversation id when no nickname attribute was found, so the row
            // still has a name.
            nameTextView.setText(TextUtils.isEmpty(nickname) ? conversation.conversationId() : nickname);
            TextView messageTextView = (TextView) convertView.findViewById(R.id.conversationMessageTextView);
            messageTextView.setText(lastMessage.getText());
            TextView unreadTextView = (TextView) convertView.findViewById(R.id.conversationUnreadTextView);
            int unreadMsgCount = conversation.getUnreadMsgCount();
            unreadTextView.setText(String.valueOf(unreadMsgCount));
            // The badge appears only for a positive count: 3 unread shows "3", while 0 hides the
            // badge.
            unreadTextView.setVisibility(unreadMsgCount > 0 ? View.VISIBLE : View.GONE);
            ImageView avatarImageView = (ImageView) convertView.findViewById(R.id.conversationAvatarImageView);
            // Glide is tied to the fragment, so the load follows its lifecycle. The placeholder
            // shows until the picture arrives.
            Glide.with(EaseConversationListFragment.this).load(headPic).placeholder(R.mipmap.img_user_default_export)
                    .transform(new CircleTransform(getContext())).into(avatarImageView);
            return convertView;
        }
    }

    /**
     * The host's hook on every load, given the sorted conversations.
     */
    public interface ReadNum {
        void getUnReadNum(List<EMConversation> conversations);
    }

    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);
    }

    public interface EaseConversationListItemDeleteListener {
        void onListItemDelete(EMConversation conversation);
    }
}
