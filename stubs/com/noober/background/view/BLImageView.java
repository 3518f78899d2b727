/* Stand-in for BackgroundLibrary (not served by Maven Central): an ImageView whose background comes from layout attributes; the screens here name only its type. */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BLImageView extends ImageView {
    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
