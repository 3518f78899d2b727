/*
 * Wraps one HtSdk session for the class screen. initSdk starts the SDK with this object as both
 * the live listener and the RTC listener, and the SDK's callbacks are turned into ViewModelEvent
 * codes or raw values on separate LiveData for the screen to observe. It tracks the class status,
 * the layout mode and the mic tile list videoList, whose changes subclasses report by position
 * through the notify methods to the screen's OnVideoDataChangeListener. Commands from the screen
 * (chat, flowers, devices, lines, drawing) go straight to the SDK or to the whiteboard operator.
 * initSdk must run before any method that uses mHtSdk, and onCleared releases the SDK.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.viewmodel;

import android.app.Application;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zalrerex.cloudlive.rtclive.common.entity.VideoStatusData;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.bean.ViewModelEvent;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.helper.FullScreenHelper;
import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.consts.TFMode;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.HtLiveListener;
import com.zalrerex.sdk.event.MultiMediaStatusListener;
import com.zalrerex.sdk.module.ModuleConfigHelper;
import com.zalrerex.sdk.module.QuestionEntity;
import com.zalrerex.sdk.module.RoomInfo;
import com.zalrerex.sdk.rtc.RtcOperatorProxy;
import com.zalrerex.sdk.rtc.entity.RtcSpeakerEntity;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;
import com.zalrerex.sdk.rtc.listener.HtRtcListener;
import com.zalrerex.sdk.whiteboard.WhiteboardOperator;

import java.util.ArrayList;
import java.util.List;

/**
 * The live class through the SDK: joins with the token, keeps the room, the class status (1 waiting,
 * 2 living, 3 over), the layout mode and the mic tiles, and hands the SDK's events to the screen as
 * LiveData. Tile changes go to the screen's OnVideoDataChangeListener.
 */
public abstract class BaseLiveRtcViewModel extends AndroidViewModel implements HtLiveListener, HtRtcListener {
    protected HtSdk mHtSdk;
    protected RoomInfo roomInfo;
    protected ModuleConfigHelper moduleConfigHelper;
    /**
     * The mic tiles in display order; every position passed to OnVideoDataChangeListener is an
     * index into this list.
     */
    protected List<VideoStatusData> videoList = new ArrayList<>();
    /**
     * These are true when the teacher's video or audio was reported as 0 through the setters
     * below.
     */
    protected boolean isCloseVideoForZhubo;
    protected boolean isCloseAudioForZhubo;
    protected boolean isDrawPower;
    protected boolean isReload;
    protected WhiteboardOperator mWhiteBoardOperator;
    protected RtcOperatorProxy mRtcOperatorProxy;

    protected final MutableLiveData<ViewModelEvent> liveStatusLiveData = new MutableLiveData<>();
    protected final MutableLiveData<ViewModelEvent> liveModeLiveData = new MutableLiveData<>();
    protected final MutableLiveData<ViewModelEvent> chatLiveData = new MutableLiveData<>();
    protected final MutableLiveData<ViewModelEvent> rtcMediaStatusLiveData = new MutableLiveData<>();
    protected final MutableLiveData<ViewModelEvent> rtcStatusLiveData = new MutableLiveData<>();
    protected final MutableLiveData<ViewModelEvent> liveDrawLiveData = new MutableLiveData<>();
    protected final MutableLiveData<ViewModelEvent> scoreLiveData = new MutableLiveData<>();
    protected final MutableLiveData<ViewModelEvent> signLiveData = new MutableLiveData<>();
    protected final MutableLiveData<Object> chatEntityLiveData = new MutableLiveData<>();
    protected final MutableLiveData<String> chatDeleteLiveData = new MutableLiveData<>();
    protected final MutableLiveData<String> questionDelLiveData = new MutableLiveData<>();
    protected final MutableLiveData<Boolean> liveQuestionVisibilityLiveData = new MutableLiveData<>();
    protected final MutableLiveData<List<QuestionEntity>> questionLiveData = new MutableLiveData<>();
    protected final MutableLiveData<Boolean> networkLiveData = new MutableLiveData<>();
    /** A tap on the live-mode area (the live-mode screens of other versions report it). */
    protected final MutableLiveData<Boolean> liveModeClickLiveData = new MutableLiveData<>();

