package com.zalrerex.comon_ui.util;

import android.view.View;

/**
 * Places a view inside its parent.
 */
public class ViewUtil {
    /** Moves the view's top-left corner to x, y of its parent, keeping its size and layout. */
    public static void setViewXY(View view, int x, int y) {
        view.setX(x);
        view.setY(y);
    }
}
