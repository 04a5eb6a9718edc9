package com.privenix.core.util.click;

import android.os.SystemClock;

import com.privenix.core.app.CoreApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Drops repeated clicks: check(key) is true when the same key (e.g. a view id) passed less than
 * INTERVAL milliseconds ago, and the click should be ignored.
 */
public class AntiShake {

    public static final long INTERVAL = 1000;

    private static final Map<Object, Long> lastTimes = new HashMap<>();
    /**
     * The times belong to one run of the app: a new application starts with none.
     */
    private static CoreApplication application;

    public static boolean check(Object key) {
        if (application != CoreApplication.getInstance()) {
            application = CoreApplication.getInstance();
            lastTimes.clear();
        }
        long now = SystemClock.elapsedRealtime();
        Long last = lastTimes.get(key);
        if (last != null && now - last < INTERVAL) {
            return true;
        }
        lastTimes.put(key, now);
        return false;
    }
}
