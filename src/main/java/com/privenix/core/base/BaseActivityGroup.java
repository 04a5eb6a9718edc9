package com.privenix.core.base;

import android.app.ActivityGroup;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.privenix.core.R;
import com.privenix.core.widget.BaseToolbar;

/**
 * Base of the screens that host another activity (web pages) under the app's toolbar.
 */
public class BaseActivityGroup extends ActivityGroup {

    private BaseToolbar toolbar;

    /**
     * Shows the layout under the toolbar (layout base_activity).
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.base_activity);
        ViewGroup content = (ViewGroup) findViewById(R.id.baseContentFrameLayout);
        LayoutInflater.from(this).inflate(layoutResID, content, true);
        toolbar = new BaseToolbar(getWindow().getDecorView());
    }

    /**
     * Subclasses colour the status bar here; nothing by default.
     */
    public void setStatusBarStyle() {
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
}
