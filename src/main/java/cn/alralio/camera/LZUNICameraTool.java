/*
 * Translates small integer codes into the android.hardware.Camera flash and focus mode strings
 * through two static lookup tables, checks them against what the device reports, and applies them
 * only when they are supported. Each setter reads the camera's current Parameters, changes one
 * field and writes the whole set back, so each call stands alone. Zoom works from the device's
 * ratio list, in hundredths (100 is 1x), which the index lookup, the setter and the range query
 * all read. focusPoint turns a point into one focus area in the camera's -1000..1000 coordinate
 * space.
 */
package cn.alralio.camera;

import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LZUNICameraTool {

    /**
     * Flash codes 0 to 4; any other code gives null from get, which no supported mode string
     * matches, so it counts as unsupported.
     */
    private final static HashMap<Integer, String> flashMap = getFlashMap();
    /**
     * Focus codes 0 to 5, with the same null outcome for unknown codes as the flash table.
     */
    private final static HashMap<Integer, String> focusMap = getFocusMap();

    /**
     * 获取聚焦类型
     *
     * @return 聚焦类型
     */
    private static HashMap<Integer, String> getFocusMap() {
        HashMap<Integer, String> map = new HashMap<>();
        map.put(0, Camera.Parameters.FOCUS_MODE_INFINITY);
        map.put(1, Camera.Parameters.FOCUS_MODE_AUTO);
        map.put(2, Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        map.put(3, Camera.Parameters.FOCUS_MODE_FIXED);
        map.put(4, Camera.Parameters.FOCUS_MODE_MACRO);
        map.put(5, Camera.Parameters.FOCUS_MODE_EDOF);
        return map;
    }

    /**
     * 获取闪光灯状态
     *
     * @return 闪光灯状态
     */
    private static HashMap<Integer, String> getFlashMap() {
        HashMap<Integer, String> map = new HashMap<>();
        map.put(0, Camera.Parameters.FLASH_MODE_OFF);
        map.put(1, Camera.Parameters.FLASH_MODE_ON);
        map.put(2, Camera.Parameters.FLASH_MODE_AUTO);
        map.put(3, Camera.Parameters.FLASH_MODE_RED_EYE);
        map.put(4, Camera.Parameters.FLASH_MODE_TORCH);
        return map;
    }

    /**
     * 是否支持闪光灯状态
     *
     * @param camera 相关
     * @param mode   状态
     * @return 是否支持
     */
    public static boolean isFlashModeSupported(Camera camera, Integer mode) {
        return isFlashModeSupported(camera.getParameters(), mode);
    }

    public static void focusPoint(Camera camera, float x, float y) {
        Camera.Parameters param = camera.getParameters();
        // Devices reporting no focus areas are left untouched without any signal to the caller.
        if (param.getMaxNumFocusAreas() <= 0) return;
        List<Camera.Area> areaList = new ArrayList<>();
        // Scaling by 2000 and then subtracting 1100 shifts 0..1 into -1000..1000 and steps back
        // 100 more, so the point sits at the middle of a 200-unit square; x = 0.5 gives centerX
        // 1000, left -100 and right 100.
        int centerX = (int) (x * 2000);
        int centerY = (int) (y * 2000);
        int left = clamp(centerX - 1100, -1000, 1000);
        int top = clamp(centerY - 1100, -1000, 1000);
        // Right and bottom come from the already clamped left and top, so at x = 0 the square
        // becomes -1000..-800, while at x = 1 it is cut to 900..1000.
        int right = clamp(left + 200, -1000, 1000);
        int bottom = clamp(top + 200, -1000, 1000);
        Rect r = new Rect(left, top, right, bottom);
        Camera.Area area = new Camera.Area(r, 50);
        areaList.add(area);
        param.setFocusAreas(areaList);
        camera.setParameters(param);
    }

    /**
     * Both bounds are inclusive.
     */
    private static int clamp(int x, int min, int max) {
        if (x > max) {
            return max;
        }
        if (x < min) {
            return min;
        }
        return x;
    }

    /**
     * 是否支持闪光灯状态
     *
     * @param parameters 相机参数
     * @param mode       状态
     * @return 是否支持
     */
    public static boolean isFlashModeSupported(Camera.Parameters parameters, Integer mode) {
        // A null list means the device offers no flash control, which is treated as unsupported.
        List<String> supportedModes = parameters.getSupportedFlashModes();
        if (supportedModes == null) {
            return false;
        }

        for (String supportedMode : supportedModes) {
            // Matching ignores case and skips null entries in the device list.
            if (supportedMode != null && supportedMode.equalsIgnoreCase(flashMap.get(mode))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown codes give an empty string here instead of the null that a plain get returns.
     */
    public String getStringMode(Integer mode) {
        if (flashMap.containsKey(mode)) {
            return flashMap.get(mode);
        } else {
            return "";
        }
    }

    /**
     * 设置闪光灯状态
     *
     * @param camera 相关
     * @param mode   状态
     */
    public static void setFlashMode(Camera camera, Integer mode) {
        Camera.Parameters parameters = camera.getParameters();

        // The same Parameters snapshot is checked, changed and written back; an unsupported or
        // unknown code changes nothing.
        if (isFlashModeSupported(parameters, mode)) {
            parameters.setFlashMode(flashMap.get(mode));
            camera.setParameters(parameters);
        }
    }

    /**
     * 是否支持聚焦状态
     *
     * @param camera 相关
     * @param mode   状态
     * @return 是否支持
     */
    public static boolean isFocusModeSupported(Camera camera, Integer mode) {
        return isFocusModeSupported(camera.getParameters(), mode);
    }

    public static boolean isFocusModeSupported(Camera.Parameters parameters, Integer mode) {
        List<String> supportedModes = parameters.getSupportedFocusModes();
        if (supportedModes == null) {
            return false;
        }

        for (String supportedMode : supportedModes) {
            // Works the same way as the flash check, but against the focus table and the device's
            // focus list.
            if (supportedMode != null && supportedMode.equalsIgnoreCase(focusMap.get(mode))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置聚焦
     *
     * @param camera 相关
     * @param mode   相关
     */
    public static void setFocusMode(Camera camera, Integer mode) {
        Camera.Parameters parameters = camera.getParameters();
        if (isFocusModeSupported(parameters, mode)) {
            parameters.setFocusMode(focusMap.get(mode));
            camera.setParameters(parameters);
        }
    }

    /**
     * 设置变焦倍数
     *
     * @param camera    相机
     * @param zoomValue 倍数
     */
    public static void setZoomValue(Camera camera, float zoomValue) {
        Camera.Parameters parameters = camera.getParameters();
        // A value outside the device's ratios gets a negative index and leaves the zoom as it is.
        int index = getZoomIndexByZoomratio(parameters, zoomValue);
        if (parameters.isZoomSupported() && index >= 0) {
            parameters.setZoom(index);
            camera.setParameters(parameters);
        }
    }

    /**
     * 获取放大系数的对应ID
     *
     * @return 放大系数的ID
     */
    public static int getZoomIndexByZoomratio(Camera.Parameters parameters, float zoomValue) {
        // Returns -1 when zoom is unsupported or no ratio brackets the value, and -2 for an empty
        // list.
        List<Integer> zoomratios = getAllZoomRatio(parameters);
        if (zoomratios == null) return -1;
        if (zoomratios.size() <= 0) return -2;
        // Exactly 1x maps to index 0 without reading the list.
        if (zoomValue == 1) return 0;
        for (int i = 1; i < zoomratios.size(); i++) {
            // Picks the upper entry of the first pair that brackets the value: with ratios [100,
            // 150, 200], 1.2 (120) gives index 1 (150), 2.5 gives -1, and 0.5 gives -1 because 100
            // is not below 50.
            if (zoomratios.get(i) >= zoomValue * 100 && zoomratios.get(i - 1) <= zoomValue * 100) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取所有的变焦系数
     *
     * @return 变焦系数
     */
    public static List<Integer> getAllZoomRatio(Camera.Parameters parameters) {
        if (parameters.isZoomSupported()) {
            // Logs the full list at error level on every call.
            Log.e("camera-dev", "getAllZoomRation = " + parameters.getZoomRatios().toString());
            return parameters.getZoomRatios();
        }
        return null;
    }

    /**
     * 获取放大系数范围
     *
     * @return 最小系数-最大系数
     */
    public static PointF getZoomRange(Camera camera) {
        List<Integer> zoomRatios = getAllZoomRatio(camera.getParameters());
        float minZoom = 0, maxZoom = 0;
        // With zoom unsupported or an empty list, both ends stay 0; ratios [100, ..., 400] give
        // (1.0, 4.0).
        if (zoomRatios != null && zoomRatios.size() > 0) {
            minZoom = zoomRatios.get(0) / 100f;
            if (zoomRatios.size() > 1) {
                maxZoom = zoomRatios.get(zoomRatios.size() - 1) / 100f;
            } else {
                maxZoom = minZoom;
            }
        }
        return new PointF(minZoom, maxZoom);
    }


}
