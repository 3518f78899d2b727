/* Stand-in for the vendor's widget library (not served by any registry): an ImageView that draws a rounded background colour. */
package com.zalrerex.widget.round;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
    private final RoundViewDelegate delegate = new RoundViewDelegate(this);

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
