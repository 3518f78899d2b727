/*
 * A RecyclerView that the user drags around inside its parent and double-taps to pick an item. It
 * claims every touch for itself and sends each one through onTouch into a GestureDetector, whose
 * listener forwards taps, double taps and scrolls to the public hook methods. A scroll moves the
 * whole list by the finger's offset from the down point, kept inside the parent's visible bounds.
 * A double tap finds the visible child under the finger and reports its adapter position to the
 * DoubleClickFullListener, if one is set.
 */
package com.zalrerex.comon_ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.comon_ui.util.ViewUtil;

/**
 * 支持拖拽的列表组件
 */

public class DraggableRecyclerView extends RecyclerView implements View.OnTouchListener {

    private static final String TAG = "DraggableRecyclerView";

    private GestureDetector mGestureDetector;
    /**
     * Last view passed to onTouch; onDoubleTap receives it but only logs it.
     */
    private View mView;
    /**
     * Reused bounds buffer that onScroll refills on each call before clamping against it.
     */
    private Rect rect = new Rect();
    private ViewGroup viewGroup;
    private DoubleClickFullListener mDoubleClickFullListener;

    DraggableRecyclerView(Context context) {
        super(context);
        init();
    }

    public DraggableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DraggableRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mGestureDetector = new GestureDetector(getContext(), new GestureListener());
        // Registering itself as its own touch listener routes this view's touches to the gesture
        // detector.
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Stored before detection so the double-tap callback, fired from inside onTouchEvent, can
        // hand this view on.
        mView = v;
        return mGestureDetector.onTouchEvent(event);
    }


    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            //消耗事件，否则收不到后续事件
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            //主要针对界面特点，双击事件会进行全屏显示
            DraggableRecyclerView.this.onDoubleTap(mView, e);
            // The super call returns false, so the result does not mark the event as consumed.
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            DraggableRecyclerView.this.onSingleTapUp();
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // e1 is the gesture's down event and e2 the current one.
            DraggableRecyclerView.this.onScroll(e1, e2, distanceX, distanceY);
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Intercepting every event keeps touches from reaching the item views, so taps on items
        // come here as gestures for the whole list.
        return true;
    }

    /**
     * 设置双击全屏事件监听,
     */
    public void setDoubleClickFullListener(DoubleClickFullListener listener) {
        this.mDoubleClickFullListener = listener;
    }

    public void onSingleTapUp() {

    }

    /***
     * 双击事件，传递了view,当前会遍历子View，查看将要触发的事件，如果不符合期望，可以重写此方法
     * @param view
     * @param e
     */
    public void onDoubleTap(View view, MotionEvent e) {
        Log.d(TAG, "onDoubleTap: " + view);

        //根据event找到view在recyclerView中的位置
        int x = (int) e.getX();
        int y = (int) e.getY();
        int index = getChildPositionUnder(this, x, y);
        // NO_POSITION from the lookup, or a position whose view is gone, leaves childAt null and
        // the method returns before any callback.
        View childAt = getLayoutManager().findViewByPosition(index);
        Log.d(TAG, "onDoubleTap: child->" + childAt);
        if (childAt == null) {
            return;
        }
        // The adapter position, not the layout position, is what the listener receives.
        int childAdapterPosition = getChildViewHolder(childAt).getAdapterPosition();
        if (mDoubleClickFullListener == null) {
            return;
        }
        Log.d(TAG, "onDoubleTap: position->" + childAdapterPosition);
        mDoubleClickFullListener.onDoubleClick(childAdapterPosition);
    }

    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Log.d(TAG, "onScroll: e1.x->" + e1.getX() + ",e2.x->" + e2.getX() + ",e1.y->" + e1.getY() + ",e2.y->" + e2.getY());

        // With no viewGroup set, the bounds come from the parent's local visible rect, which
        // shares the coordinate space of getLeft and getTop.
        if (viewGroup == null) {
            if (getParent() != null) {
                ((ViewGroup) getParent()).getLocalVisibleRect(rect);
            } else {
                rect = null;
            }
        } else {
            viewGroup.getGlobalVisibleRect(rect);
        }

        int viewWidth = getWidth();
        int viewHeight = getHeight();

        // The offset is measured from the down point, not from the previous move event.
        int distanceInX = (int) (e2.getX() - e1.getX());
        int distanceInY = (int) (e2.getY() - e1.getY());

        int left = getLeft() + distanceInX;
        int top = getTop() + distanceInY;

        // Clamps left to the range from 0 to rect.right minus the width: with rect.right 1080 and
        // width 300, a computed left of 900 becomes 780.
        if (left < 0) {
            left = 0;
        } else if (left >= rect.right - viewWidth) {
            left = rect.right - viewWidth;
        }

        if (top < 0) {
            top = 0;
        } else if (top >= rect.bottom - viewHeight) {
            top = rect.bottom - viewHeight;
        }

        ViewUtil.setViewXY(this, left, top);
    }


    /**
     * Scans only the visible range, and the first child containing the point wins. It returns
     * NO_POSITION when nothing matches.
     */
    private int getChildPositionUnder(RecyclerView recyclerView, int x, int y) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a LinearLayoutManager or one of its subclasses is searched; any other layout
        // manager gives NO_POSITION.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
            Log.d(TAG, "getChildPositionUnder: firstVisiblePosition->" + firstVisiblePosition + ",lastVisiblePosition->" + lastVisiblePosition);
            for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                View child = layoutManager.findViewByPosition(i);
                Log.d(TAG, "getChildPositionUnder: child->" + child);
                if (child != null && isPointInsideView(child, x, y)) {
                    return i;
                }
            }
        }
        return NO_POSITION;
    }


    /**
     * 将事件判定在子view内
     *
     * @param view
     * @param x
     * @param y
     * @return
     */
    private boolean isPointInsideView(View view, float x, float y) {
        // The child's place in this list, in the same coordinates as the event's x/y.
        int viewLeft = view.getLeft();
        int viewTop = view.getTop();
        int viewRight = viewLeft + view.getWidth();
        int viewBottom = viewTop + view.getHeight();

        Log.d(TAG, "isPointInsideView: x->" + x + ",y->" + y);
        Log.d(TAG, "isPointInsideView: viewLeft->" + viewLeft + ",viewTop->" + viewTop);
        Log.d(TAG, "isPointInsideView: viewRight->" + viewRight + ",viewBottom->" + viewBottom);
        // 判断坐标是否在子View范围内
        return x >= viewLeft && x <= viewRight && y >= viewTop && y <= viewBottom;
    }

    public interface DoubleClickFullListener {
        void onDoubleClick(int position);
    }

}