    /**
     * The class status is 1 until onLiveStart sets 2 and onLiveStop sets 3; onLaunch reports
     * whatever value it holds at that moment.
     */
    private int liveStatus = 1;
    /**
     * The latest raw mode from onLiveModeChange (0 to 3); it is 0 before the first change and
     * after reset.
     */
    private int livePageMode;
    private OnVideoDataChangeListener onVideoDataChangeListener;
    private FullScreenHelper fullScreenHelper;

    public BaseLiveRtcViewModel(@NonNull Application application) {
        super(application);
    }

    /** Joins the class with the token; the SDK shows the whiteboard and the teacher's video in the two containers. */
    public void initSdk(String token, ViewGroup whiteboard, ViewGroup video, TFMode mode) {
        mHtSdk = HtSdk.getInstance();
        // The SDK must be initialised before its RTC proxy is read. addListener and initData come
        // last, so subclasses can rely on mHtSdk and mRtcOperatorProxy being set.
        mHtSdk.init(token, whiteboard, video, mode, this, this);
        mRtcOperatorProxy = mHtSdk.getRtcOperatorProxy();
        addListener();
        initData();
    }

    /**
     * A hook for subclasses, run during initSdk; it is empty here.
     */
    protected void addListener() {
    }

    abstract void initData();

    public void initFullScreenHelper(ViewGroup fullScreenContainer) {
        // getFullScreenHelper returns null until this has been called.
        fullScreenHelper = new FullScreenHelper(fullScreenContainer);
    }

    public FullScreenHelper getFullScreenHelper() {
        return fullScreenHelper;
    }

    public void setDesktopVideoContainer(ViewGroup container) {
        mHtSdk.setDesktopVideoContainer(container);
    }

    public void setMultiMediaViewContainer(ViewGroup container) {
        mHtSdk.setMultiMediaViewContainer(container);
    }

    public void setOnMultiMediaStatusChangeListener(MultiMediaStatusListener listener) {
        mHtSdk.setMultiMediaStatusListener(listener);
    }

    public void setOnVideoDataChangeListener(OnVideoDataChangeListener listener) {
        onVideoDataChangeListener = listener;
    }

    /** Hands every event of the class to the observer, in the order they come. */
    public void observeEvents(LifecycleOwner owner, Observer<ViewModelEvent> observer) {
        // The class status is not among these; it is observed through getliveStatusLiveData.
        // Because these are LiveData, each stream also hands its latest value to a new observer at
        // once.
        liveModeLiveData.observe(owner, observer);
        chatLiveData.observe(owner, observer);
        rtcMediaStatusLiveData.observe(owner, observer);
        rtcStatusLiveData.observe(owner, observer);
        liveDrawLiveData.observe(owner, observer);
        scoreLiveData.observe(owner, observer);
        signLiveData.observe(owner, observer);
    }

    public MutableLiveData<ViewModelEvent> getliveStatusLiveData() {
        return liveStatusLiveData;
    }

    public MutableLiveData<Object> getChatEntityLiveData() {
        return chatEntityLiveData;
    }

    public MutableLiveData<String> getChatDeleteLiveData() {
        return chatDeleteLiveData;
    }

    public MutableLiveData<ViewModelEvent> getRtcStatusLiveData() {
        return rtcStatusLiveData;
    }

    public MutableLiveData<List<QuestionEntity>> getQuestionLiveData() {
        return questionLiveData;
    }

    public MutableLiveData<String> getQuestionDelLiveData() {
        return questionDelLiveData;
    }

    public MutableLiveData<Boolean> getLiveQuestionVisibilityLiveData() {
        return liveQuestionVisibilityLiveData;
    }

