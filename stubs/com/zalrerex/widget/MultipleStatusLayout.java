/*
 * Stand-in for the vendor's widget library (not served by any registry): a layout that shows its content,
 * a loading view or an error view.
 */
package com.zalrerex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MultipleStatusLayout extends FrameLayout {
    public MultipleStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
