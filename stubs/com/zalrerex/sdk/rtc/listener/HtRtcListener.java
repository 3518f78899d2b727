/* Stand-in for the vendor live SDK (not served by any registry): the RTC (mic) events of the room. */
package com.zalrerex.sdk.rtc.listener;

import android.view.View;

import com.zalrerex.sdk.rtc.entity.RtcSpeakerEntity;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;

public interface HtRtcListener {
    void onOpen();

    void onClose();

    void onUp(RtcUserEntity rtcUserEntity, View view);

    void onDown(RtcUserEntity rtcUserEntity);

    void onKick(RtcUserEntity rtcUserEntity);

    void onOffline(RtcUserEntity rtcUserEntity, int reason);

    void onUpdate(RtcUserEntity rtcUserEntity, View view);

    void onVideoOpen(RtcUserEntity rtcUserEntity);

    void onVideoClose(RtcUserEntity rtcUserEntity);

    void onAudioOpen(RtcUserEntity rtcUserEntity);

    void onAudioClose(RtcUserEntity rtcUserEntity);

    void onGlobalStatus(int status);

    void onInvite();

    void onInviteCancel();

    void rejectApply();

    void onSpeakerInfo(RtcSpeakerEntity rtcSpeakerEntity);

    void onConnectionInterrupted();

    void onReConnectSuccess();
}
