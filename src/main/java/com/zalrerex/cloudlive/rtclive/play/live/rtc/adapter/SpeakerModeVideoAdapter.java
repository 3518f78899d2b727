/*
 * Shows one tile per participant in a video grid. Each VideoStatusData supplies a live video View
 * that is moved into the tile's container, along with camera and mic state, a trophy score and the
 * audio volume. A full bind attaches the video, draws the status overlays and wires the
 * exit-fullscreen and double-tap handlers. A partial bind, sent through notifyDataOfPart with an
 * int payload, redraws only the part the payload names. Because a View can have only one parent,
 * setVideoView detaches the video from its current container before adding it here.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.adapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.zalrerex.cloudlive.rtclive.BR;
import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.common.entity.VideoStatusData;
import com.zalrerex.cloudlive.rtclive.databinding.RtcItemOneToMultiVideoBinding;
import com.zalrerex.cloudlive.rtclive.util.OnDoubleTapListener;
import com.zalrerex.sdk.rtc.entity.AudioVolumeEntity;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;
import com.zalrerex.widget.ProcessView;

import java.util.Iterator;
import java.util.List;

public class SpeakerModeVideoAdapter extends BaseQuickAdapter<VideoStatusData, BaseDataBindingHolder<RtcItemOneToMultiVideoBinding>> {

    /**
     * Receives the item and its current adapter position on a double tap. While it is null, double
     * taps do nothing.
     */
    protected OnItemDoubleClickListener onItemDoubleClickListener;
    /**
     * Receives the tile's data when its exit-fullscreen button is clicked. Null is checked at
     * click time.
     */
    private OnFullScreenListener mOnFullScreenListener;

    /**
     * Payload codes for notifyDataOfPart. The payload-aware convert switches on the first payload.
     * Any other value only refreshes the data binding and the trophy visibility.
     */
    public static final int PARTIAL_REFRESH = 0x10000;
    public static final int AWARD = 0x10003;
    public static final int AUDIO_VOLUME = 0x10005;
    public static final int VIDEO = 0x10006;


    /**
     * 只更新视频
     */
    private final static int UPDATE_VIDEO = -0x1;

    /**
     * Every tile uses the same item layout. Its binding is reached through BaseDataBindingHolder.
     */
    public SpeakerModeVideoAdapter() {
        super(R.layout.rtc_item_one_to_multi_video);
    }

    /**
     * 增量刷新
     *
     * @param position item position
     * @param type     刷新类型:
     *                 {@link com.zalrerex.cloudlive.rtclive.play.live.rtc.adapter.SpeakerModeVideoAdapter#AWARD} 刷新奖杯
     *                 {@link com.zalrerex.cloudlive.rtclive.play.live.rtc.adapter.SpeakerModeVideoAdapter#AUDIO_VOLUME} 刷新音量
     */
    public void notifyDataOfPart(int position, int type) {
        // Passing the type as a payload makes the library call the three-argument convert instead
        // of the full one. That avoids reattaching the video and resetting the listeners.
        notifyItemChanged(position, type);
    }


    @Override
    protected void convert(BaseDataBindingHolder<RtcItemOneToMultiVideoBinding> holder, VideoStatusData data) {
        RtcItemOneToMultiVideoBinding dataBinding = holder.getDataBinding();
        // A null item leaves the recycled tile untouched.
        if (data == null) {
            return;
        }

        if (dataBinding != null) {
            dataBinding.setVideoData(data);
            dataBinding.executePendingBindings();
        }
        View videoView = data.getVideoView();
        // Without a video View, only the data-bound fields update. The trophy visibility, click
        // handler and touch handler are skipped too.
        if (videoView == null) {
            return;
        }
        // Only a status of exactly 1 counts as offline. Every other value takes the online
        // branches in setValue.
        boolean isOffline = data.getVideoOfflineStatus() == 1;
        RtcUserEntity rtcUserEntity = data.getRtcUserEntity();
        setVideoView(videoView, rtcUserEntity, isOffline, dataBinding);
        // getRole() must be non-null here. Only the "user" role has its trophy row shown or
        // hidden. Other roles keep whatever visibility the layout or an earlier bind left.
        if (rtcUserEntity.getRole().equals("user")) {
            dataBinding.awardLl.setVisibility(data.isTrophyVisibilty() ? View.VISIBLE : View.INVISIBLE);
        }
        // The listener is replaced on each bind so that it captures this item and not the one a
        // recycled holder showed before.
        dataBinding.ivRtcFullExitScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnFullScreenListener != null) {
                    mOnFullScreenListener.onExitFullScreen(data);
                }
            }
        });

        dataBinding.getRoot().setOnTouchListener(new OnDoubleTapListener(getContext()) {
            @Override
            public void onDoubleTap(View v, MotionEvent e) {
                if (onItemDoubleClickListener != null) {
                    // The position is looked up at tap time, so it stays correct after items are
                    // inserted or removed since the bind.
                    onItemDoubleClickListener.onItemDoubleClick(data, getItemPosition(data));
                }
            }

            @Override
            public void onSingleTapUp() {
                super.onSingleTapUp();
            }
        });

    }

    @Override
    protected void convert(BaseDataBindingHolder<RtcItemOneToMultiVideoBinding> holder, VideoStatusData data, List<?> payloads) {

        super.convert(holder, data, payloads);
        if (data == null) {
            return;
        }
        RtcItemOneToMultiVideoBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setVideoData(data);
            dataBinding.executePendingBindings();
        }
        // Unlike the full bind, a null video View does not stop the method here. setVideoView
        // returns on null by itself.
        View videoView = data.getVideoView();
        boolean isOffline = data.getVideoOfflineStatus() == 1;
        RtcUserEntity rtcUserEntity = data.getRtcUserEntity();
        // The same role rule as the full bind applies. It runs for every payload, even ones that
        // match no case.
        if (rtcUserEntity.getRole().equals("user")) {
            dataBinding.awardLl.setVisibility(data.isTrophyVisibilty() ? View.VISIBLE : View.INVISIBLE);
        }
        // 只处理第一个 payload
        Iterator<?> iterator = payloads.iterator();
        if (iterator.hasNext()) {
            // The payload is unboxed to int, so every payload sent must be an Integer. Codes with
            // no case change nothing further.
            switch ((int) iterator.next()) {
                case PARTIAL_REFRESH:
                    // Redraws only the camera, mic and loading overlays, without touching the
                    // video View.
                    setValue(rtcUserEntity, isOffline, dataBinding);
                    break;
                case AWARD:
                    // The trophy text shows half the score. See setAwardData.
                    setAwardData(dataBinding.tvAwardCount, rtcUserEntity.getScore());
                    break;
                case AUDIO_VOLUME:
                    setAudioProcess(dataBinding.ivAudioProcess, data.getAudioVolumeEntity());
                    break;
                case UPDATE_VIDEO:
                    // Overlays are redrawn only if setVideoView actually has to move the view into
                    // this tile.
                    setVideoView(videoView, rtcUserEntity, isOffline, dataBinding);
                    break;
                case VIDEO:
                    // setValue runs a second time when the view is moved, but it is idempotent, so
                    // the overlays always end up current.
                    setVideoView(videoView, rtcUserEntity, isOffline, dataBinding);
                    setValue(rtcUserEntity, isOffline, dataBinding);
                    break;
            }
        }

    }

    /**
     * 设置视频view
     */
    private void setVideoView(View videoView, RtcUserEntity rtcUserEntity, boolean isOffline, RtcItemOneToMultiVideoBinding dataBinding) {
        if (videoView == null) {
            return;
        }

        // If the view already sits in this tile's container, nothing happens. Background color and
        // overlays then stay as they were.
        if (videoView.getParent() == null || videoView.getParent() != dataBinding.videoLayout) {
            // Detaching first is required: adding a View that still has a parent throws
            // IllegalStateException.
            if (videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            // Clearing the container guarantees the tile holds a single video, even if an earlier
            // bind left another one in it.
            dataBinding.videoLayout.removeAllViews();
            // A freshly attached view always starts in the non-fullscreen layout state.
            dataBinding.setVariable(BR.fullscreen, false);
            // The role "spadmin" gets its own bottom-bar color. Every other role, including null,
            // gets the user color.
            int bgColor = getContext().getResources().getColor(TextUtils.equals(rtcUserEntity.getRole(), "spadmin") ? R.color.otm_bottom_spdin_bg : R.color.otm_bottom_user_bg);
            dataBinding.llBottom.getDelegate().setBackgroundColor(bgColor);
            dataBinding.videoLayout.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            setValue(rtcUserEntity, isOffline, dataBinding);
        }
    }

    /**
     * 设置音量
     */
    private void setAudioProcess(ProcessView ivAudioProcess, AudioVolumeEntity audioVolumeEntity) {
        // A null entity keeps the last drawn volume instead of clearing the bar.
        if (audioVolumeEntity == null) {
            return;
        }
        ivAudioProcess.setTotal(audioVolumeEntity.totalVolume);
        ivAudioProcess.setProgress(audioVolumeEntity.volume);
    }

    private void setAwardData(TextView tvAwardCount, int score) {
        // Integer division rounds down, so a score of 7 shows "x 3".
        tvAwardCount.setText("x " + score / 2);
    }

    private void setValue(RtcUserEntity rtcUserEntity, boolean isOffline, RtcItemOneToMultiVideoBinding binding) {

        // The branches are checked in order, so offline wins over any camera or mic state. The
        // offline branch leaves ivAudio as it was.
        if (isOffline) {
            //视频离线
            binding.allClose.setVisibility(View.VISIBLE);
            binding.progressLoading.setVisibility(View.VISIBLE);
            binding.ivAllCloseAvatar.setVisibility(View.GONE);
        } else if (rtcUserEntity.isVideoOpen() && !rtcUserEntity.isAudioOpen()) {
            //摄像头开。未开麦，显示麦克风标识
            binding.ivAudio.setVisibility(View.VISIBLE);
            binding.ivAllCloseAvatar.setVisibility(View.GONE);
            binding.progressLoading.setVisibility(View.GONE);
            binding.allClose.setVisibility(View.GONE);
        } else if (!rtcUserEntity.isVideoOpen() && rtcUserEntity.isAudioOpen()) {
            //摄像头关。开麦,显示声音标识
            binding.ivAudio.setVisibility(View.GONE);
            binding.allClose.setVisibility(View.VISIBLE);
            binding.progressLoading.setVisibility(View.GONE);
            binding.ivAllCloseAvatar.setVisibility(View.VISIBLE);
            binding.ivAllCloseAvatar.setImageResource(R.mipmap.rtc_icon_item_audio);
        } else if (!rtcUserEntity.isVideoOpen() && !rtcUserEntity.isAudioOpen()) {
            //摄像头未开 、且未开麦：默认头像处理
            binding.ivAudio.setVisibility(View.GONE);
            binding.allClose.setVisibility(View.VISIBLE);
            binding.progressLoading.setVisibility(View.GONE);
            binding.ivAllCloseAvatar.setVisibility(View.VISIBLE);
            binding.ivAllCloseAvatar.setImageResource(TextUtils.equals("spadmin", rtcUserEntity.getRole()) ? R.mipmap.rtc_video_default_spadmin_avatar : R.mipmap.rtc_video_default_user_avatar);
        } else {
            binding.ivAudio.setVisibility(View.GONE);
            binding.allClose.setVisibility(View.GONE);
        }
        // The volume bar follows the mic flag alone, so it also shows on an offline tile whose mic
        // is open.
        binding.ivAudioProcess.setVisibility(!rtcUserEntity.isAudioOpen() ? View.GONE : View.VISIBLE);
        // The draw indicator is hidden on every overlay refresh.
        binding.ivDraw.setVisibility(View.GONE);
    }

    public void setOnFullScreenListener(OnFullScreenListener mOnFullScreenListener) {
        this.mOnFullScreenListener = mOnFullScreenListener;
    }

    public void setOnItemDoubleClickListener(OnItemDoubleClickListener onItemDoubleClickListener) {
        this.onItemDoubleClickListener = onItemDoubleClickListener;
    }

    /**
     * The position is the item's adapter index at the moment of the tap.
     */
    public interface OnItemDoubleClickListener {
        /**
         * 双击回调
         *
         * @param videoStatusData data
         * @param position        position
         */
        void onItemDoubleClick(VideoStatusData videoStatusData, int position);
    }

    /**
     * 全屏模式的进入、退出响应
     */
    public interface OnFullScreenListener {

        void onFullScreen(VideoStatusData videoStatusData);


        void onExitFullScreen(VideoStatusData videoStatusData);
    }

}
