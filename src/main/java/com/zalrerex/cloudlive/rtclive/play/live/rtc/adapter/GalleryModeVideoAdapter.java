/*
 * Binds each participant's RTC state to a gallery cell. A full bind moves the participant's video
 * view into the cell, picks the bottom bar colour and sets the overlay. Partial binds, started
 * through notifyDataOfPart, carry work codes as payloads and refresh only the video, volume,
 * trophy count or overlay. getItemCount pads the list with extra cells for some sizes, and
 * getItemViewType marks those cells with -1 so onBindViewHolder draws them as empty avatar cells.
 * setValue holds the overlay rules shared by the full and partial paths.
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
import com.zalrerex.cloudlive.rtclive.databinding.RtcItemGalleryModeVideoBinding;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.base.BaseDatabindingAdapter;
import com.zalrerex.sdk.rtc.entity.AudioVolumeEntity;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;
import com.zalrerex.widget.ProcessView;

import java.util.Iterator;
import java.util.List;

public class GalleryModeVideoAdapter extends BaseDatabindingAdapter<VideoStatusData> {

    /**
     * Receives the exit-full-screen tap from a cell; it may stay null, and taps are then ignored.
     */
    private OnFullScreenListener mOnFullScreenListener;

    /**
     * Payload work codes for notifyDataOfPart; each is above 65535, so none collides with the -1
     * that onBindViewHolder treats as a request for a full bind.
     */
    public static final int PARTIAL_REFRESH = 1 << 16;//局部刷新
    public static final int AWARD = (1 << 16) + 3;//奖杯数量
    public static final int AUDIO_VOLUME = (1 << 16) + 5;//音量
    public static final int VIDEO = (1 << 16) + 6;//视频


    @Override
    protected int getVariableId() {
        return BR.videoData;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rtc_item_gallery_mode_video;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Sends work as a payload so onBindViewHolder runs only the matching partial update instead of
     * a full bind.
     */
    public void notifyDataOfPart(int position,int work){
        notifyItemChanged(position, Integer.valueOf(work));
    }

    @Override
    public void onBindViewHolder(ViewHolder<VideoStatusData> holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        boolean isVideoOfflineStatus ;
        final RtcItemGalleryModeVideoBinding binding = (RtcItemGalleryModeVideoBinding)holder.getBinding();
        // Placeholder cell beyond the data list
        if (getItemViewType(position) == -1) {
            binding.ivAudio.setVisibility(View.GONE);
            binding.allClose.setVisibility(View.VISIBLE);
            binding.progressLoading.setVisibility(View.GONE);
            binding.ivAllCloseAvatar.setVisibility(View.VISIBLE);
            binding.ivAllCloseAvatar.setImageResource(R.mipmap.rtc_video_default_user_avatar);
            return;
        }

        // Reached only for positions inside dataList, because padded positions returned above.
        final VideoStatusData data = getItem(position);
        View videoView = data.getVideoView();
        final RtcUserEntity rtcUserEntity = data.getRtcUserEntity();


        // Only the "user" role shows trophies; other roles hide them, also in a recycled cell.
        if(rtcUserEntity.getRole().equals("user")){
            binding.awardLl.setVisibility(data.isTrophyVisibilty()?View.VISIBLE:View.INVISIBLE);
        }else{
            binding.awardLl.setVisibility(View.INVISIBLE);
        }
        // Only the value 1 counts as offline; it makes setValue show the loading state whatever
        // the audio and video flags say.
        isVideoOfflineStatus = data.getVideoOfflineStatus() == 1;
        // A non-empty payload list whose first entry is not -1 is handled as partial updates, with
        // every entry read as an int work code and applied in order; an empty list, or one
        // starting with -1, falls through to the full bind.
        if(payloads.size()!=0&&(int)payloads.get(0)!=-1){
            Iterator<Object> iterator = payloads.iterator();
            while (iterator.hasNext()){
                int work = (int)iterator.next();
                switch (work){
                    // Re-attaches the video view if needed and redraws the overlay, without
                    // touching the bottom bar colour or the exit listener.
                    case VIDEO:
                        setVideo(videoView, binding);
                        setValue(rtcUserEntity, isVideoOfflineStatus, binding);
                        break;
                    case AUDIO_VOLUME:
                        setAudioProcess(binding.ivAudioProcess, data.getAudioVolumeEntity());
                        break;
                    case AWARD:
                        setAwardData(binding.tvAwardCount,rtcUserEntity.getScore());
                        break;
                    case PARTIAL_REFRESH:
                        setValue(rtcUserEntity, isVideoOfflineStatus, binding);
                        break;
                }
            }
        }else{
            // Without a video view the cell keeps whatever view and overlay it had before.
            if (videoView == null) {
                return;
            }
            // A View can have only one parent, so it is detached from any previous cell before
            // being added here. It is left alone if it is already in this cell's layout; the
            // overlay is refreshed either way.
            if(!(videoView.getParent() != null && videoView.getParent() == binding.videoLayout)) {
                if (videoView.getParent() != null) {
                    ((ViewGroup) videoView.getParent()).removeView(videoView);
                }
                binding.videoLayout.removeAllViews();
                // A cell that gets a newly attached video view always starts out of full screen.
                binding.setVariable(BR.fullscreen, false);
                // Colour priority is the local user first, then the spadmin role, and otherwise
                // the default user colour.
                int color = mContext.getResources().getColor(R.color.otm_bottom_user_bg);
                if (rtcUserEntity.isMe()) {
                    color = mContext.getResources().getColor(R.color.otm_bottom_me_bg);
                } else if ("spadmin".equals(rtcUserEntity.getRole())) {
                    color = mContext.getResources().getColor(R.color.otm_bottom_spdin_bg);
                }
                binding.llBottom.getDelegate().setBackgroundColor(color);
                binding.videoLayout.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // The click handler captures this position's data, and it is replaced only when a
                // new video view is attached.
                binding.ivRtcFullExitScreen.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mOnFullScreenListener != null) {
                            mOnFullScreenListener.onExitFullScreen(data);
                        }
                    }
                });
            }
            setValue(rtcUserEntity, isVideoOfflineStatus, binding);
        }
    }

    private void setAudioProcess(ProcessView ivAudioProcess, AudioVolumeEntity audioVolumeEntity) {
        ivAudioProcess.setTotal(audioVolumeEntity.totalVolume);
        ivAudioProcess.setProgress(audioVolumeEntity.volume);
    }

    private void setAwardData(TextView view, int score) {
        // Integer division halves the score, so a score of 5 shows "x 2".
        view.setText("x " + score / 2);
    }

    /**
     * Partial-update form of the attach step in onBindViewHolder: it moves the video view out of
     * its old parent and fills this cell's layout with it.
     */
    private void setVideo(View videoView, RtcItemGalleryModeVideoBinding binding){
        // A cell whose video view is still missing keeps its layout, as in the full bind.
        if(videoView == null || videoView.getParent() != null && videoView.getParent() == binding.videoLayout)return;
        if (videoView.getParent() != null) {
            ((ViewGroup)videoView.getParent()).removeView(videoView);
        }
        binding.videoLayout.removeAllViews();
        binding.videoLayout.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Chooses the overlay from the offline flag first, then from the four combinations of video
     * and audio being open. Only the states with video closed show the avatar: an audio icon when
     * audio is on, and a role-based default avatar when both are off.
     */
    private void setValue(RtcUserEntity rtcUserEntity, boolean isVideoOfflineStatus,
                          RtcItemGalleryModeVideoBinding binding) {
        if (isVideoOfflineStatus) {
            binding.allClose.setVisibility(View.VISIBLE);
            binding.progressLoading.setVisibility(View.VISIBLE);
            binding.ivAllCloseAvatar.setVisibility(View.GONE);
        } else {
            if (rtcUserEntity.isVideoOpen() && !rtcUserEntity.isAudioOpen()) {
                binding.ivAudio.setVisibility(View.VISIBLE);
                binding.ivAllCloseAvatar.setVisibility(View.GONE);
                binding.progressLoading.setVisibility(View.GONE);
                binding.allClose.setVisibility(View.GONE);
            } else if (!rtcUserEntity.isVideoOpen() && rtcUserEntity.isAudioOpen()) {
                binding.ivAudio.setVisibility(View.GONE);
                binding.allClose.setVisibility(View.VISIBLE);
                binding.progressLoading.setVisibility(View.GONE);
                binding.ivAllCloseAvatar.setVisibility(View.VISIBLE);
                binding.ivAllCloseAvatar.setImageResource(R.mipmap.rtc_icon_item_audio);
            } else if(rtcUserEntity.isVideoOpen() && rtcUserEntity.isAudioOpen()){
                binding.ivAudio.setVisibility(View.GONE);
                binding.allClose.setVisibility(View.GONE);
            } else{
                binding.ivAudio.setVisibility(View.GONE);
                binding.allClose.setVisibility(View.VISIBLE);
                binding.progressLoading.setVisibility(View.GONE);
                binding.ivAllCloseAvatar.setVisibility(View.VISIBLE);
                binding.ivAllCloseAvatar.setImageResource(TextUtils.equals("spadmin", rtcUserEntity.getRole())?
                        R.mipmap.rtc_video_default_spadmin_avatar : R.mipmap.rtc_video_default_user_avatar);
            }
        }
        // The volume bar follows the audio flag in every case, including offline.
        binding.ivAudioProcess.setVisibility(rtcUserEntity.isAudioOpen() ? View.VISIBLE : View.GONE);
    }

    public void setOnFullScreenListener(OnFullScreenListener listener){
        mOnFullScreenListener = listener;
    }

    /**
     * Each callback receives the VideoStatusData of the cell involved.
     */
    public interface OnFullScreenListener{
        void onFullScreen(VideoStatusData data);
        void onExitFullScreen(VideoStatusData data);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the data, which getItemCount adds, get type -1 so onBindViewHolder draws
        // them as placeholders.
        if (position >= dataList.size()) {
            return -1;
        }

        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Pads the count by one for 3, 5, 8, 11 or 14 items and by two for 7, 10 or 13. For
        // example, 7 items give 9 cells and 5 items give 6, so the padded totals are 4, 6, 9, 12
        // and 15; any other size is returned unchanged.
        int ds = dataList.size();
        boolean isAddCount_1 = ds == 3 ||
                ds == 5 ||
                ds == 8 ||
                ds == 11 ||
                ds == 14;

        boolean isAddCount_2 = ds == 7 ||
                ds == 10 ||
                ds == 13 ;

        int addCount = 0;

        if (isAddCount_1) {
            addCount = 1;
        } else if (isAddCount_2) {
            addCount = 2;
        }

        return dataList.size() + addCount;
    }

}
