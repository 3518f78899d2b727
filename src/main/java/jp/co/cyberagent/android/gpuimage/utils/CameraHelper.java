package jp.co.cyberagent.android.gpuimage.utils;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;

/**
 * Opens a camera, reads its facing and mounting orientation, and computes the rotation that shows its
 * preview upright on the activity's display. Its callers name a camera by its facing
 * (CAMERA_FACING_BACK or CAMERA_FACING_FRONT): the first camera with that facing is the one used.
 */
public class CameraHelper {

    public CameraHelper(Context context) {
    }

    public Camera openCamera(int facing) {
        return Camera.open(getCameraId(facing));
    }

    public void getCameraInfo(int facing, CameraInfo2 cameraInfo) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(getCameraId(facing), info);
        cameraInfo.facing = info.facing;
        cameraInfo.orientation = info.orientation;
    }

    /** The index of the first camera with this facing, or -1 where the device has none. */
    private int getCameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        return -1;
    }

    public int getCameraDisplayOrientation(Activity activity, int facing) {
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        CameraInfo2 info = new CameraInfo2();
        getCameraInfo(facing, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (info.orientation + degrees) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    public static class CameraInfo2 {
        public int facing;
        public int orientation;
    }
}
