/*
 * Turns raw touches on a view into three overridable hooks: onTouch stores the view and feeds each
 * event to a GestureDetector, whose listener forwards double taps, tap-ups and scrolls to the
 * empty onDoubleTap, onSingleTapUp and onScroll methods for a subclass to fill in.
 */
package com.zalrerex.cloudlive.rtclive.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener that reports double taps, single taps and drags of the view it is set on.
 */
public class OnDoubleTapListener implements View.OnTouchListener {
    private final GestureDetector mGestureDetector;
    private View mView;

    public OnDoubleTapListener(Context context) {
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event keeps the rest of the gesture coming to this
                // listener; otherwise no tap or scroll would be detected.
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                OnDoubleTapListener.this.onDoubleTap(mView, e);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                OnDoubleTapListener.this.onSingleTapUp();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                OnDoubleTapListener.this.onScroll(e1, e2, distanceX, distanceY);
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Stored before detection, so onDoubleTap gets the view of the current gesture.
        mView = v;
        return mGestureDetector.onTouchEvent(event);
    }

    public void onDoubleTap(View v, MotionEvent e) {
    }

    public void onSingleTapUp() {
    }

    public void onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
    }
}
