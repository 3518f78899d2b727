/* Stand-in for the vendor live SDK (not served by any registry): the playback downloader, set up at app start. */
package com.zalrerex.sdk.offline;

import android.app.Application;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PlaybackDownloader {
    private static final PlaybackDownloader INSTANCE = new PlaybackDownloader();
    private File directory;
    private ExecutorService executor;

    public static PlaybackDownloader getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        directory = new File(application.getFilesDir(), "playback");
        directory.mkdirs();
    }

    /** At most this many playbacks download at once. */
    public void setDownLoadThreadSize(int size) {
        executor = Executors.newFixedThreadPool(size);
    }
}
