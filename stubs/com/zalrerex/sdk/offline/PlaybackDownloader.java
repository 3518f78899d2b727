/*
 * Stand-in for the vendor live SDK (not served by any registry): the playback downloader, set up at app start.
 * Nothing in this program downloads a playback, so it takes the app and its thread count and keeps neither.
 */
package com.zalrerex.sdk.offline;

import android.app.Application;

public class PlaybackDownloader {
    private static final PlaybackDownloader INSTANCE = new PlaybackDownloader();

    public static PlaybackDownloader getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
    }

    /** At most this many playbacks download at once. */
    public void setDownLoadThreadSize(int size) {
    }
}
