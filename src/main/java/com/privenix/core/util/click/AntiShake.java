package com.privenix.core.util.click;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Drops repeated clicks: check(key) is true when the same key (e.g. a view id, or a listener)
 * passed less than INTERVAL milliseconds ago, and the click should be ignored.
 */
public class AntiShake {

    public static final long INTERVAL = 1000;

    private static final Map<Object, Long> lastTimes = new HashMap<>();

    public static boolean check(Object key) {
        long now = SystemClock.elapsedRealtime();
        // Older times decide nothing; dropping them keeps no listener (and its screen) alive.
        for (Iterator<Long> it = lastTimes.values().iterator(); it.hasNext(); ) {
            if (now - it.next() >= INTERVAL) {
                it.remove();
            }
        }
        if (lastTimes.containsKey(key)) {
            return true;
        }
        lastTimes.put(key, now);
        return false;
    }
}
