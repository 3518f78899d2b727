/*
 * Stand-in for DanmakuFlameMaster's DanmakuView (not served by any registry reached here): the danmaku layer
 * over the class screen. Each added text runs from the right edge to the left in DURATION ms, on one of a few
 * rows taken in turn.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DanmakuView extends View {
    private static final long DURATION = 6000;
    private static final int ROWS = 4;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Item> items = new ArrayList<>();
    private int nextRow;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
    }

    /**
     * This stub takes a plain string and draws it on the next frame, unlike DanmakuFlameMaster,
     * whose addDanmaku takes a BaseDanmaku and shows nothing until prepare() has been called.
     */
    public void addDanmaku(String text) {
        items.add(new Item(text, SystemClock.uptimeMillis(), nextRow));
        nextRow = (nextRow + 1) % ROWS;
        invalidate();
    }

    public void clear() {
        items.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        float rowHeight = paint.getTextSize() * 1.5f;
        for (Iterator<Item> it = items.iterator(); it.hasNext(); ) {
            Item item = it.next();
            float progress = (now - item.start) / (float) DURATION;
            if (progress > 1) {
                it.remove();
                continue;
            }
            float x = getWidth() - progress * (getWidth() + paint.measureText(item.text));
            canvas.drawText(item.text, x, rowHeight * (item.row + 1), paint);
        }
        if (!items.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }

    private static class Item {
        final String text;
        final long start;
        final int row;

        Item(String text, long start, int row) {
            this.text = text;
            this.start = start;
            this.row = row;
        }
    }
}
