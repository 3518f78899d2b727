package com.zalrerex.cloudlive.rtclive.play.live.rtc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that can be made to ignore the user's touches, e.g. while it rolls on its own.
 */
public class BlockTouchRecyclerView extends RecyclerView {
    private boolean blockTouch;

    public BlockTouchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlockTouch(boolean blockTouch) {
        this.blockTouch = blockTouch;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return !blockTouch && super.dispatchTouchEvent(ev);
    }
}
