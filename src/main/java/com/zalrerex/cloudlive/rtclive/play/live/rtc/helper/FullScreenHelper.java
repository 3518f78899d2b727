package com.zalrerex.cloudlive.rtclive.play.live.rtc.helper;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shows one video box at a time full screen: the box's content moves into the screen's full-screen frame
 * and back into the box when full screen ends. The box itself keeps its place, so lists of boxes keep
 * their order.
 */
public class FullScreenHelper {
    private final ViewGroup fullScreenContainer;
    private ViewGroup fullView;

    public FullScreenHelper(ViewGroup fullScreenContainer) {
        this.fullScreenContainer = fullScreenContainer;
    }

    public void toggleVideoFullScreen(View view, boolean isFull) {
        if (!isFull) {
            if (view == fullView) {
                closeVideoFullScreen();
            }
            return;
        }
        closeVideoFullScreen();
        fullView = (ViewGroup) view;
        move(fullView, fullScreenContainer);
        fullScreenContainer.setVisibility(View.VISIBLE);
    }

    public void closeVideoFullScreen() {
        if (fullView == null) {
            return;
        }
        move(fullScreenContainer, fullView);
        fullScreenContainer.setVisibility(View.GONE);
        fullView = null;
    }

    private static void move(ViewGroup from, ViewGroup to) {
        while (from.getChildCount() > 0) {
            View child = from.getChildAt(0);
            from.removeViewAt(0);
            to.addView(child);
        }
    }

    /** Puts the view above its siblings (onTop) or back in line with them. */
    public void setZOrderOnTopAndOverlay(View view, boolean onTop) {
        view.setTranslationZ(onTop ? 1 : 0);
    }
}
