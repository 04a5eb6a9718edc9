/*
 * Base activity that applies the stored language before the framework builds the screen, then
 * routes each setContentView through BaseToolbar and binds ButterKnife views afterwards. The set*
 * methods forward to that toolbar, so they work only once setContentView has run. It also offers
 * two message helpers: one wipes every IM conversation from the chat client, and one updates a
 * stored notification's status in the local database.
 */
package com.privenix.counselor.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.hyphenate.chat.EMClient;
import com.privenix.core.app.CoreApplication;
import com.privenix.core.widget.BaseToolbar;
import com.privenix.greendao.GreenDaoManager;
import com.privenix.greendao.gen.MessageDao;
import com.privenix.greendao.model.Message;

import java.util.ArrayList;

/**
 * Base of the app's screens: each layout is shown under the toolbar (layout base_activity) and
 * bound by ButterKnife, in the language the user chose.
 */
public class CounselorBaseActivity extends FragmentActivity {

    /**
     * Keeps the list of live activities, which logout finishes.
     */
    protected CoreApplication coreApplication;

    private BaseToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must come before super.onCreate so the resources use the chosen language before
        // anything is inflated.
        CoreApplication.applyLanguage(this);
        super.onCreate(savedInstanceState);
        coreApplication = CoreApplication.getInstance();
    }

    @Override
    public void setContentView(int layoutResID) {
        // BaseToolbar inflates the layout under its toolbar and returns the toolbar. Binding comes
        // after this because ButterKnife needs the views to exist.
        toolbar = BaseToolbar.setContentView(this, layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This clears the view references bound in setContentView.
        ButterKnife.unbind(this);
    }

    public void setTitleText(String text) {
        toolbar.setTitleText(text);
    }

    public void setTitleTextColor(int colorRes) {
        toolbar.setTitleTextColor(colorRes);
    }

    public void setToolbarBackground(int colorRes) {
        toolbar.setToolbarBackground(colorRes);
    }

    public void setLeftIcon(int resId) {
        toolbar.setLeftIcon(resId);
    }

    public void setLeftOnClickFinish() {
        toolbar.setLeftOnClickFinish(this);
    }

    public void setLeftOnClickListener(View.OnClickListener listener) {
        toolbar.setLeftOnClickListener(listener);
    }

    public void setLeftText(String text) {
        toolbar.setLeftText(text);
    }

    public void setLeftText(String text, int paddingLeft) {
        toolbar.setLeftText(text, paddingLeft);
    }

    public void setLeftTextColor(int colorRes) {
        toolbar.setLeftTextColor(colorRes);
    }

    public void setLeftToolbarPadding(int left, int top, int right, int bottom) {
        toolbar.setLeftToolbarPadding(left, top, right, bottom);
    }

    public void setRightIcon(int resId) {
        toolbar.setRightIcon(resId);
    }

    public void setRightText(String text) {
        toolbar.setRightText(text);
    }

    public void setRightTextColor(int colorRes) {
        toolbar.setRightTextColor(colorRes);
    }

    public void setRightOnClickListener(View.OnClickListener listener) {
        toolbar.setRightOnClickListener(listener);
    }

    /**
     * Deletes every IM conversation with its messages.
     */
    public void deleteAllMessage() {
        // The keys are copied into a new list first, because deleting conversations while walking
        // the live key set would change that set mid-loop.
        for (String username : new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().keySet())) {
            EMClient.getInstance().chatManager().deleteConversation(username, true);
        }
    }

    /**
     * Sets the status ("0" unread, "1" read) of a stored notification.
     */
    public void updateMessageStatus(Long id, String status) {
        MessageDao messageDao = GreenDaoManager.getInstance(this).getmDaoSession().getMessageDao();
        Message message = messageDao.load(id);
        // An unknown id is ignored, so no new row is created.
        if (message != null) {
            message.setStatus(status);
            messageDao.update(message);
        }
    }
}
