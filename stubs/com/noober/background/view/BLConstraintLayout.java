/* Stand-in for BackgroundLibrary (not served by Maven Central): a ConstraintLayout whose background comes from layout attributes; the screens here name only its type. */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BLConstraintLayout extends ConstraintLayout {
    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
