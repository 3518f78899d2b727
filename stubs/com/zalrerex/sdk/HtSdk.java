/*
 * Stand-in for the vendor's live SDK (not served by any registry; its live servers, RTC media and whiteboard
 * renderer can't be had). It plays the class's server side in process: joining with a token gives the room,
 * and the server's events are read from a session file (JSON, its path in the system property
 * "zalrerex.session"; stubs/com/zalrerex/sdk/sample-session.json is one) and delivered on the main thread
 * at their times ("at", ms after joining). The user's own requests are answered as the server would answer
 * them. Video and whiteboard surfaces are plain coloured views labelled with the user's name.
 */
package com.zalrerex.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalrerex.sdk.consts.TFMode;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.HtDispatchQuestionListener;
import com.zalrerex.sdk.event.HtDispatchSignListener;
import com.zalrerex.sdk.event.HtLotteryListener;
import com.zalrerex.sdk.event.HtLiveListener;
import com.zalrerex.sdk.event.MultiMediaStatusListener;
import com.zalrerex.sdk.module.BroadcastEntity;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.LotteryResult;
import com.zalrerex.sdk.module.ModuleConfigHelper;
import com.zalrerex.sdk.module.NoticeEntity;
import com.zalrerex.sdk.module.QuestionEntity;
import com.zalrerex.sdk.module.RoomInfo;
import com.zalrerex.sdk.module.SignEntity;
import com.zalrerex.sdk.presenter.IInterAction;
import com.zalrerex.sdk.rtc.RtcInfo;
import com.zalrerex.sdk.rtc.RtcOperatorProxy;
import com.zalrerex.sdk.rtc.entity.RtcSpeakerEntity;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;
import com.zalrerex.sdk.rtc.listener.HtRtcListener;
import com.zalrerex.sdk.whiteboard.WhiteboardOperator;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import io.socket.emitter.Emitter;

public class HtSdk {
    private static HtSdk instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, List<Emitter.Listener>> socketListeners = new HashMap<>();
    private final Map<Integer, RtcUserEntity> upUsers = new LinkedHashMap<>();
    private ScheduledExecutorService clock;
    private JSONObject session = new JSONObject();
    private RoomInfo roomInfo;
    private RtcInfo rtcInfo;
    private ModuleConfigHelper moduleConfigHelper;
    private HtLiveListener liveListener;
    private HtRtcListener rtcListener;
    private HtDispatchQuestionListener questionListener;
    private HtDispatchSignListener signListener;
    private MultiMediaStatusListener mediaListener;
    private IInterAction.ITimerListener timerListener;
    private IInterAction.IResponderListener responderListener;
    private IInterAction.IDialListener dialListener;
    private HtLotteryListener lotteryListener;
    /** Whether the responder takes answers, whether this user rated the class. */
    private boolean responderOpen;
    private boolean scored;
    /** The sign-in open now (null when none), the sign-ins this user signed; whether the mic is open. */
    private String openSign;
    private final Set<String> signed = new HashSet<>();
    private boolean rtcOpen;
    /** This user's trophies (the room user's "score"), which the user's own tile on the mic shows. */
    private int score;
    private ViewGroup whiteboardContainer;
    private ViewGroup videoContainer;
    private ViewGroup desktopContainer;
    private ViewGroup mediaContainer;
    private View whiteboard;
    private View teacherVideo;
    private WhiteboardOperator whiteboardOperator;
    private boolean exchanged;
    private RtcSpeakerEntity speaker;
    private int flowers;
    private int asked;
    private TextView localVideo;
    private TextView statusView;
    private boolean cameraOn = true;
    private boolean microphoneOn = true;
    private boolean backCamera;
    /** The front camera's picture starts mirrored, as RTC engines show it. */
    private boolean mirror = true;
    private int beauty;
    private boolean remoteAudioMuted;
    private final List<String> lines = new ArrayList<>();
    private int line;

    public static synchronized HtSdk getInstance() {
        if (instance == null) {
            instance = new HtSdk();
        }
        return instance;
    }

