/* Stand-in for the vendor's widget library (not served by any registry): a text field (its clear button left out). */
package com.zalrerex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ClearEditText extends EditText {
    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
