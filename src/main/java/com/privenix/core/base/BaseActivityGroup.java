package com.privenix.core.base;

import android.app.ActivityGroup;
import android.os.Bundle;

import com.privenix.core.app.CoreApplication;
import com.privenix.core.widget.BaseToolbar;

/**
 * Base of the screens that host another activity (web pages) under the app's toolbar.
 */
public class BaseActivityGroup extends ActivityGroup {

    private BaseToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoreApplication.applyLanguage(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows the layout under the toolbar (layout base_activity).
     */
    @Override
    public void setContentView(int layoutResID) {
        toolbar = BaseToolbar.setContentView(this, layoutResID);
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
