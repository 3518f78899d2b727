/* Stand-in for the vendor's widget library (not served by any registry): dp to pixels. */
package com.zalrerex.widget.util;

import android.content.Context;

public class DensityUtil {
    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
