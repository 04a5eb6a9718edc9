/*
 * Converts screen pixels to density-independent pixels.
 */
package com.privenix.core.util;

import android.content.Context;

public class DimenUtils {

    /**
     * Pixels to density-independent pixels, rounded.
     */
    public static int px2dip(Context context, float px) {
        // Adding 0.5 before truncating rounds: 75 px at density 2 gives 38.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
