/* Stand-in for the vendor live SDK (not served by any registry): the whiteboard renderer, a plain labelled view. */
package com.zalrerex.sdk.whiteboard;

import android.view.View;

public class WhiteboardOperator {
    private final View whiteboard;
    private boolean drawing;

    public WhiteboardOperator(View whiteboard) {
        this.whiteboard = whiteboard;
    }

    /** Pen mode on: touches draw on the whiteboard. */
    public void setDrawEnable(boolean drawing) {
        this.drawing = drawing;
        whiteboard.setSelected(drawing);
    }
}
