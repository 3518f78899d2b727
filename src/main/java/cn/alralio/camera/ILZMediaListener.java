package cn.alralio.camera;

import com.alibaba.fastjson.JSONObject;

/**
 * 回调
 */
public interface ILZMediaListener {

    /**
     * 设备信息
     * @param bundle 信息
     */
    void onCameraInfo(JSONObject bundle);

    /**
     * 拍照回调
     * @param filepath 拍照图片路径
     */
    void onPhotoTaken(String filepath);

    /**
     * 录制开始的回调
     */
    void onRecordStart();

    /**
     * 录制时长回调
     * @param duration 时长
     */
    void onRecordTime(int duration);

    /**
     * 录制结束的回调
     * @param bundle 回调信息
     */
    void onRecordStop(JSONObject bundle);

}
