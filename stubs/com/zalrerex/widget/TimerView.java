/* Stand-in for the vendor's widget library (not served by any registry): a text view that counts seconds down as mm:ss. */
package com.zalrerex.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class TimerView extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            duration--;
            show();
            if (listener != null) {
                listener.onTick(duration);
            }
            if (duration > 0) {
                handler.postDelayed(this, 1000);
            } else if (listener != null) {
                listener.onFinish();
            }
        }
    };
    private int totalTime;
    private int duration;
    private OnTimeListener listener;

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    /** The seconds left (of the total time). */
    public void setDuration(int duration) {
        this.duration = duration;
        show();
    }

    public void start() {
        handler.removeCallbacks(tick);
        if (duration > 0) {
            handler.postDelayed(tick, 1000);
        }
    }

    public void pause() {
        handler.removeCallbacks(tick);
        show();
    }

    public void complete() {
        handler.removeCallbacks(tick);
        duration = 0;
        show();
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    public void setOnTimeListener(OnTimeListener listener) {
        this.listener = listener;
    }

    private void show() {
        setText(String.format(Locale.US, "%02d:%02d", duration / 60, duration % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    public interface OnTimeListener {
        void onTick(long seconds);

        void onFinish();
    }
}
