/* Stand-in for the vendor's widget library (not served by any registry): an ImageView with rounded corners; the screens here name only its type. */
package com.zalrerex.widget.round;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
