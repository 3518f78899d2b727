/* Stand-in for BackgroundLibrary (not served by Maven Central): a TextView whose background comes from layout attributes; the screens here name only its type. */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BLTextView extends TextView {
    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
