package com.zalrerex.comon_ui.danmuku;

import android.view.View;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Shows or hides the danmaku layer over the class screen; while it shows, each chat text runs across it.
 */
public class DanmuManager {
    private final DanmakuView danmakuView;

    public DanmuManager(DanmakuView danmakuView) {
        this.danmakuView = danmakuView;
    }

    public boolean isDanMuShow() {
        return danmakuView.getVisibility() == View.VISIBLE;
    }

    /** Hiding the layer also drops the texts on it. */
    public void setDanmuIsShow(boolean show) {
        danmakuView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            danmakuView.clear();
        }
    }

    public void addDanmu(String text) {
        if (isDanMuShow()) {
            danmakuView.addDanmaku(text);
        }
    }
}