    /**
     * Joins the class with the token: the room comes back through onLaunch, then the session's events
     * follow at their times.
     */
    public void init(String token, ViewGroup whiteboardContainer, ViewGroup videoContainer, TFMode mode,
                     HtLiveListener liveListener, HtRtcListener rtcListener) {
        release();
        this.whiteboardContainer = whiteboardContainer;
        this.videoContainer = videoContainer;
        this.liveListener = liveListener;
        this.rtcListener = rtcListener;
        session = readSession();
        JSONObject room = session.optJSONObject("room");
        if (room == null) {
            room = new JSONObject();
        }
        JSONObject user = room.optJSONObject("user");
        JSONObject zhubo = room.optJSONObject("zhubo");
        Map<String, String> scoreConfig = new LinkedHashMap<>();
        JSONObject scoreConfigJson = zhubo == null ? null : zhubo.optJSONObject("scoreConfig");
        for (Iterator<String> it = scoreConfigJson == null ? new ArrayList<String>().iterator() : scoreConfigJson.keys(); it.hasNext(); ) {
            String key = it.next();
            scoreConfig.put(key, scoreConfigJson.optString(key));
        }
        String[] ratio = room.optString("videoRatio", "16:9").split(":");
        roomInfo = new RoomInfo(room.optString("title"),
                new RoomInfo.User(user == null ? token : user.optString("xid"), user == null ? token : user.optString("nickname")),
                new RoomInfo.ZhuBo(zhubo == null ? "1" : zhubo.optString("xid"), zhubo == null ? "" : zhubo.optString("nickname"), scoreConfig),
                room.optInt("disableall"), Float.parseFloat(ratio[0]) / Float.parseFloat(ratio[1]));
        this.score = user == null ? 0 : user.optInt("score");
        Set<String> modules = new HashSet<>();
        JSONArray enabled = room.optJSONArray("modules");
        for (int i = 0; enabled != null && i < enabled.length(); i++) {
            modules.add(enabled.optString(i));
        }
        moduleConfigHelper = new ModuleConfigHelper(modules);
        flowers = room.optInt("flowers");
        asked = 0;
        rtcInfo = new RtcInfo();
        JSONObject rtc = session.optJSONObject("rtc");
        if (rtc != null) {
            rtcInfo.autoUp = rtc.optInt("autoUp");
            rtcInfo.allowApply = rtc.optBoolean("allowApply");
        }
        lines.clear();
        JSONArray cdn = session.optJSONArray("lines");
        for (int i = 0; cdn != null && i < cdn.length(); i++) {
            lines.add(cdn.optString(i));
        }
        Context context = whiteboardContainer.getContext();
        whiteboard = surface(context, "Whiteboard", Color.WHITE, Color.DKGRAY);
        whiteboardContainer.addView(whiteboard, 0, match());
        whiteboardOperator = new WhiteboardOperator(whiteboard);
        boolean living = room.optInt("liveStatus") == 2;
        main.post(() -> {
            liveListener.onLaunch();
            if (living) {
                deliver(new JSONObject(Map.of("type", "live:start")));
            }
        });
        clock = Executors.newSingleThreadScheduledExecutor();
        JSONArray events = session.optJSONArray("events");
        for (int i = 0; events != null && i < events.length(); i++) {
            JSONObject event = events.optJSONObject(i);
            clock.schedule(() -> main.post(() -> deliver(event)), event.optLong("at"), TimeUnit.MILLISECONDS);
        }
    }

    private static JSONObject readSession() {
        String path = System.getProperty("zalrerex.session");
        if (path == null || path.isEmpty()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalArgumentException("session file " + path, e);
        }
    }

