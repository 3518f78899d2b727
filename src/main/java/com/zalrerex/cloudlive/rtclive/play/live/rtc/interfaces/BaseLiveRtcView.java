/*
 * Exposes each control of a live RTC playback screen through an accessor, so shared code can reach
 * network-state, status, chat, danmaku, toolbar and interaction views without knowing the layout.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.interfaces;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrerex.widget.MultipleStatusLayout;

import master.flame.danmaku.ui.widget.DanmakuView;

public interface BaseLiveRtcView {
    ImageView ivNetState();

    LinearLayout llBadNetState();

    ViewGroup llContainer();

    TextView tvTitle();

    View ivRefresh();

    TextView tvTime();

    MultipleStatusLayout mlStatusLayout();

    View toolBar();

    View bottomBar();

    View ivSetting();

    View ivTime();

    /**
     * Unlike the other accessors this name starts with a capital letter; implementers must match
     * it exactly.
     */
    View LiveModeContainerLayout();

    View ivDocumentDownload();

    View ivSendMessageRight();

    View ivSendMessageOk();

    View tvChatSend();

    View tvChat();

    View ivChat();

    DanmakuView dkvDanMuLayout();

    View ivDanmu();

    View ivSendFlower();

    View ivVote();

    View ivSendMessageNumberOne();

    View ivSendMessageNumberTwo();
}
