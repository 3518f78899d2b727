/* Stand-in for the vendor live SDK (not served by any registry): the whiteboard renderer, a plain labelled view whose label shows the pen's draw type, colour and width. */
package com.zalrerex.sdk.whiteboard;

import android.view.View;
import android.widget.TextView;

public class WhiteboardOperator {
    /** The draw types by number. */
    private static final String[] DRAW_TYPES = {"pen", "line", "rectangle", "eraser"};
    private final View whiteboard;
    private int drawType;
    private int color;
    private float strokeWidth;

    public WhiteboardOperator(View whiteboard) {
        this.whiteboard = whiteboard;
    }

    /** Pen mode on: touches draw on the whiteboard. */
    public void setDrawEnable(boolean drawing) {
        whiteboard.setSelected(drawing);
    }

    /** 0 pen, 1 line, 2 rectangle, 3 eraser. */
    public void setDrawType(int drawType) {
        this.drawType = drawType;
        showPen();
    }

    public void setColor(int color) {
        this.color = color;
        showPen();
    }

    /** The width as a part (0-1) of the widest stroke. */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        showPen();
    }

    /** The label's first line (name and language), then the pen. */
    private void showPen() {
        TextView label = (TextView) whiteboard;
        String name = label.getText().toString().split("\n")[0];
        label.setText(name + "\n" + DRAW_TYPES[drawType] + " · " + String.format("#%06X", color & 0xFFFFFF) + " · " + strokeWidth);
    }
}
