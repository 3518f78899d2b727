/*
 * Fetches a picture's file through Glide on a new thread and copies it into the app's external
 * pictures directory under the URL's last path segment.
 */
package com.zalrerex.comon_ui.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.zalrerex.liblog.ZalreRexLogger;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Saves a picture from its URL into the app's pictures folder, off the main thread.
 */
public class DownloadPictureUtil {
    public static void downloadPicture(Context context, String url) {
        new Thread(() -> {
            try {
                // get() blocks until Glide has the file, which is why this runs off the main
                // thread.
                File file = Glide.with(context).asFile().load(url).submit().get();
                File target = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), Uri.parse(url).getLastPathSegment());
                Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (Exception e) {
                // Any failure is only logged.
                ZalreRexLogger.d("picture not saved: " + e);
            }
        }).start();
    }
}