    /** True while the class is connected, false after the connection is lost. */
    public MutableLiveData<Boolean> getNetworkLiveData() {
        return networkLiveData;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public List<VideoStatusData> getVideoList() {
        return videoList;
    }

    public boolean isLiving() {
        return liveStatus == 2;
    }

    public void sendMessage(String msg) {
        // No callback is passed, so a failed send is not reported here.
        mHtSdk.emit("chat:send", msg, null);
    }

    /** 1004 gives the flowers left after one is sent, 1005 why none was sent. */
    public void sendFlower() {
        mHtSdk.emit("flower:send", null, new Callback<Integer>() {
            @Override
            public void success(Integer flowersLeft) {
                // setValue requires the main thread, so the SDK must call back there; the same
                // holds for every listener callback below that sets LiveData.
                chatLiveData.setValue(new ViewModelEvent(1004, flowersLeft));
            }

            @Override
            public void failed(String error) {
                chatLiveData.setValue(new ViewModelEvent(1005, error));
            }
        });
    }

    /** Opens (close false) or closes this user's camera (type 2) or microphone (type 1) while on the mic. */
    public void switchMedia(int type, boolean close, Callback<String> callback) {
        mHtSdk.switchMedia(type, close, callback);
    }

    public void setCameraDeviceStatus(boolean open) {
        mHtSdk.setCameraDeviceStatus(open);
    }

    public void setMicrophoneDeviceStatus(boolean open) {
        mHtSdk.setMicrophoneDeviceStatus(open);
    }

    public void swapVideo() {
        mHtSdk.swapVideo();
    }

    public void setLocalVideoMirrorMode(int mode) {
        mHtSdk.setLocalVideoMirrorMode(mode);
    }

    public void setBeauty(boolean open, int level) {
        mHtSdk.setBeauty(open, level);
    }

    public void muteAllRemoteAudio(boolean mute) {
        mHtSdk.muteAllRemoteAudio(mute);
    }

    public void setLiveLanguage(boolean english) {
        mHtSdk.setLiveLanguage(english);
    }

    /** The stream's CDN lines and the one playing. */
    public List<String> getLines() {
        // LinePop lists these lines and shows nothing when the list is empty; the index from
        // getCurrentLine marks the selected row.
        return mHtSdk.getLines();
    }

    public int getCurrentLine() {
        return mHtSdk.getCurrentLine();
    }

    public void switchLine(int index) {
        mHtSdk.switchLine(index);
    }

    public void setLiveModeClick() {
        liveModeClickLiveData.setValue(true);
    }

    /** Joins the class again: the room and the class status come back as on joining. */
    public void reload() {
        // The flag is set before the SDK reloads, so code that reads it during the rejoin's
        // callbacks sees true.
        isReload = true;
        mHtSdk.reload();
    }

    @Override
    public void onNetworkChange(boolean connected) {
        networkLiveData.setValue(connected);
    }

    @Override
    public void onLaunch() {
        // roomInfo and moduleConfigHelper are null until the first launch, so isMe returns false
        // until then.
        roomInfo = mHtSdk.getRoomInfo();
        moduleConfigHelper = mHtSdk.getModuleConfigHelper();
        // Reports the status held now: 1 on a first join, or the last status on a reload, since
        // reload does not change it.
        liveStatusLiveData.setValue(new ViewModelEvent(liveStatus));
    }

    @Override
    public void onLiveStart() {
        liveStatus = 2;
        liveStatusLiveData.setValue(new ViewModelEvent(liveStatus));
    }

    @Override
    public void onLiveStop() {
        liveStatus = 3;
        liveStatusLiveData.setValue(new ViewModelEvent(liveStatus));
    }

    /** 200 audience, 201 desktop share, 202 RTC, 203 desktop share and RTC. */
    @Override
    public void onLiveModeChange(int liveMode) {
        livePageMode = liveMode;
        // The event code is 200 plus the mode: mode 2 (RTC) gives 202.
        liveModeLiveData.setValue(new ViewModelEvent(200 + liveMode));
    }

    /** 210 shows the teacher's box, 211 hides it. */
    @Override
    public void onZhuboVideo(boolean show) {
        liveModeLiveData.setValue(new ViewModelEvent(show ? 210 : 211));
    }

    @Override
    public void onChatMessage(Object chat) {
        // Chat items and deletions get their own LiveData instead of ViewModelEvent codes.
        chatEntityLiveData.setValue(chat);
    }

    @Override
    public void onChatDelete(String uuid) {
        chatDeleteLiveData.setValue(uuid);
    }

    /** Clears the class's mic tiles and mode, as before the class started. */
    public void reset() {
        // No listener is told here, so the strip keeps showing its old tiles until a notify method
        // runs; the class status is left as it is.
        livePageMode = 0;
        videoList.clear();
    }

    protected int getLivePageMode() {
        return livePageMode;
    }

    protected RtcSpeakerEntity getRtcSpeakerEntity() {
        return mHtSdk.getRtcSpeakerEntity();
    }

    protected void setIsCloseVideoForZhubo(int video) {
        // 0 means closed; any other value means open.
        isCloseVideoForZhubo = video == 0;
    }

    protected void setIsCloseAudioForZhubo(int audio) {
        isCloseAudioForZhubo = audio == 0;
    }

    protected boolean isMe(int xid) {
        // Compares the decimal text of xid with the user's xid, so 1234 matches "1234".
        return roomInfo != null && String.valueOf(xid).equals(roomInfo.getUser().getXid());
    }

    /** The pen panel's choices, for the whiteboard: the draw type (0 pen, 1 line, 2 rectangle, 3 eraser). */
    public void setDrawType(int drawType) {
        // These three methods use mWhiteBoardOperator, which this class only reads; it must be set
        // before the pen panel is used.
        mWhiteBoardOperator.setDrawType(drawType);
    }

    public void setDrawColor(int color) {
        mWhiteBoardOperator.setColor(color);
    }

    /** The width as a part (0-1) of the widest stroke. */
    public void setDrawStroke(float stroke) {
        mWhiteBoardOperator.setStrokeWidth(stroke);
    }

    protected void resetDrawValue() {
        // Turns drawing off if a whiteboard operator exists; without one there is nothing to
        // reset.
        if (mWhiteBoardOperator != null) {
            mWhiteBoardOperator.setDrawEnable(false);
        }
    }

    protected int searchPositionByXid(int xid) {
        // A linear search: null entries are skipped, the first tile with the xid wins, and -1
        // means none was found; both notifyItemChanged forms ignore a -1 position.
        for (int i = 0; i < videoList.size(); i++) {
            if (videoList.get(i) != null && videoList.get(i).getXid() == xid) {
                return i;
            }
        }
        return -1;
    }

    protected int searchPosition(RtcUserEntity rtcUserEntity) {
        // A null user is treated as not found.
        return rtcUserEntity == null ? -1 : searchPositionByXid(rtcUserEntity.getXid());
    }

    protected void removeUser(RtcUserEntity rtcUserEntity) {
        int position = searchPosition(rtcUserEntity);
        if (position < 0) {
            return;
        }
        videoList.remove(position);
        // The count is the number of tiles from the removed position to the end of the shortened
        // list: with 5 tiles, removing position 1 leaves 4 and reports (1, 3).
        notifyItemRemoved(position, videoList.size() - position);
    }

    protected void notifyItemChanged(int position, int payload) {
        // A -1 position from a failed search is dropped, as is any call made before the listener
        // is set.
        if (onVideoDataChangeListener != null && position > -1) {
            onVideoDataChangeListener.updateItemOfPart(position, payload);
        }
    }

    protected void notifyItemChanged(int position) {
        // Goes through the range form with a count of 1, so it has the same guards.
        notifyItemRangeChanged(position, 1);
    }

    protected void notifyItemChanged() {
        if (onVideoDataChangeListener != null) {
            onVideoDataChangeListener.notifyDataSetChanged();
        }
    }

    protected void notifyItemRangeChanged(int start, int count) {
        if (onVideoDataChangeListener != null && start > -1) {
            onVideoDataChangeListener.notifyItemRangeChanged(start, count);
        }
    }

    protected void notifyItemRemoved(int position, int count) {
        // Unlike the change methods, this does not check the position; removeUser only calls it
        // with a position that was found.
        if (onVideoDataChangeListener != null) {
            onVideoDataChangeListener.notifyItemRemoved(position, count);
        }
    }

    @Override
    protected void onCleared() {
        if (mHtSdk != null) {
            // The SDK is released only if initSdk ran; onCleared runs when the screen that owns
            // this ViewModel is finished for good.
            mHtSdk.release();
        }
    }

    /** The screen's mic strip, told of each change of the tile list. */
    public interface OnVideoDataChangeListener {
        /**
         * updateItemOfPart carries a payload code from the subclass along with the position.
         */
        void updateItemOfPart(int position, int payload);

        void notifyItemRangeChanged(int position, int count);

        void notifyItemRemoved(int position, int count);

        void notifyDataSetChanged();
    }
}
