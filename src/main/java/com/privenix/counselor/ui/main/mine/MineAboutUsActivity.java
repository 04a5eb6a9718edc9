/*
 * Shows the About Us page by starting MineAboutUsWebViewActivity inside this activity group and
 * placing that activity's window view into webViewLinearLayout. The embedded activity receives a
 * local HTML asset as its start page, plus the app base url, session token and language as extras.
 */
package com.privenix.counselor.ui.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.jaeger.library.StatusBarUtil;
import com.privenix.core.base.BaseActivityGroup;
import com.privenix.core.util.AppSession;
import com.privenix.counselor.R;
import com.privenix.counselor.base.CounselorUrl;

public class MineAboutUsActivity extends BaseActivityGroup {

    LinearLayout webViewLinearLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_about_us_activity);
        setStatusBarStyle();
        setToolbar();
        webViewLinearLayout = (LinearLayout) findViewById(R.id.webViewLinearLayout);
        // The layout is cleared first so that the embedded window's decor view is its only child.
        webViewLinearLayout.removeAllViews();

        //启动一个外部activity
        Intent in = new Intent(MineAboutUsActivity.this, MineAboutUsWebViewActivity.class);
        in.putExtra("startUrl", "file:///android_asset/widget/html/aboutUs.html");
        in.putExtra("appUrl", CounselorUrl.base("http://203.0.113.10/piggy"));
        in.putExtra("appToken", AppSession.getToken());
        in.putExtra("locale", AppSession.getLanguage());
        // The string is the id under which the LocalActivityManager runs the activity; the
        // returned Window supplies the view added below.
        Window window = getLocalActivityManager().startActivity("MineAboutUsWebViewActivity", in);
        View view = window.getDecorView();
        webViewLinearLayout.addView(view);
    }
    
    private void setToolbar() {
        setTitleText(getString(R.string.about_us));//关于我们
        setTitleTextColor(R.color.white);
        setLeftIcon(R.mipmap.ic_arrow_back_black1);
        setLeftOnClickFinish();
        setToolbarBackground(R.color.appBar);
    }

    @Override
    public void setStatusBarStyle() {
        // Colors the status bar with appBar at alpha 0, matching the toolbar background set in
        // setToolbar.
        StatusBarUtil.setColor(this, ContextCompat.getColor(getApplicationContext(), R.color.appBar), 0);
    }
}
