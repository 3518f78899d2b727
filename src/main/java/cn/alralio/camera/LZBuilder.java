/*
 * Holds the camera preview size, camera facing, beauty level, recording time bounds and a picture
 * rotation adjustment, each with a default, for other code to read through the getters. Values are
 * set one at a time with chained setters or in bulk from a map of string values through setParams,
 * which reads each entry with getInt.
 */
package cn.alralio.camera;

import android.hardware.Camera;
import android.text.TextUtils;

import java.util.Map;

/**
 * 参数管理
 */
public class LZBuilder  {
    /** 预览宽度 */
    private int previewWidth = 1280;
    /** 预览高度 */
    private int previewHeight = 720;
    /** 相机方向ID */
    private int currentCameraId = 0;

    /** 美颜等级 */
    private int beautyLevel = 4;
    /** 录制的最小时间（s），默认为7 */
    private int minTime = 7;
    /** 录制的最大时间（s），默认为300 */
    private int maxTime = 300;

    /** 画面翻转角度 */
    private int adjustDegree = 0;

    public int getPreviewWidth() {
        return previewWidth;
    }

    /**
     * Setters store the value unchecked, unlike setParams, which drops sizes that are not
     * positive, and they return this so calls can be chained.
     */
    public LZBuilder setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
        return this;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public LZBuilder setPreviewHeight(int previewHeight) {
        this.previewHeight = previewHeight;
        return this;
    }

    public int getCurrentCameraId() {
        return currentCameraId;
    }

    public LZBuilder setCurrentCameraId(int currentCameraId) {
        this.currentCameraId = currentCameraId;
        return this;
    }

    public int getBeautyLevel() {
        return beautyLevel;
    }

    public LZBuilder setBeautyLevel(int beautyLevel) {
        this.beautyLevel = beautyLevel;
        return this;
    }

    public int getMinTime() {
        return minTime;
    }

    public LZBuilder setMinTime(int minTime) {
        this.minTime = minTime;
        return this;
    }

    public int getMaxTime() {
        return maxTime;
    }

    public LZBuilder setMaxTime(int maxTime) {
        this.maxTime = maxTime;
        return this;
    }

    public int getAdjustDegree() {
        return adjustDegree;
    }

    public LZBuilder setAdjustDegree(int adjustDegree) {
        this.adjustDegree = adjustDegree;
        return this;
    }

    /**
     * Only keys present in the map change a field, and absent keys keep their current values;
     * minSec, maxSec, beautyLevel and adjustDegree take the parsed number as is, so text that does
     * not parse sets them to 0.
     */
    public LZBuilder setParams(Map<String,Object> params){
        //录制时间范围
        if(params.containsKey("minSec")){
            this.minTime = getInt(params,"minSec");
        }
        if(params.containsKey("maxSec")){
            this.maxTime = getInt(params,"maxSec");
        }
        //美颜等级
        if(params.containsKey("beautyLevel")){
            this.beautyLevel = getInt(params,"beautyLevel");
        }
        // When videoWidth is present, recWidth is never consulted, even if videoWidth is invalid;
        // for example videoWidth "0" with recWidth "640" leaves the width at 1280. Heights follow
        // the same rule.
        if(params.containsKey("videoWidth")){
            int itemValue = getInt(params,"videoWidth");
            if (itemValue > 0){
                this.previewWidth = itemValue;
            }
        }else if(params.containsKey("recWidth")){
            int itemValue = getInt(params,"recWidth");
            if (itemValue > 0){
                this.previewWidth = itemValue;
            }
        }
        if(params.containsKey("videoHeight")){
            int itemValue = getInt(params,"videoHeight");
            if (itemValue > 0){
                this.previewHeight = itemValue;
            }
        }else if(params.containsKey("recHeight")){
            int itemValue = getInt(params,"recHeight");
            if (itemValue > 0){
                this.previewHeight = itemValue;
            }
        }
        //默认相机位置
        if(params.containsKey("camera")){
            int item = getInt(params, "camera");
            // Only 1 selects the front camera. Any other value, including 0 from bad input,
            // selects the back camera.
            this.currentCameraId = item == 1 ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        }
        if(params.containsKey("adjustDegree")){
            this.adjustDegree = getInt(params,"adjustDegree");
        }
        return this;
    }

    /**
     * Returns 0 when the key is missing, its value is null or empty, or the text is not an
     * integer; for example "12a" prints a stack trace and yields 0, so callers cannot tell 0 from
     * a failure.
     */
    public int getInt(Map<String,Object> params,String key){
        String str = getString(params, key);
        if(TextUtils.isEmpty(str)){
            return 0;
        }

        try {
            return Integer.parseInt(str);
        }catch (Throwable ex){
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Values must already be Strings: any other type makes this cast throw ClassCastException,
     * which getInt does not catch because the cast runs before its try block.
     */
    public String getString(Map<String,Object> params,String key){
        if(params.containsKey(key)){
            return (String) params.get(key);
        }
        return "";
    }
}
