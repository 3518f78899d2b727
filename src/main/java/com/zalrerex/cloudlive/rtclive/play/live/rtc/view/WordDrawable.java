package com.zalrerex.cloudlive.rtclive.play.live.rtc.view;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.zalrerex.cloudlive.rtclive.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * The word on a placeholder button: as an ImageView's src (res/drawable/rtc_word.xml), it writes the
 * view's content description across the view, in android:textColor (white by default), over the
 * button's own background. Being the view's image, it hides with the view, and the button keeps its
 * id, type and background.
 */
public class WordDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void inflate(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        super.inflate(r, parser, attrs, theme);
        TypedArray a = r.obtainAttributes(attrs, new int[]{android.R.attr.textColor});
        paint.setColor(a.getColor(0, r.getColor(R.color.rtc_text, theme)));
        a.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
    }

    @Override
    public void draw(Canvas canvas) {
        CharSequence word = getCallback() instanceof View ? ((View) getCallback()).getContentDescription() : null;
        if (word == null) {
            return;
        }
        Rect bounds = getBounds();
        paint.setTextSize(bounds.height() * 0.4f);
        float width = paint.measureText(word, 0, word.length());
        if (width > bounds.width() * 0.9f) {
            paint.setTextSize(paint.getTextSize() * bounds.width() * 0.9f / width);
        }
        float y = bounds.exactCenterY() - (paint.ascent() + paint.descent()) / 2;
        canvas.drawText(word, 0, word.length(), bounds.exactCenterX(), y, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
