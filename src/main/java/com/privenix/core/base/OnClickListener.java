package com.privenix.core.base;

import android.view.View;

import com.privenix.core.util.click.AntiShake;

/**
 * A click listener that ignores a click coming less than AntiShake.INTERVAL after the last one it
 * passed on to onNoDoubleClick.
 */
public abstract class OnClickListener implements View.OnClickListener {

    public abstract void onNoDoubleClick(View v);

    @Override
    public void onClick(View v) {
        if (!AntiShake.check(this)) {
            onNoDoubleClick(v);
        }
    }
}
