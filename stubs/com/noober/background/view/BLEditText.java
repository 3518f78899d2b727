/* Stand-in for BackgroundLibrary (not served by Maven Central): an EditText whose background comes from layout attributes; the screens here name only its type. */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class BLEditText extends EditText {
    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
