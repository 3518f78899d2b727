package com.zalrerex.cloudlive.rtclive.play.live.mix;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zalrerex.cloudlive.rtclive.play.live.rtc.viewmodel.LiveOneToMultiViewModel;

/**
 * The mixed class screen's view model: the teacher's box ratio and whether the box is full screen.
 */
public class LiveMixViewModel extends LiveOneToMultiViewModel {
    private boolean camereVideoFullscreen;

    public LiveMixViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean getCamereVideoFullscreen() {
        return camereVideoFullscreen;
    }

    public void setCamereVideoFullscreen(boolean camereVideoFullscreen) {
        this.camereVideoFullscreen = camereVideoFullscreen;
    }

    /** The teacher's video ratio (width / height), from the class's room that the SDK gives. */
    public float getVideoRatio() {
        return mHtSdk.getRoomInfo().getVideoRatio();
    }
}
