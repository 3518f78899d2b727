/*
 * A view model for a one-to-many live RTC room that turns SDK socket events and RTC callbacks into
 * LiveData events and keeps the shared videoList tile order in step with who is on the mic.
 * addListener subscribes to chat mute, mute-all and question-delete socket events, and registers
 * this instance as the question and sign listener. RTC callbacks inherited from the base class
 * add, swap, update or remove entries in videoList and notify adapter positions. They also keep
 * the draw and media-close flags, which recoverDefault and reset return to their defaults.
 * Questions and answers are kept in two lists, and questionList is published whole after each
 * change.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.zalrerex.cloudlive.rtclive.common.entity.VideoStatusData;
import com.zalrerex.cloudlive.rtclive.entity.MediaStatusValue;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.adapter.OTMVideoAdapter;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.bean.ViewModelEvent;
import com.zalrerex.comon_ui.entity.ChatDisableAllStatusEntity;
import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.HtDispatchQuestionListener;
import com.zalrerex.sdk.event.HtDispatchSignListener;
import com.zalrerex.sdk.module.ModuleConfigHelper;
import com.zalrerex.sdk.module.QuestionEntity;
import com.zalrerex.sdk.module.SignEntity;
import com.zalrerex.sdk.rtc.entity.RtcSpeakerEntity;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;

import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements the question and sign dispatch listeners so that addListener can register this same
 * instance with the SDK.
 */
public class LiveOneToMultiViewModel extends BaseLiveRtcViewModel implements HtDispatchQuestionListener, HtDispatchSignListener {

    /**
     * Xid of the user shown full screen; it is set from outside, and reset puts it back to -1.
     */
    private int fullScreenXId;
    /**
     * Searched from its newest entry by receiveQuestion for the question that an incoming answer
     * replies to; a matched entry is marked answered, dispatched again and removed.
     */
    private List<QuestionEntity> notAnswerQuestions = new ArrayList<>();
    /**
     * Display order of questions and answers; each answer sits right after its question or after
     * that question's latest answer, and the whole list is pushed to questionLiveData.
     */
    private List<QuestionEntity> questionList = new ArrayList<>();

    public LiveOneToMultiViewModel(Application application) {
        super(application);
    }

