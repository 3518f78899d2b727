/* Stand-in for the vendor's widget library (not served by any registry): a FrameLayout with rounded corners, here a plain one. */
package com.zalrerex.widget.round;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundFrameLayout extends FrameLayout {
    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
