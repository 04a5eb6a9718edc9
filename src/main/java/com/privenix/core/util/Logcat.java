/*
 * Writes error-level log lines under one fixed tag; a null message prints as "null".
 */
package com.privenix.core.util;

import android.util.Log;

public class Logcat {

    private static final String TAG = "Logcat";

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
