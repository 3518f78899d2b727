/* Stand-in for the vendor live SDK (not served by any registry): the handout downloader, set up at app start. */
package com.zalrerex.sdk.documentdownload.manager;

import android.app.Application;

import java.io.File;

public class DocumentDownloadManager {
    private static DocumentDownloadManager instance;
    private final File directory;

    private DocumentDownloadManager(Application application) {
        directory = new File(application.getFilesDir(), "documents");
        directory.mkdirs();
    }

    public static void init(Application application) {
        instance = new DocumentDownloadManager(application);
    }

    public static DocumentDownloadManager getInstance() {
        return instance;
    }
}
