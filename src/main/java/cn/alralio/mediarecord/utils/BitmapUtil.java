package cn.alralio.mediarecord.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Photo helpers for the camera view.
 */
public class BitmapUtil {

    /**
     * Returns the photo mirrored left to right when flipHorizontal is set (the front camera), else the
     * photo itself.
     */
    public static Bitmap fixedImage(Bitmap bitmap, boolean flipHorizontal) {
        if (!flipHorizontal) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.preScale(-1, 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }

    /**
     * Writes the bitmap to path, as JPEG for a .jpg or .jpeg name and as PNG otherwise. Returns
     * whether the file was written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        String name = path.toLowerCase();
        Bitmap.CompressFormat format = name.endsWith(".jpg") || name.endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        File parent = new File(path).getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
