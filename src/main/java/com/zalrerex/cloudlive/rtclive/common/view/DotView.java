package com.zalrerex.cloudlive.rtclive.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A pen width of the drawing panel: a dot whose diameter is the given part (0-1) of the view, white
 * when selected, grey otherwise.
 */
public class DotView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dotPerent = 0.5f;

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDotPerent(float dotPerent) {
        this.dotPerent = dotPerent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(isSelected() ? Color.WHITE : Color.GRAY);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) * dotPerent / 2f, paint);
    }
}
