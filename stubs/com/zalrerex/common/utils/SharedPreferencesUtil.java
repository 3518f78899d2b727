/* Stand-in for the vendor's utility library (not served by any registry): flags kept in a named SharedPreferences file; an unset flag reads true. */
package com.zalrerex.common.utils;

import android.content.Context;

public class SharedPreferencesUtil {
    public static boolean getBoolean(Context context, String spName, String key) {
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE).getBoolean(key, true);
    }

    public static void saveBoolean(Context context, String spName, String key, boolean value) {
        context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