    @Override
    protected void addListener() {
        super.addListener();
        // Registering this instance here is what routes receiveQuestion, signStart and signEnd to
        // this class.
        mHtSdk.setHtDispatchQuestionListener(this);
        mHtSdk.setHtDispatchSignListener(this);
        // Each arg is read as a JSONObject whose "args" object carries the xid; postValue rather
        // than setValue lets the event be delivered from whatever thread the socket emitter calls
        // on.
        mHtSdk.on("chat:enable", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject data = null;
                for (int i = 0; i < args.length; i++) {
                    data = (JSONObject) args[i];
                    if (null != data) {
                        JSONObject userData = data.optJSONObject("args");
                        // optInt yields 0 when "xid" is absent, so such an event is compared
                        // against "0" as the current user's xid.
                        int xid = userData.optInt("xid");
                        //本人解除禁言
                        if (mHtSdk.getRoomInfo() != null && mHtSdk.getRoomInfo().getUser() != null && mHtSdk.getRoomInfo().getUser().getXid().equals(String.valueOf(xid))) {
                            chatLiveData.postValue(new ViewModelEvent(1002, true));
                            // Stops at the first arg that matches the current user, so at most one
                            // 1002 event is posted per call.
                            return;
                        }
                    }
                }
            }
        });

        mHtSdk.on("chat:disable", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject data = null;
                for (int i = 0; i < args.length; i++) {
                    data = (JSONObject) args[i];
                    if (null != data) {
                        JSONObject userData = data.optJSONObject("args");
                        int xid = userData.optInt("xid");
                        //本人禁言
                        if (mHtSdk.getRoomInfo() != null && mHtSdk.getRoomInfo().getUser() != null && mHtSdk.getRoomInfo().getUser().getXid().equals(String.valueOf(xid))) {
                            chatLiveData.postValue(new ViewModelEvent(1002, false));
                            return;
                        }
                    }
                }
            }
        });

        // Unlike the per-user handlers there is no xid check and no early return, so every
        // non-null arg posts its own 1003 event with that arg's disable flag.
        mHtSdk.on("chat:disable:all", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject data = null;
                for (int i = 0; i < args.length; i++) {
                    data = (JSONObject) args[i];
                    if (data != null) {
                        ChatDisableAllStatusEntity chatDisableAllStatusEntity = ChatDisableAllStatusEntity.objectFromData(data.optJSONObject("args").toString());
                        boolean disable = chatDisableAllStatusEntity.isDisable();
                        chatLiveData.postValue(new ViewModelEvent(1003, disable));
                    }
                }

            }
        });

        // Subscribed through HtSdk.getInstance() rather than mHtSdk; only non-empty qid values are
        // forwarded to questionDelLiveData.
        HtSdk.getInstance().on("question:delete", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if (args == null) {
                    return;
                }
                for (Object arg : args) {
                    JSONObject data = ((JSONObject) arg).optJSONObject("args");
                    if (data != null) {
                        String qid = data.optString("qid", "");
                        if (!TextUtils.isEmpty(qid)) {
                            questionDelLiveData.postValue(qid);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onLaunch() {
        super.onLaunch();
        //初始化禁言状态
        if (roomInfo != null && roomInfo.getDisableall() == 1) {
            chatLiveData.setValue(new ViewModelEvent(1003, true));
        }
        // Live Q&A visibility is set only when auto-up is off; with auto-up on,
        // liveQuestionVisibilityLiveData is left unchanged.
        if (!isAutoUp() && moduleConfigHelper != null) {
            //直播问答
            boolean moduleEnable = moduleConfigHelper.getModuleEnable(ModuleConfigHelper.KEY_MOD_TEXT_LIVE_QA);
            liveQuestionVisibilityLiveData.setValue(moduleEnable);
        }
    }

    public void setFullScreenXId(int xid) {
        fullScreenXId = xid;
    }

    public int getFullScreenXId() {
        return fullScreenXId;
    }

    @Override
    public void onLiveStop() {
        super.onLiveStop();
        // Score is sent before reset so it still reads the current roomInfo module settings.
        sendScore();
        reset();
    }

    @Override
    public void reset() {
        super.reset();
        // -1 marks that no user is full screen.
        fullScreenXId = -1;
        isReload = false;
        recoverDefault();
        resetVideoAdapter();
    }


    private void resetVideoAdapter() {
        notifyItemChanged();
    }

    @Override
    public void onVideoClose(RtcUserEntity rtcUserEntity) {
        // For the own user, isActive is true only when the entity's video flag agrees with a close
        // (0). Example: getVideo()==0 gives MediaStatusValue(false, true) and updates the flag,
        // while getVideo()==1 gives (false, false) and leaves the flag alone.
        if (rtcUserEntity.isMe()) {
            boolean isActive = rtcUserEntity.getVideo() == 0;
            if (isActive) {
                setIsCloseVideoForZhubo(rtcUserEntity.getVideo());
            }

            rtcMediaStatusLiveData.setValue(new ViewModelEvent(101, new MediaStatusValue(false, isActive)));
        }
        // Every user's tile, own or not, gets a partial refresh.
        updateVideoListMedia(rtcUserEntity);
    }

    @Override
    public void onVideoOpen(RtcUserEntity rtcUserEntity) {
        if (rtcUserEntity.isMe()) {
            boolean isActive = rtcUserEntity.getVideo() == 1;
            if (isActive) {
                setIsCloseVideoForZhubo(rtcUserEntity.getVideo());
            }
            rtcMediaStatusLiveData.setValue(new ViewModelEvent(101, new MediaStatusValue(true, isActive)));
        }
        updateVideoListMedia(rtcUserEntity);
    }

    @Override
    public void onAudioOpen(RtcUserEntity rtcUserEntity) {
        // Same pattern as onVideoOpen for audio: isActive is true only when the audio flag is 1,
        // and only then is the stored close state updated.
        if (rtcUserEntity.isMe()) {
            boolean isActive = rtcUserEntity.getAudio() == 1;
            if (isActive) {
                setIsCloseAudioForZhubo(rtcUserEntity.getAudio());
            }
            rtcMediaStatusLiveData.setValue(new ViewModelEvent(100, new MediaStatusValue(true, isActive)));
        }
        updateVideoListMedia(rtcUserEntity);
    }

    @Override
    public void onAudioClose(RtcUserEntity rtcUserEntity) {
        if (rtcUserEntity.isMe()) {
            // The close path treats an audio flag of 0 as consistent; the event code 100 is shared
            // with onAudioOpen and told apart by the first MediaStatusValue argument.
            boolean isActive = rtcUserEntity.getAudio() == 0;
            if (isActive) {
                setIsCloseAudioForZhubo(rtcUserEntity.getAudio());
            }
            rtcMediaStatusLiveData.setValue(new ViewModelEvent(100, new MediaStatusValue(false, isActive)));
        }
        updateVideoListMedia(rtcUserEntity);
    }

    @Override
    public void onGlobalStatus(int status) {
        //状态0或4关闭视频，状态0或5关闭音频
        isCloseVideoForZhubo = status == 4 || status == 0;
        isCloseAudioForZhubo = status == 5 || status == 0;
        rtcMediaStatusLiveData.setValue(new ViewModelEvent(103, status));
    }

    @Override
    public void onUp(RtcUserEntity rtcUserEntity, View view) {
        if (view == null || rtcUserEntity == null) {
            return;
        }
        int livePageMode = getLivePageMode();
        // Modes 0, 2 and 3 use normal ordering and mode 1 uses speaker ordering; any other mode
        // adds no tile, but the own-user flags below are still applied.
        if (livePageMode == 0 || livePageMode == 2 || livePageMode == 3) {
            addVideoData(rtcUserEntity, view);
        } else if (livePageMode == 1) {
            addSpeakerModeVideoData(rtcUserEntity, view);
        }

        // Joining on the mic syncs the own audio and video close flags from the entity before
        // event 13 is sent.
        if (rtcUserEntity.isMe()) {
            setIsCloseAudioForZhubo(rtcUserEntity.getAudio());
            setIsCloseVideoForZhubo(rtcUserEntity.getVideo());
            rtcStatusLiveData.setValue(new ViewModelEvent(13, rtcUserEntity));
        }
    }

    @Override
    public void onDown(RtcUserEntity rtcUserEntity) {
        if (rtcUserEntity == null) {
            return;
        }
        removeUser(rtcUserEntity);
    }

    @Override
    public void onKick(RtcUserEntity rtcUserEntity) {
        if (rtcUserEntity == null) {
            return;
        }
        removeUser(rtcUserEntity);

        //如果是自己，需要恢复初始状态
        if (rtcUserEntity.isMe()) {
            // Being kicked clears the own draw power and the close flags, so later state starts
            // from defaults.
            recoverDefault();
        }

        rtcStatusLiveData.setValue(new ViewModelEvent(14, rtcUserEntity));
    }

    @Override
    public void onOffline(RtcUserEntity rtcUserEntity, int reason) {
        // Unlike onDown and onKick, the entity is passed to removeUser without a null check.
        removeUser(rtcUserEntity);
    }

    @Override
    public void onInvite() {
        rtcStatusLiveData.setValue(new ViewModelEvent(17));
    }

    @Override
    public void onInviteCancel() {
        rtcStatusLiveData.setValue(new ViewModelEvent(19));
    }

    @Override
    public void rejectApply() {
        rtcStatusLiveData.setValue(new ViewModelEvent(18));
    }

    @Override
    public void onSpeakerInfo(RtcSpeakerEntity rtcSpeakerEntity) {
        if (rtcSpeakerEntity == null) {
            return;
        }

        //说话人开始说话
        if (rtcSpeakerEntity.getStatus() == 1) {
            // Swaps the speaking user's tile with index 0. Example: [A, B, C] with C speaking
            // becomes [C, B, A], and both the front range and the range from i are refreshed.
            for (int i = 0; i < videoList.size(); i++) {
                if (videoList.get(i) != null && videoList.get(i).getXid() == rtcSpeakerEntity.getXid()) {
                    VideoStatusData videoStatusData = videoList.get(i);
                    VideoStatusData temp = videoList.get(0);
                    videoList.set(0, videoStatusData);
                    notifyItemRangeChanged(0, videoList.size());
                    videoList.set(i, temp);
                    notifyItemRangeChanged(i, videoList.size());
                    break;
                }
            }
        } else if (rtcSpeakerEntity.getStatus() == 0) {
            //说话人结束说话
            for (int i = 0; i < videoList.size(); i++) {
                // Moves each spadmin tile to the front by swapping it with index 0; each non-null
                // entry is assumed to have an RtcUserEntity.
                if (videoList.get(i) != null && TextUtils.equals("spadmin", videoList.get(i).getRtcUserEntity().getRole())) {
                    VideoStatusData videoStatusData = videoList.get(i);
                    VideoStatusData temp = videoList.get(0);
                    videoList.set(0, videoStatusData);
                    notifyItemRangeChanged(0, videoList.size());
                    videoList.set(i, temp);
                    notifyItemRangeChanged(i, videoList.size());
                }
            }
        }


    }

    @Override
    public void onUpdate(RtcUserEntity rtcUserEntity, View view) {
        // Replaces the entity and view of an existing tile in place; an xid with no tile (index
        // -1) is ignored.
        int i = searchPositionByXid(rtcUserEntity.getXid());
        if (i > -1) {
            VideoStatusData videoStatusData = videoList.get(i);
            if (videoStatusData != null) {
                videoStatusData.setRtcUserEntity(rtcUserEntity);
                videoStatusData.setVideoView(view);
                notifyItemChanged(i, OTMVideoAdapter.VIDEO);
            }
        }
    }

    @Override
    public void onOpen() {
        // When applyStatus() is 1, event 12 is emitted before the general open event 10.
        if (1 == applyStatus()) {
            rtcStatusLiveData.setValue(new ViewModelEvent(12));
        }
        rtcStatusLiveData.setValue(new ViewModelEvent(10));
    }

    @Override
    public void onClose() {
        // Event 11 goes out first; the tile list is then trimmed to spadmin and the local flags
        // are reset.
        rtcStatusLiveData.setValue(new ViewModelEvent(11));
        //清空上麦用户列表
        removeUpUserList();
        //恢复初始状态
        recoverDefault();
    }

    /**
     * 恢复初始状态
     */
    private void recoverDefault() {
        // Clears the draw values and draw power along with both close flags; it is shared by kick,
        // close, rtcDown, reset and onClose.
        resetDrawValue();
        isDrawPower = false;
        isCloseVideoForZhubo = false;
        isCloseAudioForZhubo = false;
    }

    /**
     * 清空上麦用户列表，只保留spadmin
     */
    private void removeUpUserList() {
        if (videoList == null && videoList.isEmpty()) {
            return;
        }

        // A list that holds only the spadmin tile is left as is; if no spadmin tile is found, the
        // list is also left untouched.
        if (videoList.size() == 1 && videoList.get(0) != null && TextUtils.equals("spadmin", videoList.get(0).getRtcUserEntity().getRole())) {
            return;
        }
        VideoStatusData spadminVideoStatusData = null;
        for (VideoStatusData videoStatusData : videoList) {
            if (videoStatusData != null && TextUtils.equals("spadmin", videoStatusData.getRtcUserEntity().getRole())) {
                spadminVideoStatusData = videoStatusData;
                break;
            }
        }

        if (spadminVideoStatusData == null) {
            return;
        }

        // Clears the list and keeps only the first spadmin tile found, then fully refreshes the
        // adapter.
        videoList.clear();
        videoList.add(spadminVideoStatusData);
        notifyItemChanged();
    }

    @Override
    public void onConnectionInterrupted() {
        // Marks every non-null tile with offline status 1 while the connection is down;
        // onReConnectSuccess sets it back to 0.
        videoLoading(1);
    }

    @Override
    public void onReConnectSuccess() {
        videoLoading(0);
    }

    @Override
    public void onDrawEnable(int xid) {
        // The whiteboard operator is fetched lazily, only the first time the own user is given the
        // pen.
        if (isMe(xid) && mWhiteBoardOperator == null && mHtSdk != null) {
            mWhiteBoardOperator = mHtSdk.getWhiteboardOperator();
        }
        int position = searchPositionByXid(xid);
        notifyItemChanged(position, OTMVideoAdapter.DRAW);
        callDraw(isMe(xid), true);
    }

    @Override
    public void onDrawDisable(int xid) {
        int position = searchPositionByXid(xid);
        notifyItemChanged(position, OTMVideoAdapter.DRAW);
        // Skipped only when another user loses the pen while the own user holds no draw power,
        // since there is then nothing to revoke locally.
        if (!isMe(xid) || isDrawPower) {
            callDraw(isMe(xid), false);
        }
    }

    //回调白板事件  如果是自己开启画笔，则需要设置为画笔画图模式
    private void callDraw(boolean isMe, boolean isDraw) {
        // For the own user, draw power follows isDraw and draw values are cleared on disable; a
        // pen event for another user while the own user holds power revokes the own power.
        if (isMe) {
            isDrawPower = isDraw;
            liveDrawLiveData.setValue(new ViewModelEvent(102, isDraw));
            if (!isDraw) {
                resetDrawValue();
            }
        } else {
            if (isDrawPower) {
                isDrawPower = false;
                liveDrawLiveData.setValue(new ViewModelEvent(102, false));
                resetDrawValue();
            }
        }
    }


    /**
     * 添加上麦信息，并排序
     */
    private void addVideoData(RtcUserEntity rtcUserEntity, View view) {
        VideoStatusData videoStatusData = new VideoStatusData(rtcUserEntity, view);
        if (moduleConfigHelper != null) {
            videoStatusData.setTrophyVisibility(moduleConfigHelper.getModuleEnable(ModuleConfigHelper.KEY_MOD_ZHUBO_ACTION_LIVE_CUP));
        }

        // Membership depends on VideoStatusData equality; an existing entry is replaced in place
        // and only its video payload is refreshed.
        if (videoList.contains(videoStatusData)) {
            //包含
            int i = videoList.indexOf(videoStatusData);
            videoList.set(i, videoStatusData);
            notifyItemChanged(i, OTMVideoAdapter.VIDEO);
            return;
        }

        // Own tile goes to index 1 when the list has more than one item, otherwise it is appended;
        // spadmin goes to index 0; others are appended. Example: [S, X, Y] plus the own user gives
        // [S, me, X, Y], refreshed from 1, and an empty list plus the own user gives [me],
        // refreshed from 0.
        int startPosition = 1;
        if (rtcUserEntity.isMe()) {
            if (videoList.size() > 1) {
                videoList.add(1, videoStatusData);
            } else {
                videoList.add(videoStatusData);
                startPosition = videoList.size() - 1;
            }
        } else if (TextUtils.equals("spadmin", rtcUserEntity.getRole())) {
            //spadmin展示在首位
            videoList.add(0, videoStatusData);
            startPosition = 0;
        } else {
            videoList.add(videoStatusData);
            startPosition = videoList.size() - 1;
        }
        // The count passed is the full list size, not the number of items that changed.
        notifyItemRangeChanged(startPosition, videoList.size());
    }

    /**
     * 说话模式添加上麦信息，并排序
     */
    private void addSpeakerModeVideoData(RtcUserEntity rtcUserEntity, View view) {
        VideoStatusData videoStatusData = new VideoStatusData(rtcUserEntity, view);
        if (moduleConfigHelper != null) {
            videoStatusData.setTrophyVisibility(moduleConfigHelper.getModuleEnable(ModuleConfigHelper.KEY_MOD_ZHUBO_ACTION_LIVE_CUP));
        }

        if (videoList.contains(videoStatusData)) {
            //包含
            int i = videoList.indexOf(videoStatusData);
            videoList.set(i, videoStatusData);
            notifyItemChanged(i);
            return;
        }

        //说话模式下，说话信息为空或者status为0
        RtcSpeakerEntity rtcSpeakerEntity = getRtcSpeakerEntity();
        int startPosition = 1;
        if (rtcSpeakerEntity == null || getRtcSpeakerEntity().getStatus() == 0) {
            if (rtcUserEntity.isMe()) {
                if (videoList.size() == 0) {
                    //占位符
                    videoList.add(0, null);
                }
                videoList.add(1, videoStatusData);
            } else {
                if (TextUtils.equals("spadmin", rtcUserEntity.getRole())) {
                    if (videoList.size() > 0 && videoList.get(0) == null) {
                        videoList.set(0, videoStatusData);
                    } else {
                        videoList.add(0, videoStatusData);
                    }
                    startPosition = 0;
                } else {
                    videoList.add(videoStatusData);
                    startPosition = videoList.size() - 1;
                }
            }
        } else {
            // While someone speaks, the own user goes to the front only if it is the speaker;
            // otherwise it goes to index 1 after a placeholder is made for an empty list.
            if (rtcUserEntity.isMe()) {
                if (getRtcSpeakerEntity().getXid() != rtcUserEntity.getXid()) {
                    if (videoList.size() == 0) {
                        videoList.add(0, null);
                    }
                    videoList.add(1, videoStatusData);
                } else {
                    videoList.add(0, videoStatusData);
                    startPosition = 0;
                }
            } else if (TextUtils.equals("spadmin", rtcUserEntity.getRole())) {
                // With an active speaker, spadmin loses the front slot and is appended.
                videoList.add(videoStatusData);
                startPosition = videoList.size() - 1;
            } else {
                if (getRtcSpeakerEntity().getXid() != rtcUserEntity.getXid()) {
                    videoList.add(videoStatusData);
                    startPosition = videoList.size() - 1;
                } else {
                    // Another user who is the speaker fills the placeholder at 0 if there is one,
                    // otherwise is inserted in front.
                    if (videoList.size() > 0 && videoList.get(0) == null) {
                        videoList.set(0, videoStatusData);
                    } else {
                        videoList.add(0, videoStatusData);
                    }
                    startPosition = 0;
                }
            }
        }
        notifyItemRangeChanged(startPosition, videoList.size());
    }

    private void updateVideoListMedia(RtcUserEntity rtcUserEntity) {
        if (rtcUserEntity == null) {
            return;
        }
        // Looks up the tile by entity through searchPosition, not searchPositionByXid, and asks
        // for a partial refresh only.
        notifyItemChanged(searchPosition(rtcUserEntity), OTMVideoAdapter.PARTIAL_REFRESH);
    }


    /**
     * 连接同步变化
     */
    private void videoLoading(int status) {
        for (int i = 0; i < videoList.size(); i++) {
            VideoStatusData videoStatusData = videoList.get(i);
            if (videoStatusData != null) {
                videoStatusData.setVideoOfflineStatus(status);
                notifyItemChanged(i, OTMVideoAdapter.PARTIAL_REFRESH);
            }
        }
    }

    /**
     * 获取申请上麦状态
     */
    public int applyStatus() {
        // Returns 0 when the SDK or its RTC info is missing, otherwise the raw userApplyStatus.
        return (mHtSdk == null || mHtSdk.getRtcInfo() == null) ? 0 : mHtSdk.getRtcInfo().userApplyStatus;
    }

    /**
     * 是否自动上麦
     */
    public boolean isAutoUp() {
        // True only when RTC info exists and autoUp is 1.
        return !(mHtSdk == null) && !(mHtSdk.getRtcInfo() == null) && mHtSdk.getRtcInfo().autoUp == 1;
    }

    /**
     * 允许申请上麦
     */
    public boolean isAllowApply() {
        return (mHtSdk == null || mHtSdk.getRtcInfo() == null) ? false : mHtSdk.getRtcInfo().allowApply;
    }

    /**
     * 申请上麦
     */
    public void rtcApply(Callback<String> callback) {
        // Without an operator proxy the call returns and the callback is never invoked; rtcCancel
        // and rtcDown follow the same rule.
        if (mRtcOperatorProxy == null) {
            return;
        }
        mRtcOperatorProxy.apply(callback);
    }

    /**
     * 取消上麦
     */
    public void rtcCancel(Callback<String> callback) {
        if (mRtcOperatorProxy == null) {
            return;
        }
        mRtcOperatorProxy.cancel(callback);
    }

    /**
     * 下麦
     */
    public void rtcDown(Callback<RtcUserEntity> callback) {
        if (mRtcOperatorProxy == null) {
            return;
        }
        mRtcOperatorProxy.down(new Callback<RtcUserEntity>() {
            @Override
            public void success(RtcUserEntity data) {
                // On success, local draw and close state is cleared and the returned user's tile
                // is removed before the caller's callback runs.
                recoverDefault();
                removeUser(data);

                if (callback != null) {
                    callback.success(data);
                }
            }

            @Override
            public void failed(String error) {
                if (callback != null) {
                    callback.failed(error);
                }
            }
        });
    }


    public boolean isUp() {
        // True only when userApplyStatus is 2; applyStatus returns the same field raw.
        return !(mHtSdk == null) && !(mHtSdk.getRtcInfo() == null) && mHtSdk.getRtcInfo().userApplyStatus == 2;
    }


    public void exchangeVideoAndWhiteboard() {
        mHtSdk.exchangeVideoAndWhiteboard();
    }


    private void sendScore() {
        if (moduleConfigHelper == null) {
            return;
        }

        // Score event 1032 carries the host's score config and is sent only when the score module
        // is on and getZhuBo() is present.
        boolean moduleEnable = moduleConfigHelper.getModuleEnable(ModuleConfigHelper.KEY_MOD_SCORE_VISIBLE);
        //积分
        if (moduleEnable && roomInfo != null && roomInfo.getZhuBo() != null) {
            scoreLiveData.setValue(new ViewModelEvent(1032, roomInfo.getZhuBo().getScoreConfig()));
        }
    }

    @Override
    public void receiveQuestion(QuestionEntity questionEntity) {
        if (questionEntity == null) {
            return;
        }

        // An incoming answer that is not marked answered and does not come from the current user's
        // xid marks its target question answered. A null roomInfo also passes this check. The
        // matched question is dispatched again and dropped from notAnswerQuestions.
        if (!questionEntity.isHasAnswer()) { //没有回答
            if (roomInfo == null || !roomInfo.getUser().getXid().equals("" + questionEntity.getXid())) { //不是本人的提问
                if (questionEntity.isAnswer()) {//是本人或者其他人的回答
                    String replyId = questionEntity.getReplyId();
                    for (int i = notAnswerQuestions.size() - 1; i >= 0; i--) {
                        QuestionEntity question = notAnswerQuestions.get(i);
                        if (question.getId().equals(replyId)) {
                            question.setHasAnswer(true);//设置已回答
                            dispatchQuestion(question);
                            notAnswerQuestions.remove(i);
                            break;
                        }
                    }
                }
            }
        }


        // Every non-null incoming entity is dispatched, whether or not a matching question was
        // found above.
        dispatchQuestion(questionEntity);
    }

    private void dispatchQuestion(QuestionEntity questionEntity) {
        if (questionEntity.isAnswer()) {
            int i = questionList.size();
            String replyId = questionEntity.getReplyId();

            // Scans from the end for the question itself or an earlier answer to it, and inserts
            // right after the match. Example: [Q1, A1a, Q2] plus a reply to Q1 matches A1a at 1,
            // giving [Q1, A1a, A1b, Q2]; with no match, i stays at size and the answer is
            // appended.
            for (int j = i - 1; j >= 0; j--) {
                QuestionEntity question = questionList.get(j);
                if (question.getId().equals(replyId) || (!TextUtils.isEmpty(question.getReplyId())) && question.getReplyId().equals(replyId)) {
                    i = j + 1;
                    break;
                }
            }
            questionList.add(i, questionEntity);
        } else {
            questionList.add(questionEntity);
        }

        // The same list instance is set each time, so observers receive a reference to the live
        // list and not a snapshot.
        questionLiveData.setValue(questionList);
    }

    public void sendQuestion(String content, Callback callback) {
        // Empty content or a missing SDK returns quietly without invoking the callback.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        if (mHtSdk == null) {
            return;
        }
        // The question text and callback are handed to the socket emit under "question:ask".
        mHtSdk.emit("question:ask", content, callback);
    }

    @Override
    public void onLiveModeChange(int liveMode) {
        super.onLiveModeChange(liveMode);
    }

    @Override
    public void signStart(SignEntity signEntity) {
        // Sign start sends event 1040 with the entity, and signEnd sends 1041 with null.
        signLiveData.setValue(new ViewModelEvent(1040, signEntity));
    }

    @Override
    public void signEnd() {
        signLiveData.setValue(new ViewModelEvent(1041, null));
    }


    @Override
    void initData() {

    }


}
