/*
 * Binds each mic tile from a VideoStatusData and lets callers refresh only part of a tile.
 * notifyDataOfPart sends a work code as the RecyclerView payload, and onBindViewHolder switches on
 * the first payload. Depending on the code, it updates the volume bar, the trophy count, or the
 * camera and mic state; with no payload it updates everything, including the video view. The video
 * view is moved from wherever it is into the tile's frame, and the name bar's colour is set from
 * who the user is. Each tile's exit button reports its data to the full-screen listener.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalrerex.cloudlive.rtclive.BR;
import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.common.entity.VideoStatusData;
import com.zalrerex.cloudlive.rtclive.databinding.RtcItemOneToMultiVideoBinding;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.base.BaseDatabindingAdapter;
import com.zalrerex.sdk.rtc.entity.AudioVolumeEntity;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;
import com.zalrerex.widget.ProcessView;

import java.util.List;

/**
 * The mic strip of the class screen: one tile per user on the mic, with the user's video, name bar,
 * camera and microphone state. A payload refreshes one part of a tile.
 */
public class OTMVideoAdapter extends BaseDatabindingAdapter<VideoStatusData> {
    /**
     * Payload codes for notifyDataOfPart, which only need to differ from each other; their values
     * are 65536, 65538, 65539, 65541 and 65542.
     */
    public static final int PARTIAL_REFRESH = 1 << 16;//局部刷新
    public static final int DRAW = (1 << 16) + 2;//画笔
    public static final int AWARD = (1 << 16) + 3;//奖杯数量
    public static final int AUDIO_VOLUME = (1 << 16) + 5;//音量
    public static final int VIDEO = (1 << 16) + 6;//视频

    /**
     * Only onExitFullScreen is called from this adapter; while this is null, the exit button does
     * nothing.
     */
    private OnFullScreenListener mOnFullScreenListener;

    @Override
    protected int getLayoutId() {
        return R.layout.rtc_item_one_to_multi_video;
    }

    @Override
    protected int getVariableId() {
        return BR.videoData;
    }

    public void notifyDataOfPart(int position, int work) {
        // RecyclerView hands work to onBindViewHolder as a payload; if several are queued before
        // the tile is bound, only the first in the list is acted on.
        notifyItemChanged(position, work);
    }

    @Override
    public void onBindViewHolder(ViewHolder<VideoStatusData> holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        final RtcItemOneToMultiVideoBinding binding = (RtcItemOneToMultiVideoBinding) holder.getBinding();
        final VideoStatusData data = getItem(position);
        RtcUserEntity rtcUserEntity = data.getRtcUserEntity();
        // An offline status of 1 counts as offline; any other value counts as online.
        boolean isOffline = data.getVideoOfflineStatus() == 1;
        // Trophies show only for the role "user", and only when the data asks for them.
        if ("user".equals(rtcUserEntity.getRole())) {
            binding.awardLl.setVisibility(data.isTrophyVisibilty() ? View.VISIBLE : View.INVISIBLE);
        } else {
            // Other roles show no trophies, also in a recycled cell.
            binding.awardLl.setVisibility(View.INVISIBLE);
        }
        // No payload means a full bind, handled like VIDEO. A payload that is not an Integer
        // throws on this cast.
        int work = payloads.isEmpty() ? VIDEO : (int) payloads.get(0);
        switch (work) {
            case AUDIO_VOLUME:
                setAudioProcess(binding.ivAudioProcess, data.getAudioVolumeEntity());
                break;
            case AWARD:
                setAwardData(binding.tvAwardCount, rtcUserEntity.getScore());
                break;
            // PARTIAL_REFRESH and DRAW both redo only the camera and mic state.
            case PARTIAL_REFRESH:
            case DRAW:
                setValue(rtcUserEntity, isOffline, binding);
                break;
            // VIDEO and any unknown code rebuild the whole tile.
            default:
                setVideo(data.getVideoView(), rtcUserEntity, binding);
                setValue(rtcUserEntity, isOffline, binding);
                setAwardData(binding.tvAwardCount, rtcUserEntity.getScore());
                break;
        }
        // Set on every bind so the button reports this bind's data, not that of an earlier item
        // shown in a recycled tile.
        binding.ivRtcFullExitScreen.setOnClickListener(v -> {
            if (mOnFullScreenListener != null) {
                mOnFullScreenListener.onExitFullScreen(data);
            }
        });
    }

