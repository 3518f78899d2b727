/*
 * Stand-in for the vendor's widget library (not served by any registry): the layout that holds a screen's
 * content. Its callers call none of its status members, so it is a plain FrameLayout that shows its content.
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
