/*
 * Hands one saved file to the system media scanner by path, with a MIME type chosen by the caller;
 * both public methods end in scan.
 */
package cn.alralio.mediarecord.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Makes new photos and videos visible in the media store (the gallery).
 */
public class LZMediaRecordUtil {

    /**
     * A path ending in .png, in any letter case, is scanned as image/png; every other name goes as
     * image/jpeg.
     */
    public static void updateImageMedia(Context context, String path) {
        scan(context, path, path.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg");
    }

    /**
     * The type is video/mp4 whatever the file's extension is.
     */
    public static void updateVideoMedia(Context context, String path) {
        scan(context, path, "video/mp4");
    }

    private static void scan(Context context, String path, String mimeType) {
        // With a null callback, the call neither waits for nor reports the scan's result.
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{mimeType}, null);
    }
}
