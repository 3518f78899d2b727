/*
 * Shows one handout's download state in its row: each listener callback passes a status text,
 * whether the progress block shows and whether the download button is selected to the shared show
 * helper. updateDownloading also fills the bar and the percent label.
 */
package com.zalrerex.comon_ui.documentdownload;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.sdk.documentdownload.bean.DocumentItem;
import com.zalrerex.sdk.documentdownload.listener.DocumentDownloadListener;

/**
 * A handout row that follows its download: the button, the status word and the progress bar.
 */
public class DocumentDownloadViewHolder extends BaseViewHolder implements DocumentDownloadListener {
    public DocumentDownloadViewHolder(View view) {
        super(view);
    }

    private void show(int status, boolean progress, boolean downloading) {
        TextView statusView = getView(R.id.tv_status);
        statusView.setText(status);
        getView(R.id.ll_progressBar).setVisibility(progress ? View.VISIBLE : View.GONE);
        getView(R.id.iv_download).setSelected(downloading);
    }

    @Override
    public void updateDownloadPending(DocumentItem item) {
        // Pending already selects the button, as a running download does, but shows no progress.
        show(R.string.common_document_pending, false, true);
    }

    @Override
    public void updateDownloading(DocumentItem item, boolean downloading) {
        show(downloading ? R.string.common_document_downloading : R.string.common_document_paused, true, downloading);
        // Whole percent, rounded down: 512 of 2048 gives 25; a total of 0 or less gives 0 instead
        // of dividing by it.
        int percent = item.totalSize > 0 ? (int) (item.currentSize * 100 / item.totalSize) : 0;
        ProgressBar progressBar = getView(R.id.progressBar);
        progressBar.setProgress(percent);
        setText(R.id.tv_progressBar, percent + "%");
    }

    @Override
    public void updateDownloadCompleted() {
        show(R.string.common_document_completed, false, false);
        // A completed handout also loses its download button.
        getView(R.id.iv_download).setVisibility(View.GONE);
    }

    @Override
    public void updateDownloadError() {
        show(R.string.common_document_error, false, false);
    }
}
