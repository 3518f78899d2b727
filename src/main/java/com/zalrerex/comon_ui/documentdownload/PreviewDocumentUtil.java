/*
 * Opens a handout with ACTION_VIEW: only an item whose status from the download manager is -3 goes
 * on, and its file is wrapped in a FileProvider content URI sent with a type guessed from its
 * extension.
 */
package com.zalrerex.comon_ui.documentdownload;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.common.utils.ToastUtil;
import com.zalrerex.sdk.documentdownload.bean.DocumentItem;
import com.zalrerex.sdk.documentdownload.manager.DocumentDownloadManager;

/**
 * Opens a downloaded handout in a viewer app of its type; one not downloaded yet asks for the
 * download first.
 */
public class PreviewDocumentUtil {
    public static void previewDocument(Context context, DocumentItem item) {
        DocumentDownloadManager manager = DocumentDownloadManager.getInstance();
        if (manager.getStatus(item) != -3) {
            ToastUtil.show(context, context.getString(R.string.common_document_download_first));
            return;
        }
        // The authority must match a provider declared for the package and the file must lie under
        // its paths, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".documents", manager.getFile(item));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(item.ext));
        // Lets the chosen viewer read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
