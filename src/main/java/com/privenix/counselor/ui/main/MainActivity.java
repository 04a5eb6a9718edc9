/*
 * Hosts the five tab fragments in one frame and keeps one of them visible. current holds the shown
 * index and starts at -1, so the first showTab(0) has no tab to deselect. While the activity
 * lives, it listens for IM messages and rebroadcasts each batch. The listener is added in onCreate
 * and removed in onDestroy, so it does not outlive the activity.
 */
package com.privenix.counselor.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.receiver.MyGetMessageReceiver;
import com.privenix.counselor.R;
import com.privenix.counselor.base.CounselorBaseActivity;
import com.privenix.counselor.ui.main.approve.ApproveFragment;
import com.privenix.counselor.ui.main.counselManage.CounselManageFragment;
import com.privenix.counselor.ui.main.mine.MineFragment;
import com.privenix.counselor.ui.main.schedule.ScheduleFragment;
import com.privenix.counselor.ui.main.studentManage.StudentManageFragment;

import java.util.List;

/**
 * Main screen: schedule, students, approvals, consultations and mine as tabs. Each tab is added on
 * its first show (tagged "tab" + index, so a recreated activity takes back the restored ones), then
 * switched by hide and show. New IM messages are broadcast through
 * MyGetMessageReceiver so the conversation list reloads.
 */
public class MainActivity extends CounselorBaseActivity {

    /**
     * These are fresh instances. onCreate replaces any of them that the fragment manager restored
     * under the same tag, so a recreated activity does not add a second copy.
     */
    private final Fragment[] fragments = {new ScheduleFragment(), new StudentManageFragment(),
            new ApproveFragment(), new CounselManageFragment(), new MineFragment()};
    private TextView[] tabs;
    private int current = -1;

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // Only a broadcast is sent here; no views are touched.
            MyGetMessageReceiver.send(MainActivity.this);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // Each tab shows its own toolbar.
        findViewById(R.id.baseToolbar).setVisibility(View.GONE);

        tabs = new TextView[]{(TextView) findViewById(R.id.scheduleTabTextView), (TextView) findViewById(R.id.studentTabTextView),
                (TextView) findViewById(R.id.approveTabTextView), (TextView) findViewById(R.id.counselTabTextView),
                (TextView) findViewById(R.id.mineTabTextView)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            // This must run before showTab(0), because showTab checks isAdded on these entries.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            }
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        showTab(0);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    protected void onDestroy() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroy();
    }

    private void showTab(int index) {
        // Tapping the tab already shown does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Hides the previously shown tab and every other added fragment, so only the chosen
            // one stays visible, even after a restore. Example: going from 0 to 2 with fragments 0
            // and 1 added hides both 0 and 1.
            if (i != index && (i == current || fragments[i].isAdded())) {
                transaction.hide(fragments[i]);
            }
        }
        if (current >= 0) {
            tabs[current].setSelected(false);
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.mainContentFrameLayout, fragments[index], "tab" + index);
        }
        transaction.commit();
        tabs[index].setSelected(true);
        current = index;
    }
}
