/*
 * Shows the counselor's conversation list and keeps the toolbar title in step with the connection
 * state and the total of unread messages. Each rebuild creates a new EaseConversationListFragment
 * and wires its unread-count, click and delete callbacks back into this class. It then puts that
 * fragment into ecLayoutContainerFrameLayout and switches between the list and the empty-state
 * layout. A MyGetMessageReceiver registered between onResume and onPause delivers new-message
 * notices to getNewMessage, and tapping a conversation opens ChatActivity.
 */
package com.privenix.counselor.ui.main.counselManage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.receiver.MyGetMessageReceiver;
import com.privenix.core.util.AppSession;
import com.privenix.counselor.R;
import com.privenix.counselor.base.CounselorBaseFragment;
import com.privenix.counselor.easemob.EaseConversationListFragment;

import java.util.List;

/**
 * Conversation list tab. The list fragment is rebuilt, replacing the earlier one, on resume, when
 * the tab is shown again, on each new-message callback and after a delete.
 */
public class CounselManageFragment extends CounselorBaseFragment
        implements MyGetMessageReceiver.Callback {

    @Bind(R.id.noDataLayout)
    LinearLayout noDataLayout;
    @Bind(R.id.ecLayoutContainerFrameLayout)
    FrameLayout ecLayoutContainerFrameLayout;
    /**
     * A new receiver is created on each resume, and onPause unregisters that same instance, so the
     * field holds the one most recently registered.
     */
    private MyGetMessageReceiver imReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HuaWeiEnglish();
        return inflater.inflate(R.layout.counsel_manage_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the first title; later titles come from onHiddenChanged and the unread callback.
        setToolbar();
    }

    @Override
    public void onResume() {
        super.onResume();
        initEaseList();
        //监听新消息
        imReceiver = new MyGetMessageReceiver(this);
        MyGetMessageReceiver.register(getContext(), imReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        MyGetMessageReceiver.unregister(getContext(), imReceiver);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Unlike setToolbar, this path checks only the connection, not whether an IM username is
        // stored.
        if (!hidden) {
            //可见
            //从网络判断连接
            if (EMClient.getInstance().isConnected()) {
                setTitleText(getString(R.string.ask));
            } else {
                setTitleText(getString(R.string.Consultation_not_connected));
            }
            initEaseList();
        }
    }

    private void setToolbar() {

        // The ask title needs both a live connection and a stored IM username; every other case
        // shows the not-connected text.
        if (EMClient.getInstance().isConnected()) {
            if(TextUtils.isEmpty(AppSession.getImUsername())){
                setTitleText(getString(R.string.Consultation_not_connected));
            }else{
                setTitleText(getString(R.string.ask));
            }
        } else {
            setTitleText(getString(R.string.Consultation_not_connected));
        }
        setTitleTextColor(R.color.white);
        setToolbarBackground(R.color.appBar);
    }

    private void initEaseList() {
        // With no IM username stored nothing is built, and the container and empty-state layout
        // keep their previous visibility.
        if (!TextUtils.isEmpty(AppSession.getImUsername())) {
            EaseConversationListFragment fragment = new EaseConversationListFragment();
            //未读消息数回调,用来更新标题
            fragment.setReadNum(new EaseConversationListFragment.ReadNum() {
                @Override
                public void getUnReadNum(List<EMConversation> conversations) {
                    //获取未读消息数
                    int unReadNum = 0;
                    // Sums unread counts over all conversations: with 3 and 1 unread and a live
                    // connection, the title becomes the ask text followed by (4). When
                    // disconnected, the count is dropped and the not-connected text is shown.
                    for (EMConversation conversation : conversations) {
                        unReadNum += conversation.getUnreadMsgCount();
                    }
                    if (unReadNum > 0) {
                        //从网络判断连接
                        if (EMClient.getInstance().isConnected()) {
                            setTitleText(getString(R.string.ask) + "(" + unReadNum + ")");
                        } else {
                            setTitleText(getString(R.string.Consultation_not_connected));
                        }
                    } else {
                        if (EMClient.getInstance().isConnected()) {
                            setTitleText(getString(R.string.ask));
                        } else {
                            setTitleText(getString(R.string.Consultation_not_connected));
                        }
                    }
                }
            });

            //设置item点击事件
            fragment.setConversationListItemClickListener(new EaseConversationListFragment.EaseConversationListItemClickListener() {
                @Override
                public void onListItemClicked(EMConversation conversation) {
                    //点击进入会话页面,传相应的参数
                    String otherHxId = conversation.conversationId();
                    String nickName = "";
                    String headPic = "";
                    // If the partner has sent nothing yet, the name and avatar come from the
                    // student_ attributes that ChatActivity writes on the counselor's own
                    // messages. Otherwise they come from nickname and headPic on the partner's
                    // latest message, and a missing attribute becomes an empty string.
                    if (conversation.getLatestMessageFromOthers() == null) {
                        nickName = conversation.getLastMessage().getStringAttribute("student_nickname", "");
                        headPic = conversation.getLastMessage().getStringAttribute("student_headPic", "");
                    } else {
                        nickName = conversation.getLatestMessageFromOthers().getStringAttribute("nickname", "");
                        headPic = conversation.getLatestMessageFromOthers().getStringAttribute("headPic", "");
                    }

                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    // ChatActivity uses nickname for its title and hands all three extras to its
                    // chat fragment.
                    intent.putExtra("otherHxId", otherHxId);
                    intent.putExtra("headPic", headPic);
                    intent.putExtra("nickname", nickName);

                    startActivity(intent);
                }
            });
            //设置listitem删除事件
            fragment.setListItemDeleteListener(new EaseConversationListFragment.EaseConversationListItemDeleteListener() {
                @Override
                public void onListItemDelete(EMConversation conversation) {
                    //删除事件
                    initEaseList();
                }
            });
            // replace drops the list fragment left by any earlier rebuild, so the container holds
            // one instance; it uses the activity's fragment manager rather than a child manager.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.ecLayoutContainerFrameLayout, fragment).commit();
            //判断有无会话
            if (fragment.loadConversationList().isEmpty()) {
                ecLayoutContainerFrameLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            } else {
                ecLayoutContainerFrameLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void getNewMessage() {
        initEaseList();
    }
}
