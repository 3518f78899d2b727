/* Stand-in for the vendor live SDK (not served by any registry): a row that shows one handout's download. */
package com.zalrerex.sdk.documentdownload.listener;

import com.zalrerex.sdk.documentdownload.bean.DocumentItem;

public interface DocumentDownloadListener {
    void updateDownloadPending(DocumentItem item);

    /** downloading false: paused. */
    void updateDownloading(DocumentItem item, boolean downloading);

    void updateDownloadCompleted();

    void updateDownloadError();
}
