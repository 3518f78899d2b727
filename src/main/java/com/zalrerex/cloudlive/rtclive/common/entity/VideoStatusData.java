package com.zalrerex.cloudlive.rtclive.common.entity;

import android.view.View;

import com.zalrerex.sdk.rtc.entity.AudioVolumeEntity;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;

/**
 * One tile of the mic strip: the user on the mic, the video view, and the tile's state. Two tiles are
 * equal when they are the same user (xid).
 */
public class VideoStatusData {
    private RtcUserEntity rtcUserEntity;
    private View videoView;
    private boolean trophyVisibility;
    public int videoOfflineStatus;
    private AudioVolumeEntity audioVolumeEntity;

    public VideoStatusData(RtcUserEntity rtcUserEntity, View videoView) {
        this.rtcUserEntity = rtcUserEntity;
        this.videoView = videoView;
    }

    public int getXid() {
        return rtcUserEntity.getXid();
    }

    public RtcUserEntity getRtcUserEntity() {
        return rtcUserEntity;
    }

    public void setRtcUserEntity(RtcUserEntity rtcUserEntity) {
        this.rtcUserEntity = rtcUserEntity;
    }

    public View getVideoView() {
        return videoView;
    }

    public void setVideoView(View videoView) {
        this.videoView = videoView;
    }

    public void setTrophyVisibility(boolean trophyVisibility) {
        this.trophyVisibility = trophyVisibility;
    }

    public boolean isTrophyVisibilty() {
        return trophyVisibility;
    }

    /** 1 while the connection is lost, 0 otherwise. */
    public int getVideoOfflineStatus() {
        return videoOfflineStatus;
    }

    public void setVideoOfflineStatus(int videoOfflineStatus) {
        this.videoOfflineStatus = videoOfflineStatus;
    }

    public AudioVolumeEntity getAudioVolumeEntity() {
        return audioVolumeEntity;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VideoStatusData && ((VideoStatusData) o).getXid() == getXid();
    }

    @Override
    public int hashCode() {
        return getXid();
    }
}
