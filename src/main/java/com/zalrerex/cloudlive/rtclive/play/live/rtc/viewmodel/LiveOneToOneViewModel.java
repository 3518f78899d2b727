package com.zalrerex.cloudlive.rtclive.play.live.rtc.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * The one-to-one class's view model. This program opens no one-to-one class: the screens name it
 * only to tell the two kinds apart.
 */
public abstract class LiveOneToOneViewModel extends BaseLiveRtcViewModel {
    public LiveOneToOneViewModel(@NonNull Application application) {
        super(application);
    }
}
