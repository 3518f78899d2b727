/* Stand-in for the vendor's utility library (not served by any registry): seconds shown as clock text. */
package com.zalrerex.common.utils;

import java.util.Locale;

public class TimeUtils {
    /** mm:ss, or HH:mm:ss from an hour on. */
    public static String displayDuration(long seconds) {
        return seconds >= 3600 ? displayHHMMSS((int) seconds) : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String displayHHMMSS(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