    private void setVideo(View videoView, RtcUserEntity rtcUserEntity, RtcItemOneToMultiVideoBinding binding) {
        // A view already in this tile is left in place, so a full rebind does not detach and
        // re-add it.
        if (videoView == null || videoView.getParent() == binding.videoLayout) {
            return;
        }
        // A view that still has a parent cannot be added to another, so it is first taken out of
        // its old tile.
        if (videoView.getParent() != null) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        // Clears any video left behind by the item this recycled tile showed before.
        binding.videoLayout.removeAllViews();
        binding.setVariable(BR.fullscreen, false);
        int color = mContext.getResources().getColor(R.color.otm_bottom_user_bg);
        // The bar gets the own colour for this user, a second colour for the role spadmin, and the
        // user colour otherwise.
        if (rtcUserEntity.isMe()) {
            color = mContext.getResources().getColor(R.color.otm_bottom_me_bg);
        } else if ("spadmin".equals(rtcUserEntity.getRole())) {
            color = mContext.getResources().getColor(R.color.otm_bottom_spdin_bg);
        }
        binding.llBottom.getDelegate().setBackgroundColor(color);
        binding.videoLayout.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void setAudioProcess(ProcessView ivAudioProcess, AudioVolumeEntity audioVolumeEntity) {
        // With no volume data, the bar keeps what it showed before.
        if (audioVolumeEntity == null) {
            return;
        }
        ivAudioProcess.setTotal(audioVolumeEntity.totalVolume);
        ivAudioProcess.setProgress(audioVolumeEntity.volume);
    }

    private void setAwardData(TextView view, int score) {
        // Integer division: a score of 7 shows "x 3", and a score of 1 shows "x 0".
        view.setText("x " + score / 2);
    }

    private void setValue(RtcUserEntity rtcUserEntity, boolean isOffline, RtcItemOneToMultiVideoBinding binding) {
        // Offline wins over the camera state: the cover and the loading spinner show, and the
        // avatar is hidden.
        if (isOffline) {
            binding.allClose.setVisibility(View.VISIBLE);
            binding.progressLoading.setVisibility(View.VISIBLE);
            binding.ivAllCloseAvatar.setVisibility(View.GONE);
        } else if (rtcUserEntity.isVideoOpen()) {
            binding.ivAudio.setVisibility(rtcUserEntity.isAudioOpen() ? View.GONE : View.VISIBLE);
            binding.allClose.setVisibility(View.GONE);
            binding.progressLoading.setVisibility(View.GONE);
        } else {
            binding.ivAudio.setVisibility(View.GONE);
            binding.allClose.setVisibility(View.VISIBLE);
            binding.progressLoading.setVisibility(View.GONE);
            binding.ivAllCloseAvatar.setVisibility(View.VISIBLE);
            binding.ivAllCloseAvatar.setImageResource(rtcUserEntity.isAudioOpen() ? R.mipmap.rtc_icon_item_audio
                    : TextUtils.equals("spadmin", rtcUserEntity.getRole()) ? R.mipmap.rtc_video_default_spadmin_avatar
                    : R.mipmap.rtc_video_default_user_avatar);
        }
        // In all three cases the volume bar shows only while the mic is open.
        binding.ivAudioProcess.setVisibility(rtcUserEntity.isAudioOpen() ? View.VISIBLE : View.GONE);
    }

    public void setOnFullScreenListener(OnFullScreenListener listener) {
        mOnFullScreenListener = listener;
    }

    public interface OnFullScreenListener {
        void onFullScreen(VideoStatusData data);

        void onExitFullScreen(VideoStatusData data);
    }
}
