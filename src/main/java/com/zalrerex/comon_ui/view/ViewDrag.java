package com.zalrerex.comon_ui.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets a view be dragged by the finger within its parent. Touches that a child takes stay with the child.
 */
public class ViewDrag implements View.OnTouchListener {
    private float downX;
    private float downY;

    public ViewDrag(View view) {
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX() - v.getTranslationX();
                downY = event.getRawY() - v.getTranslationY();
                return true;
            case MotionEvent.ACTION_MOVE:
                View parent = (View) v.getParent();
                float x = event.getRawX() - downX;
                float y = event.getRawY() - downY;
                // keep the whole view inside the parent
                v.setTranslationX(Math.max(-v.getLeft(), Math.min(x, parent.getWidth() - v.getRight())));
                v.setTranslationY(Math.max(-v.getTop(), Math.min(y, parent.getHeight() - v.getBottom())));
                return true;
            default:
                return false;
        }
    }
}
