package com.privenix.core.base;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

import com.privenix.core.util.click.AntiShake;

/**
 * An item click listener that ignores a click coming less than AntiShake.INTERVAL after the last
 * one it passed on to onItemNoDoubleClick.
 */
public abstract class OnItemClickListener implements AdapterView.OnItemClickListener {

    private long lastClickTime = -AntiShake.INTERVAL;

    protected abstract void onItemNoDoubleClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= AntiShake.INTERVAL) {
            lastClickTime = now;
            onItemNoDoubleClick(parent, view, position, id);
        }
    }
}
