/* Stand-in for the vendor's utility library (not served by any registry): drops a repeated click on the same key. */
package com.zalrerex.utils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class PreventRepeatedUtil {
    private static final long INTERVAL = 500;
    private static final Map<String, Long> lastClicks = new HashMap<>();

    /** True when the last accepted click on this key is at least 500 ms ago. */
    public static boolean canClickable(String key) {
        long now = SystemClock.uptimeMillis();
        Long last = lastClicks.get(key);
        // a last click later than now is from another run of the clock: no repeat
        if (last != null && now >= last && now - last < INTERVAL) {
            return false;
        }
        lastClicks.put(key, now);
        return true;
    }
}
