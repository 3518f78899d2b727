/* Stand-in for the vendor's widget library (not served by any registry): a rounded horizontal progress bar; the screens here name only its type. */
package com.zalrerex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class RoundHorizontalProgressBar extends ProgressBar {
    public RoundHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
