/* Stand-in for the vendor's utility library (not served by any registry): screen sizes and dp conversion. */
package com.zalrerex.common.utils;

import android.content.Context;

public class DensityUtils {
    public static float dip2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
