package com.zalrerex.comon_ui.danmuku;

import android.view.View;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Shows or hides the danmaku layer over the class screen.
 */
public class DanmuManager {
    private final DanmakuView danmakuView;

    public DanmuManager(DanmakuView danmakuView) {
        this.danmakuView = danmakuView;
    }

    public boolean isDanMuShow() {
        return danmakuView.getVisibility() == View.VISIBLE;
    }

    public void setDanmuIsShow(boolean show) {
        danmakuView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
