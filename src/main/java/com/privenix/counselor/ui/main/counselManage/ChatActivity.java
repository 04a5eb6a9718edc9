/*
 * Opens a one-to-one chat screen by hosting an EaseUI chat fragment, which receives the caller's
 * intent extras. A helper plugged into that fragment stamps each outgoing message with the
 * counselor's profile and the chat partner's nickname and avatar. The same helper turns avatar
 * taps into navigation to the counselor's own profile or to a student's details.
 * MyGetMessageReceiver.send is called both when the screen comes to the front and when it leaves.
 */
package com.privenix.counselor.ui.main.counselManage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.receiver.MyGetMessageReceiver;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.exceptions.HyphenateException;
import com.privenix.core.util.AppSession;
import com.privenix.counselor.R;
import com.privenix.counselor.base.CounselorBaseActivity;
import com.privenix.counselor.ui.main.mine.MinePersonInformationActivity;
import com.privenix.counselor.ui.main.studentManage.StudentMessageActivity;

public class ChatActivity extends CounselorBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setToolbar also calls setContentView, so it must run before initChatView, which adds the
        // fragment into ecLayoutContainerFrameLayout from that layout.
        setToolbar();
        initChatView();

    }


    @Override
    protected void onResume() {
        super.onResume();
        MyGetMessageReceiver.send(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MyGetMessageReceiver.send(this);
    }


    private void setToolbar() {
        setContentView(R.layout.activity_chat);
        // The title is the partner's nickname extra, which CounselManageFragment fills from the
        // conversation's message attributes.
        setTitleText(getIntent().getStringExtra("nickname"));
        setTitleTextColor(R.color.white);
        setToolbarBackground(R.color.appBar);
        setLeftIcon(R.mipmap.ic_arrow_back_black1);
        setLeftOnClickFinish();
    }

    //把当前聊天对象的意图参数传到fragment
    private void initChatView() {
        EaseChatFragment chatFragment = new EaseChatFragment();
        chatFragment.setArguments(this.getIntent().getExtras());
        chatFragment.setChatFragmentHelper(easeChatFragmentHelper);
        getSupportFragmentManager().beginTransaction().add(R.id.ecLayoutContainerFrameLayout, chatFragment).commit();//加入framelayout布局
    }

    //主要用这个方法设置扩展属性
    EaseChatFragment.EaseChatFragmentHelper easeChatFragmentHelper = new EaseChatFragment.EaseChatFragmentHelper() {

        // Only messages whose direction is SEND are stamped; received messages keep whatever
        // attributes their sender set.
        @Override
        public void onSetMessageAttributes(EMMessage message) { //在消息内容中扩展数据
            //设置消息扩展属性,任何形式的消息都可以设置消息扩展属性
            if (message.direct() == EMMessage.Direct.SEND) {
                setUserInfoAttribute(message);//发送消息的扩展,头像昵称等
            }
        }

        @Override
        public void onEnterToChatDetails() {
        }

        @Override
        public void onAvatarClick(String username) {//请在此处理点击事件
            // A screen opens only when the username matches the stored IM username, that is, the
            // counselor's own avatar; any other username does nothing.
            if (username.equals(AppSession.getImUsername())) {
                Intent startIntent = new Intent(ChatActivity.this, MinePersonInformationActivity.class);
                ChatActivity.this.startActivity(startIntent);
            }
        }

        @Override
        public void onAvatarClick(EMMessage message) {
            try {
                // setUserInfoAttribute writes userId on the counselor's own messages, so an id
                // equal to the counselor id is skipped and any other id is passed on as studentId.
                // A HyphenateException while reading the attribute is printed, and no screen
                // opens.
                if (message.getStringAttribute("userId") != null) {
                    if (!message.getStringAttribute("userId").equals(AppSession.getCounselorId())) {
                        Intent intent = new Intent(ChatActivity.this, StudentMessageActivity.class);
                        intent.putExtra("studentId", message.getStringAttribute("userId"));
                        ChatActivity.this.startActivity(intent);
                    }
                }

            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAvatarLongClick(String username) {
        }

        @Override
        public boolean onMessageBubbleClick(EMMessage message) {
            //消息框点击事件,这里不做覆盖,如需覆盖,return true
            return false;
        }

        @Override
        public void onMessageBubbleLongClick(EMMessage message) {
            //消息框长按
        }

        @Override
        public boolean onExtendMenuItemClick(int itemId, View view) {
            //扩展输入栏item点击事件,如果要覆写点击事件,return true
            return false;
        }

        @Override
        public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
            //设置自定义chatrow提供者
            return null;
        }
    };

    /**
     * Copies the partner's nickname and headPic extras into student_nickname and student_headPic,
     * next to the sender's own data and the fixed hasName and chatType values. These let the
     * conversation list name a conversation in which the partner has not yet written. An exception
     * is printed, and any attributes set before it stay on the message.
     */
    private void setUserInfoAttribute(EMMessage message) {
        try {
            message.setAttribute("nickname", AppSession.getNickname());
            message.setAttribute("hasName", false);
            message.setAttribute("headPic", AppSession.getHeadPic());
            message.setAttribute("userId", AppSession.getCounselorId());
            message.setAttribute("student_nickname", getIntent().getStringExtra("nickname"));
            message.setAttribute("student_headPic", getIntent().getStringExtra("headPic"));
            message.setAttribute("chatType", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