    /** One server event of the session. */
    private void deliver(JSONObject event) {
        if (liveListener == null) {
            return;
        }
        String type = event.optString("type");
        System.out.println("sdk: <- " + event);
        List<Emitter.Listener> listeners = socketListeners.get(type);
        if (listeners != null) {
            JSONObject data = new JSONObject();
            try {
                data.put("args", event.optJSONObject("args"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            for (Emitter.Listener listener : new ArrayList<>(listeners)) {
                listener.call(data);
            }
            return;
        }
        int xid = event.optInt("xid");
        switch (type) {
            case "live:start":
                showTeacher(true);
                showStatus();
                liveListener.onLiveStart();
                break;
            case "live:stop":
                showTeacher(false);
                showStatus();
                liveListener.onLiveStop();
                break;
            case "live:mode":
                liveListener.onLiveModeChange(event.optInt("mode"));
                showDesktop(event.optInt("mode") == 1 || event.optInt("mode") == 3);
                break;
            case "zhubo:video":
                liveListener.onZhuboVideo(event.optBoolean("show"));
                break;
            case "chat":
                liveListener.onChatMessage(new ChatEntity(event.optString("uuid", UUID.randomUUID().toString()), event.optString("xid"),
                        event.optString("nickname"), event.optString("msg"), event.optString("img", null)));
                break;
            case "chat:delete":
                liveListener.onChatDelete(event.optString("uuid"));
                break;
            case "broadcast":
                liveListener.onChatMessage(new BroadcastEntity(event.optString("content"), event.optString("params"), event.optString("time")));
                break;
            case "notice":
                liveListener.onChatMessage(new NoticeEntity(event.optString("content")));
                break;
            case "question":
                if (questionListener != null) {
                    questionListener.receiveQuestion(new QuestionEntity(event.optString("id"), xid, event.optString("nickname"),
                            event.optString("content"), event.optString("replyId", null)));
                }
                break;
            case "sign:start":
                openSign = event.optString("id");
                if (signListener != null) {
                    signListener.signStart(new SignEntity(event.optString("id"), event.optInt("duration")));
                }
                break;
            case "sign:end":
                openSign = null;
                if (signListener != null) {
                    signListener.signEnd();
                }
                break;
            case "timer:start":
                if (timerListener != null) {
                    timerListener.onStart(event.optInt("time"), event.optInt("duration"));
                }
                break;
            case "timer:pause":
                if (timerListener != null) {
                    timerListener.onPause(event.optInt("duration"));
                }
                break;
            case "timer:end":
                if (timerListener != null) {
                    timerListener.onEnd();
                }
                break;
            case "timer:close":
                if (timerListener != null) {
                    timerListener.onClose();
                }
                break;
            case "responder:start":
                responderOpen = true;
                if (responderListener != null) {
                    responderListener.onStart(event.optLong("time"));
                }
                break;
            case "responder:result":
                responderOpen = false;
                if (responderListener != null) {
                    responderListener.onResponder(isMe(xid), event.optString("nickname"), event.optInt("duration"));
                }
                break;
            case "responder:close":
                responderOpen = false;
                if (responderListener != null) {
                    responderListener.onClose();
                }
                break;
            case "dial:start":
                if (dialListener != null) {
                    dialListener.onStart(event.optInt("angles"), event.optInt("speed"), event.optInt("countPerOnce"), event.optBoolean("isEnd"));
                }
                break;
            case "dial:close":
                if (dialListener != null) {
                    dialListener.onClose();
                }
                break;
            case "lottery:start":
                if (lotteryListener != null) {
                    lotteryListener.lotteryStart();
                }
                break;
            case "lottery:stop": {
                List<LotteryResult.ResultItem> winners = new ArrayList<>();
                JSONArray list = event.optJSONArray("winners");
                for (int i = 0; list != null && i < list.length(); i++) {
                    JSONObject winner = list.optJSONObject(i);
                    winners.add(new LotteryResult.ResultItem(winner.optString("nickname"), isMe(winner.optInt("xid"))));
                }
                if (lotteryListener != null) {
                    lotteryListener.lotteryStop(new LotteryResult(winners));
                }
                break;
            }
            case "draw:enable":
                liveListener.onDrawEnable(xid);
                break;
            case "draw:disable":
                liveListener.onDrawDisable(xid);
                break;
            case "media:play":
                if (mediaContainer != null) {
                    mediaContainer.addView(surface(mediaContainer.getContext(), "Media", Color.rgb(120, 60, 140), Color.WHITE), match());
                }
                if (mediaListener != null) {
                    mediaListener.onMediaApp(true);
                }
                break;
            case "media:close":
                if (mediaContainer != null) {
                    mediaContainer.removeAllViews();
                }
                if (mediaListener != null) {
                    mediaListener.onMediaClose();
                }
                break;
            case "rtc:open":
                rtcOpen = true;
                rtcListener.onOpen();
                break;
            case "rtc:allowApply":
                // the teacher's setting changes on the server; the SDK's listener has no event for it
                rtcInfo.allowApply = event.optBoolean("allow");
                break;
            case "rtc:close":
                rtcOpen = false;
                upUsers.clear();
                rtcListener.onClose();
                break;
            case "rtc:up": {
                JSONObject user = event.optJSONObject("user");
                RtcUserEntity entity = new RtcUserEntity(user.optInt("xid"), user.optString("nickname"), user.optString("role", "user"),
                        user.optInt("video", 1), user.optInt("audio", 1), user.optInt("score"), isMe(user.optInt("xid")));
                upUsers.put(entity.getXid(), entity);
                TextView video = surface(videoContainer.getContext(), entity.getNickname(),
                        entity.isMe() ? Color.rgb(40, 110, 60) : Color.rgb(40, 70, 120), Color.WHITE);
                if (entity.isMe()) {
                    localVideo = video;
                    showLocalMedia();
                }
                rtcListener.onUp(entity, video);
                break;
            }
            case "rtc:down":
                if (upUsers.containsKey(xid)) {
                    rtcListener.onDown(upUsers.remove(xid));
                }
                break;
            case "rtc:kick":
                if (isMe(xid)) {
                    rtcInfo.userApplyStatus = 0;
                }
                if (upUsers.containsKey(xid)) {
                    rtcListener.onKick(upUsers.remove(xid));
                }
                break;
            case "rtc:video":
            case "rtc:audio": {
                RtcUserEntity entity = upUsers.get(xid);
                if (entity == null) {
                    break;
                }
                boolean on = event.optInt("on") == 1;
                if (type.equals("rtc:video")) {
                    entity.setVideo(on ? 1 : 0);
                    if (on) rtcListener.onVideoOpen(entity); else rtcListener.onVideoClose(entity);
                } else {
                    entity.setAudio(on ? 1 : 0);
                    if (on) rtcListener.onAudioOpen(entity); else rtcListener.onAudioClose(entity);
                }
                break;
            }
            case "rtc:speaker":
                speaker = new RtcSpeakerEntity(xid, event.optInt("status"));
                rtcListener.onSpeakerInfo(speaker);
                break;
            case "rtc:accept":
                upSelf();
                break;
            case "rtc:invite":
                rtcListener.onInvite();
                break;
            case "rtc:reject":
                rtcInfo.userApplyStatus = 0;
                rtcListener.rejectApply();
                break;
            case "network:lost":
                liveListener.onNetworkChange(false);
                rtcListener.onConnectionInterrupted();
                break;
            case "network:back":
                liveListener.onNetworkChange(true);
                rtcListener.onReConnectSuccess();
                break;
            default:
                break;
        }
    }

    private boolean isMe(int xid) {
        return roomInfo != null && String.valueOf(xid).equals(roomInfo.getUser().getXid());
    }

    private void showTeacher(boolean show) {
        if (show && teacherVideo == null) {
            teacherVideo = surface(videoContainer.getContext(), teacherLabel(), Color.rgb(30, 90, 130), Color.WHITE);
            (exchanged ? whiteboardContainer : videoContainer).addView(teacherVideo, match());
        } else if (!show && teacherVideo != null) {
            ((ViewGroup) teacherVideo.getParent()).removeView(teacherVideo);
            teacherVideo = null;
        }
    }

    private void showDesktop(boolean show) {
        if (desktopContainer == null) {
            return;
        }
        desktopContainer.removeAllViews();
        if (show) {
            desktopContainer.addView(surface(desktopContainer.getContext(), "Desktop", Color.rgb(60, 60, 60), Color.WHITE), match());
        }
    }

    private String teacherLabel() {
        return lines.isEmpty() ? roomInfo.getZhuBo().getNickname() : roomInfo.getZhuBo().getNickname() + " · " + lines.get(line);
    }

    /** This user's own camera picture shows the local device settings. */
    private void showLocalMedia() {
        if (localVideo == null) {
            return;
        }
        StringBuilder label = new StringBuilder(roomInfo.getUser().getNickname());
        label.append(cameraOn ? "" : " · camera off").append(microphoneOn ? "" : " · mic off")
                .append(backCamera ? " · back camera" : "").append(mirror ? " · mirrored" : "")
                .append(beauty > 0 ? " · beauty " + beauty : "").append(remoteAudioMuted ? " · speaker off" : "");
        localVideo.setText(label);
    }

    private static TextView surface(Context context, String label, int background, int text) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(background);
        view.setTextColor(text);
        return view;
    }

    private static FrameLayout.LayoutParams match() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Swaps the teacher's video and the whiteboard between their containers. */
    public void exchangeVideoAndWhiteboard() {
        exchanged = !exchanged;
        ViewGroup boardParent = exchanged ? videoContainer : whiteboardContainer;
        ViewGroup videoParent = exchanged ? whiteboardContainer : videoContainer;
        ((ViewGroup) whiteboard.getParent()).removeView(whiteboard);
        boardParent.addView(whiteboard, match());
        if (teacherVideo != null) {
            ((ViewGroup) teacherVideo.getParent()).removeView(teacherVideo);
            videoParent.addView(teacherVideo, match());
        }
    }

    /** Shows the whiteboard in this container from now on. */
    public void setWhiteboardViewContainer(ViewGroup container) {
        ((ViewGroup) whiteboard.getParent()).removeView(whiteboard);
        whiteboardContainer = container;
        container.addView(whiteboard, 0, match());
    }

    /** The class status (waiting, over) is shown as a label in this container while the class is not on. */
    public void setLiveStatusViewController(ViewGroup container) {
        TextView status = surface(container.getContext(), "", Color.rgb(30, 36, 48), Color.WHITE);
        container.addView(status, match());
        statusView = status;
        showStatus();
    }

    private void showStatus() {
        if (statusView != null) {
            statusView.setText(teacherVideo == null ? "Class not on" : "");
            statusView.setVisibility(teacherVideo == null ? View.VISIBLE : View.GONE);
        }
    }

    /** Stops and removes the playing multimedia. */
    public void releaseMultiMediaView() {
        if (mediaContainer != null) {
            mediaContainer.removeAllViews();
        }
    }

    public void setDesktopVideoContainer(ViewGroup container) {
        desktopContainer = container;
    }

    public void setMultiMediaViewContainer(ViewGroup container) {
        mediaContainer = container;
    }

    public void setMultiMediaStatusListener(MultiMediaStatusListener listener) {
        mediaListener = listener;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public RtcInfo getRtcInfo() {
        return rtcInfo;
    }

    public ModuleConfigHelper getModuleConfigHelper() {
        return moduleConfigHelper;
    }

    /** Who speaks now, or null. */
    public RtcSpeakerEntity getRtcSpeakerEntity() {
        return speaker;
    }

    public WhiteboardOperator getWhiteboardOperator() {
        return whiteboardOperator;
    }

    /**
     * This user's mic requests: applying, only while the mic is open and the room allows it, waits for the
     * teacher (or goes up at once with auto-up); cancelling only while applying.
     */
    public RtcOperatorProxy getRtcOperatorProxy() {
        return new RtcOperatorProxy() {
            @Override
            public void apply(Callback<String> callback) {
                if (!rtcOpen || !rtcInfo.allowApply) {
                    callback.failed(rtcOpen ? "The teacher allows no applying" : "The mic is closed");
                    return;
                }
                rtcInfo.userApplyStatus = 1;
                callback.success("apply");
                if (rtcInfo.autoUp == 1) {
                    upSelf();
                }
            }

            @Override
            public void cancel(Callback<String> callback) {
                if (rtcInfo.userApplyStatus != 1) {
                    callback.failed("Not applying");
                    return;
                }
                rtcInfo.userApplyStatus = 0;
                callback.success("cancel");
            }

            @Override
            public void down(Callback<RtcUserEntity> callback) {
                rtcInfo.userApplyStatus = 0;
                RtcUserEntity me = upUsers.remove(Integer.parseInt(roomInfo.getUser().getXid()));
                if (me == null) {
                    callback.failed("not on the mic");
                } else {
                    callback.success(me);
                }
            }
        };
    }

    private void upSelf() {
        rtcInfo.userApplyStatus = 2;
        JSONObject user = new JSONObject(Map.of("xid", Integer.parseInt(roomInfo.getUser().getXid()), "nickname", roomInfo.getUser().getNickname(),
                "score", score));
        main.post(() -> deliver(new JSONObject(Map.of("type", "rtc:up", "user", user))));
    }

    /** Opens (close false) or closes this user's camera (type 2) or microphone (type 1) on the mic. */
    public void switchMedia(int type, boolean close, Callback<String> callback) {
        RtcUserEntity me = upUsers.get(Integer.parseInt(roomInfo.getUser().getXid()));
        if (me == null) {
            callback.failed("not on the mic");
            return;
        }
        if (type == 2) {
            me.setVideo(close ? 0 : 1);
        } else {
            me.setAudio(close ? 0 : 1);
        }
        callback.success(String.valueOf(type));
        if (type == 2) {
            if (close) rtcListener.onVideoClose(me); else rtcListener.onVideoOpen(me);
        } else {
            if (close) rtcListener.onAudioClose(me); else rtcListener.onAudioOpen(me);
        }
    }

    public void setCameraDeviceStatus(boolean open) {
        cameraOn = open;
        showLocalMedia();
    }

    public void setMicrophoneDeviceStatus(boolean open) {
        microphoneOn = open;
        showLocalMedia();
    }

    /** Front and back camera. */
    public void swapVideo() {
        backCamera = !backCamera;
        showLocalMedia();
    }

    /** 1 mirrored, 2 not. */
    public void setLocalVideoMirrorMode(int mode) {
        mirror = mode == 1;
        showLocalMedia();
    }

    public void setBeauty(boolean open, int level) {
        beauty = open ? level : 0;
        showLocalMedia();
    }

    public void muteAllRemoteAudio(boolean mute) {
        remoteAudioMuted = mute;
        showLocalMedia();
    }

    /** The whiteboard's language: English (true) or Chinese, on the label's first line (the pen stays under it). */
    public void setLiveLanguage(boolean english) {
        String label = ((TextView) whiteboard).getText().toString();
        ((TextView) whiteboard).setText((english ? "Whiteboard · en" : "Whiteboard · zh") + label.substring(label.split("\n")[0].length()));
    }

    /** The CDN lines of the class's stream (the session's "lines"). */
    public List<String> getLines() {
        return lines;
    }

    public int getCurrentLine() {
        return line;
    }

    /** Plays the teacher's stream from this line. */
    public void switchLine(int index) {
        line = index;
        if (teacherVideo != null) {
            ((TextView) teacherVideo).setText(teacherLabel());
        }
    }

    public void setHtDispatchQuestionListener(HtDispatchQuestionListener listener) {
        questionListener = listener;
    }

    public void setHtDispatchSignListener(HtDispatchSignListener listener) {
        signListener = listener;
    }

    public void setTimerListener(IInterAction.ITimerListener listener) {
        timerListener = listener;
    }

    public void setResponderListener(IInterAction.IResponderListener listener) {
        responderListener = listener;
    }

    public void setDialListener(IInterAction.IDialListener listener) {
        dialListener = listener;
    }

    public void setLotteryListener(HtLotteryListener listener) {
        lotteryListener = listener;
    }

    /** Answers the responder after this many seconds: the first answer while it is open wins. */
    public void sendResponder(String seconds, Callback<String> callback) {
        if (!responderOpen) {
            if (callback != null) {
                callback.failed("responder closed");
            }
            return;
        }
        responderOpen = false;
        String nickname = roomInfo.getUser().getNickname();
        main.post(() -> responderListener.onResponder(true, nickname, Integer.parseInt(seconds)));
        if (callback != null) {
            callback.success(seconds);
        }
    }

    /** Registers for a server (socket) event; the session's event of that type comes as {"args": …}. */
    public void on(String event, Emitter.Listener listener) {
        List<Emitter.Listener> listeners = socketListeners.get(event);
        if (listeners == null) {
            listeners = new ArrayList<>();
            socketListeners.put(event, listeners);
        }
        listeners.add(listener);
    }

    /**
     * Sends the user's own action to the server and answers as the server would: a chat message comes
     * back to the room, an asked question (ids ask-1, ask-2, …) joins the list, a flower is answered
     * with the flowers left (the room's "flowers") or fails when none are left, a sign-in is taken only
     * while that sign-in is open and once per user.
     */
    public void emit(String event, Object content, Callback callback) {
        System.out.println("sdk: -> " + event + (content == null ? "" : " " + content));
        RoomInfo.User me = roomInfo.getUser();
        Object answer = null;
        switch (event) {
            case "flower:send":
                if (flowers == 0) {
                    if (callback != null) {
                        callback.failed("no flowers left");
                    }
                    return;
                }
                answer = --flowers;
                break;
            case "chat:send":
                ChatEntity chat = new ChatEntity(UUID.randomUUID().toString(), me.getXid(), me.getNickname(), String.valueOf(content), null);
                answer = chat;
                main.post(() -> liveListener.onChatMessage(chat));
                break;
            case "question:ask":
                QuestionEntity question = new QuestionEntity("ask-" + (++asked), Integer.parseInt(me.getXid()),
                        me.getNickname(), String.valueOf(content), null);
                answer = question;
                if (questionListener != null) {
                    main.post(() -> questionListener.receiveQuestion(question));
                }
                break;
            case "sign:in": {
                String id = ((JSONObject) content).optString("sign_id");
                String error = !id.equals(openSign) ? "The sign-in is over" : signed.contains(id) ? "Already signed in" : null;
                if (error != null) {
                    if (callback != null) {
                        callback.failed(error);
                    }
                    return;
                }
                signed.add(id);
                answer = content;
                break;
            }
            case "score:submit": {
                // {scores: {item: 1-5 stars}, content}, once per class
                JSONObject scores = ((JSONObject) content).optJSONObject("scores");
                String error = scored ? "Already rated" : null;
                for (Iterator<String> it = scores.keys(); it.hasNext() && error == null; ) {
                    int stars = scores.optInt(it.next());
                    if (stars < 1 || stars > 5) {
                        error = "Give every item 1 to 5 stars";
                    }
                }
                if (error != null) {
                    if (callback != null) {
                        callback.failed(error);
                    }
                    return;
                }
                scored = true;
                answer = content;
                break;
            }
            default:
                break;
        }
        if (callback != null) {
            callback.success(answer);
        }
    }

    /** Joins again: the room comes back through onLaunch, and the class start if it is on. */
    public void reload() {
        main.post(() -> {
            liveListener.onLaunch();
            if (teacherVideo != null) {
                liveListener.onLiveStart();
            }
        });
    }

    /** Leaves the class: no more events are delivered. */
    public void release() {
        if (clock != null) {
            clock.shutdownNow();
            clock = null;
        }
        main.removeCallbacksAndMessages(null);
        socketListeners.clear();
        upUsers.clear();
        teacherVideo = null;
        localVideo = null;
        statusView = null;
        speaker = null;
        responderOpen = false;
        scored = false;
        openSign = null;
        signed.clear();
        rtcOpen = false;
        exchanged = false;
        liveListener = null;
    }
}
