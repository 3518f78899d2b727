/*
 * Remembers the settings panel's switches as booleans in the app's private "live_setting"
 * preferences, one key per switch. Each getter returns the last value set, or its default when
 * nothing was saved yet. Every setter goes through put, which writes one key at a time. The
 * *_device keys are stored apart from the camera and microphone keys, so the two pairs can differ.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings panel's choices, kept in SharedPreferences so that the panel opens with them again.
 * Camera, microphone and speaker start on; swap (back camera), mirror, beauty, danmaku and language
 * (English) start off.
 */
public class LiveSettingManager {
    private static final String SP_NAME = "live_setting";
    private final SharedPreferences sp;

    public LiveSettingManager(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply() updates the in-memory preferences at once, so a getter called right after sees the
     * new value; the disk write happens in the background and reports no failure.
     */
    private void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getCameraSp() {
        return sp.getBoolean("camera", true);
    }

    public void setCameraSp(boolean open) {
        put("camera", open);
    }

    /**
     * This key is separate from the "camera" key: setCameraSp(false) leaves this one as it was.
     */
    public void setCameraDeviceStatus(boolean open) {
        put("camera_device", open);
    }

    public boolean getMicrophoneSp() {
        return sp.getBoolean("microphone", true);
    }

    public void setMicrophoneSp(boolean open) {
        put("microphone", open);
    }

    public void setMicrophoneDeviceStatus(boolean open) {
        put("microphone_device", open);
    }

    public boolean getCameraSwapSp() {
        return sp.getBoolean("camera_swap", false);
    }

    public void setCameraSwapSp(boolean swap) {
        put("camera_swap", swap);
    }

    public boolean getCameraMirrorSp() {
        return sp.getBoolean("camera_mirror", false);
    }

    public void setCameraMirrorSp(boolean mirror) {
        put("camera_mirror", mirror);
    }

    public boolean getBeautySP() {
        return sp.getBoolean("beauty", false);
    }

    public void setBeautySp(boolean beauty) {
        put("beauty", beauty);
    }

    public boolean getSpeakerSP() {
        return sp.getBoolean("speaker", true);
    }

    public void setSpeakerSp(boolean speaker) {
        put("speaker", speaker);
    }

    public void setBarrageSp(boolean barrage) {
        put("barrage", barrage);
    }

    public boolean getLanguageSP() {
        return sp.getBoolean("language", false);
    }

    public void setLanguageSp(boolean english) {
        put("language", english);
    }
}
