/*
 * Shows a system message by embedding a web-view activity inside this activity group. onCreate
 * reads the messageId extra, styles the status bar and toolbar, then starts
 * MineMessageDetailSuperWebViewActivity through the local activity manager and adds that
 * activity's decor view to the container layout. The child receives a bundled HTML page as its
 * start page, plus the server base URL, session token, locale and message id as extras.
 */
package com.privenix.counselor.ui.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

import com.jaeger.library.StatusBarUtil;
import com.privenix.core.base.BaseActivityGroup;
import com.privenix.core.util.AppSession;
import com.privenix.counselor.R;
import com.privenix.counselor.base.CounselorUrl;

public class MineMessageDetailActivity extends BaseActivityGroup {
    LinearLayout webViewLinearLayout;

    private String messageId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_message_detail);
        messageId = getIntent().getStringExtra("messageId");
        setStatusBarStyle();
        setToolbar();
        webViewLinearLayout = (LinearLayout) findViewById(R.id.webViewLinearLayout);
        // The container is cleared first, so it holds only the embedded child view.
        webViewLinearLayout.removeAllViews();
        Intent intent = new Intent(this, MineMessageDetailSuperWebViewActivity.class);
        intent.putExtra("startUrl", "file:///android_asset/widget/html/counselor/systemMessages.html");
        intent.putExtra("appUrl", CounselorUrl.base("http://203.0.113.10/piggy"));
        intent.putExtra("appToken", AppSession.getToken());
        intent.putExtra("locale", AppSession.getLanguage());
        intent.putExtra("messageId", messageId);
        // The first argument is the id under which the local activity manager tracks the child
        // activity.
        webViewLinearLayout.addView(this.getLocalActivityManager().startActivity("MineMessageDetailSuperWebViewActivity", intent).getDecorView());

    }

    private void setToolbar() {
        setTitleText(getString(R.string.system_message));
        setTitleTextColor(R.color.white);
        setLeftIcon(R.mipmap.ic_arrow_back_black1);
        setLeftOnClickFinish();
        setToolbarBackground(R.color.appBar);
    }

    @Override
    public void setStatusBarStyle() {
        // Colors the status bar with the same appBar color as the toolbar, using a status-bar
        // alpha of 0.
        StatusBarUtil.setColor(this, ContextCompat.getColor(getApplicationContext(), R.color.appBar), 0);
    }
}
