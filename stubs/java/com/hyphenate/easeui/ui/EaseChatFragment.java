// Stand-in for the EaseUI chat UI kit's EaseChatFragment (a local module of Hyphenate's EaseUI, not served): the
// chat with the user named by the argument "otherHxId": its messages (sent ones on the right, each with its
// sender's avatar), an input box and a send button. Views are built in code; the words and the
// avatar placeholder are the app's resources (R of this package is generated with the app's).
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows only text messages, with a plain input box and a send button; unlike EaseUI's chat
 * fragment, it has no voice, emoji or extend-menu input. Of the helper's callbacks, only these are
 * ever called: onSetMessageAttributes, on each message about to be sent before it is stored, and
 * both onAvatarClick overloads, one after the other on each avatar tap. So onMessageBubbleClick,
 * onSetCustomChatRowProvider, onExtendMenuItemClick and the rest have no effect here.
 */
public class EaseChatFragment extends Fragment implements EMMessageListener {
    private EaseChatFragmentHelper chatFragmentHelper;
    private String toChatUsername;
    /**
     * The other user's avatar, for that user's messages that carry no "headPic" attribute.
     */
    private String toChatHeadPic;
    private final List<EMMessage> messages = new ArrayList<>();
    private final BaseAdapter messageAdapter = new MessageAdapter();
    private ListView messageListView;
    private EditText inputEditText;

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        toChatUsername = getArguments().getString("otherHxId");
        toChatHeadPic = getArguments().getString("headPic");
        Context context = getContext();
        messageListView = new ListView(context);
        messageListView.setAdapter(messageAdapter);
        inputEditText = new EditText(context);
        Button sendButton = new Button(context);
        sendButton.setText(R.string.chat_send);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendTextMessage();
            }
        });
        LinearLayout inputLayout = new LinearLayout(context);
        inputLayout.addView(inputEditText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputLayout.addView(sendButton);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(messageListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(inputLayout);
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(this);
        refreshMessages();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshMessages();
            }
        });
    }

    private void sendTextMessage() {
        String content = inputEditText.getText().toString();
        if (content.isEmpty()) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        chatFragmentHelper.onSetMessageAttributes(message);
        EMClient.getInstance().chatManager().sendMessage(message);
        inputEditText.setText("");
        refreshMessages();
    }

    /**
     * Shows the conversation's messages; while they are shown, they count as read.
     */
    private void refreshMessages() {
        messages.clear();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
            messages.addAll(conversation.getAllMessages());
        }
        messageAdapter.notifyDataSetChanged();
        messageListView.setSelection(messages.size() - 1);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final EMMessage message = messages.get(position);
            boolean sent = message.direct() == EMMessage.Direct.SEND;
            Context context = parent.getContext();
            ImageView avatarView = new ImageView(context);
            avatarView.setLayoutParams(new LinearLayout.LayoutParams(dp(40), dp(40)));
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chatFragmentHelper.onAvatarClick(message.getFrom());
                    chatFragmentHelper.onAvatarClick(message);
                }
            });
            loadAvatar(avatarView, message.getStringAttribute("headPic", sent ? null : toChatHeadPic));
            TextView textView = new TextView(context);
            textView.setText(message.getText());
            textView.setPadding(dp(8), dp(8), dp(8), dp(8));
            LinearLayout row = new LinearLayout(context);
            row.setPadding(dp(8), dp(8), dp(8), dp(8));
            row.setGravity(sent ? Gravity.END : Gravity.START);
            if (sent) {
                row.addView(textView);
                row.addView(avatarView);
            } else {
                row.addView(avatarView);
                row.addView(textView);
            }
            return row;
        }
    }

    private void loadAvatar(ImageView avatarView, String url) {
        Glide.with(this).load(url).asBitmap().placeholder(R.mipmap.img_user_default_export)
                .into(new BitmapImageViewTarget(avatarView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), resource);
                        drawable.setCircular(EaseUI.getInstance().getAvatarOptions().getAvatarShape() == 1);
                        view.setImageDrawable(drawable);
                    }
                });
    }

    public interface EaseChatFragmentHelper {
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarClick(EMMessage message);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }
}
