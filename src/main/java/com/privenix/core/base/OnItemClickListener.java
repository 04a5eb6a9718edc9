package com.privenix.core.base;

import android.view.View;
import android.widget.AdapterView;

import com.privenix.core.util.click.AntiShake;

/**
 * An item click listener that ignores a click coming less than AntiShake.INTERVAL after the last
 * one it passed on to onItemNoDoubleClick.
 */
public abstract class OnItemClickListener implements AdapterView.OnItemClickListener {

    protected abstract void onItemNoDoubleClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!AntiShake.check(this)) {
            onItemNoDoubleClick(parent, view, position, id);
        }
    }
}
