package com.zalrerex.comon_ui.danmuku;

import android.view.View;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * The danmaku layer over the class screen: while it is shown, each chat text runs across it.
 */
public class DanmuManager {
    private final DanmakuView danmakuView;
    private boolean isShow = true;

    public DanmuManager(DanmakuView danmakuView) {
        this.danmakuView = danmakuView;
        danmakuView.setVisibility(View.VISIBLE);
    }

    public boolean isDanMuShow() {
        return isShow;
    }

    /** Hiding the layer also drops the texts on it. */
    public void setDanmuIsShow(boolean show) {
        isShow = show;
        if (!show) {
            danmakuView.clear();
        }
        danmakuView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void addDanmu(String text) {
        if (isShow) {
            danmakuView.addDanmaku(text);
        }
    }
}
