package com.zalrerex.cloudlive.rtclive.play.live.rtc.adapter;

import com.zalrerex.cloudlive.rtclive.BR;
import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.common.entity.VideoStatusData;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.base.BaseDatabindingAdapter;

/**
 * The one-to-one class's two video tiles. This program opens no one-to-one class; the screen that
 * names it is compiled, not shown.
 */
public class OTOVideoAdapter extends BaseDatabindingAdapter<VideoStatusData> {
    private OnFullScreenListener onFullScreenListener;

    @Override
    protected int getLayoutId() {
        return R.layout.rtc_item_one_to_multi_video;
    }

    @Override
    protected int getVariableId() {
        return BR.videoData;
    }

    public void setOnFullScreenListener(OnFullScreenListener onFullScreenListener) {
        this.onFullScreenListener = onFullScreenListener;
    }

    public interface OnFullScreenListener {
        void onFullScreen(VideoStatusData videoStatusData);

        void onExitFullScreen(VideoStatusData videoStatusData);
    }
}
