/* Stand-in for the vendor's widget library (not served by any registry): a bar that shows progress of a total. */
package com.zalrerex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ProcessView extends View {
    private final Paint paint = new Paint();
    private int total = 100;
    private int progress;

    public ProcessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(80, 200, 120));
    }

    public void setTotal(int total) {
        this.total = total;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float part = total <= 0 ? 0 : Math.min(1f, (float) progress / total);
        canvas.drawRect(0, getHeight() * (1 - part), getWidth(), getHeight(), paint);
    }
}
