/*
 * Shows an RTC live room in a speaker layout: entry 0 of the view model's video list fills a large
 * 4:3 frame, and the other entries go into a horizontal strip below it. Two LiveData observers
 * show or hide the strip and keep the isOpenRtc flag, which sets the frame's height. The
 * OnVideoDataChangeListener callbacks map each view-model position either to the big frame
 * (position 0) or to the strip at that position minus one. Double taps put the frame or a strip
 * item into full screen through the view model's full-screen helper. initData must run first,
 * since it sets binding, registers this fragment as the listener and builds the adapter.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.common.entity.VideoStatusData;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutSpeakerModeBinding;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.activity.LiveOneToOneNativeActivity;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.adapter.SpeakerModeVideoAdapter;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.bean.ViewModelEvent;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.viewmodel.BaseLiveRtcViewModel;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.viewmodel.LiveOneToMultiViewModel;
import com.zalrerex.cloudlive.rtclive.util.OnDoubleTapListener;
import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.rtc.entity.AudioVolumeEntity;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description
 * rtc Speaker模式的 Fragment
 */
public class RtcSpeakerModeFragment extends BaseRtcLiveModeFragment implements BaseLiveRtcViewModel.OnVideoDataChangeListener {

    /**
     * Set in initData from getBinding(); every view access in this class goes through it.
     */
    private RtcLayoutSpeakerModeBinding binding;
    private SpeakerModeVideoAdapter speakerModeVideoAdapter;

    /**
     * True while the strip is shown. setVideoLayoutWidthHeight subtracts the strip's height only
     * when this is true. RTC events 10 and 13 set it; event 11 and live-status types 1 and 3 clear
     * it.
     */
    private boolean isOpenRtc = false;
    /**
     * Last full-screen state chosen by videoFullScreen. notifyItemRemoved reads it to close full
     * screen before it removes a strip item.
     */
    private boolean isVideoFull;
    /**
     * Stays 0 unless the host activity is LiveOneToOneNativeActivity. The value picks how
     * notifyItemRangeChanged rebuilds the strip and whether the full-screen xid is reported to the
     * view model.
     */
    private int modeType;//1 为 OTO模式
    /**
     * Returns a fragment with an empty arguments bundle; all state comes later from the shared
     * view model.
     */
    public static RtcSpeakerModeFragment newInstance() {
        Bundle args = new Bundle();

        RtcSpeakerModeFragment fragment = new RtcSpeakerModeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The mode is fixed once, at attach time, from the host activity's type.
        if(context instanceof LiveOneToOneNativeActivity) {
            modeType = 1;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The observers end with the view's lifecycle and are kept for the next view.
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rtc_layout_speaker_mode;
    }

    @Override
    protected void initData() {
        binding = (RtcLayoutSpeakerModeBinding) getBinding();
        // When the view model or the SDK instance is missing, nothing is wired. The adapter then
        // stays null, so the callbacks that check it do nothing.
        if (baseViewModel  != null && HtSdk.getInstance() != null) {
            HtSdk.getInstance().setLiveStatusViewController(binding.liveStatus);
            baseViewModel.setOnVideoDataChangeListener(this);
            // Both observers are tied to the view lifecycle, so events stop once the view is
            // destroyed.
            baseViewModel.getRtcStatusLiveData().observe(getViewLifecycleOwner(), rtcObserver);
            baseViewModel.getliveStatusLiveData().observe(getViewLifecycleOwner(), liveStatusObserver);
            initAdapter();
            binding.flVideoParent.setOnTouchListener(new OnDoubleTapListener(getActivity()) {
                @Override
                public void onDoubleTap(View v, MotionEvent event) {
                    super.onDoubleTap(v, event);
                    // Full screen is only entered while the view model reports a live session. The
                    // exit button is shown as the way back.
                    if(baseViewModel.isLiving()) {
                        baseViewModel.getFullScreenHelper().toggleVideoFullScreen(binding.flVideoParent, true);
                        binding.fullExitScreen.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onSingleTapUp() {
                    super.onSingleTapUp();
                    // A single tap is passed to the view model, with no view change here.
                    baseViewModel.setLiveModeClick();
                }
            });
            binding.fullExitScreen.setOnClickListener(v -> {
                baseViewModel.getFullScreenHelper().toggleVideoFullScreen(binding.flVideoParent, false);
                binding.fullExitScreen.setVisibility(View.GONE);
            });
        }

    }


    /**
     * Only live-status types 1 and 3 matter here, and they only clear the flag. The frame is not
     * resized until the next RTC event calls setVideoLayoutWidthHeight.
     */
    protected Observer liveStatusObserver = (Observer<ViewModelEvent>) event -> {
        if (event == null) {
            return;
        }
        Integer status = event.getType();
        if (status == 1 || status == 3) {
            isOpenRtc = false;
        }
    };

    /**
     * Types 10 and 13 show the strip, type 11 hides and empties it, and any other type is ignored.
     * The flag is set before the frame is resized, so the height uses the new state. For example,
     * with a screen height of 1920 and a strip parent 300 tall, an open strip gives a frame 1620
     * high and 2160 wide.
     */
    protected Observer rtcObserver = new Observer<ViewModelEvent>() {
        @Override
        public void onChanged(ViewModelEvent event) {
            if (event == null) {
                return;
            }
            Integer status = event.getType();
            switch (status) {
                case 10:
                case 13:
                    setVideoVisible(View.VISIBLE);
                    isOpenRtc = true;
                    setVideoLayoutWidthHeight();
                    break;
                case 11:
                    setVideoVisible(View.GONE);
                    isOpenRtc = false;
                    setVideoLayoutWidthHeight();
                    if (speakerModeVideoAdapter != null) {
                        // The adapter's own list is cleared in place and then redrawn as a whole.
                        speakerModeVideoAdapter.getData().clear();
                        speakerModeVideoAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };

    /**
     * Builds the strip from a filtered copy of the view model's list, so removing entries from the
     * strip does not change the view model's list.
     */
    private void initAdapter() {
        binding.rvVideo.setLayoutManager(new LinearLayoutManager(binding.rvVideo.getContext(), RecyclerView.HORIZONTAL, false));
        speakerModeVideoAdapter = new SpeakerModeVideoAdapter();
        //过滤带货端
        List<VideoStatusData> videoList = baseViewModel.getVideoList();
        List<VideoStatusData> stripList = new ArrayList<>();
        if (videoList != null && videoList.size() > 0) {
            for (int i = 0; i < videoList.size(); i++) {
                // Entries whose role is "spadmin", and placeholders without a user, are kept out of
                // the strip.
                if (videoList.get(i) != null && videoList.get(i).getRtcUserEntity() != null
                        && !TextUtils.equals(videoList.get(i).getRtcUserEntity().getRole(), "spadmin")) {
                    stripList.add(videoList.get(i));
                }
            }
        }
        // The filter does not skip index 0. Later callbacks assume the strip holds the view
        // model's entries from index 1 on.
        speakerModeVideoAdapter.setList(stripList);
        binding.rvVideo.setAdapter(speakerModeVideoAdapter);
        //没有内容时显示emptyView
        speakerModeVideoAdapter.setEmptyView(R.layout.rtc_layout_rtc_up_empty_view);
        //讲解人视频添加
        addSpeakerVideoView();

        // Double-clicking an item and the item's own full-screen controls all go through
        // videoFullScreen, which keeps the state and the item's binding in step.
        speakerModeVideoAdapter.setOnItemDoubleClickListener((data, position) ->  videoFullScreen(data, true));
        speakerModeVideoAdapter.setOnFullScreenListener(new SpeakerModeVideoAdapter.OnFullScreenListener() {
            @Override
            public void onExitFullScreen(VideoStatusData data) {
                videoFullScreen(data, false);
            }

            @Override
            public void onFullScreen(VideoStatusData data) {
                videoFullScreen(data, true);
            }
        });

    }

    /**
     * Does nothing outside a live session, and does not change isVideoFull in that case. The row
     * must be on screen for findViewByPosition to return a view.
     */
    private void videoFullScreen(VideoStatusData data, boolean isVideoFull) {
        if(!baseViewModel.isLiving()){
            return;
        }
        this.isVideoFull = isVideoFull;
        List<VideoStatusData> list = speakerModeVideoAdapter.getData();
        int position = list.indexOf(data);
        // Looks up the row by adapter position, so a scrolled strip finds it too. An item not in
        // the list gives index -1, and findViewByPosition returns null, so the call ends there.
        ViewGroup container = (ViewGroup) binding.rvVideo.getLayoutManager().findViewByPosition(position);
        if (container == null) {
            return;
        }
        // The holder of the row that was found has its fullscreen binding variable set, so the
        // item layout shows the current state.
        BaseDataBindingHolder holder = (BaseDataBindingHolder) binding.rvVideo.getChildViewHolder(container);
        baseViewModel.getFullScreenHelper().toggleVideoFullScreen(container, isVideoFull);
        if (holder.getDataBinding() != null) {
            holder.getDataBinding().setVariable(BR.fullscreen, isVideoFull);
        }
        // In any mode other than 1, the view model is cast to LiveOneToMultiViewModel. It gets the
        // xid of the full-screen item, or -1 on exit.
        if (modeType != 1) {
            int xId = isVideoFull ? data.getXid() : -1;
            ((LiveOneToMultiViewModel) baseViewModel).setFullScreenXId(xId);
        }
    }

    /**
     * The helper closes whatever it has in full screen; it is not given which view that is.
     */
    private void closeVideoFullScreen() {
        baseViewModel.getFullScreenHelper().closeVideoFullScreen();
    }

    /**
     * Rv 和 rv父布局的显示与隐藏
     * @param visible
     */
    public void setVideoVisible(int visible) {
        // The strip and its parent are toggled together, so the parent takes no space when the
        // strip is hidden.
        binding.rvVideo.setVisibility(visible);
        binding.rtcSpeakerRvVideoParent.setVisibility(visible);
    }

    /**
     * Swaps the speaker area for the default avatar with no volume bar. When the SDK instance,
     * room info and its ZhuBo are all present, it also shows that nickname and empties the strip's
     * list.
     */
    protected void hideView() {
        binding.rvVideo.setVisibility(View.GONE);
        binding.rtcSpeakerRvVideoParent.setVisibility(View.GONE);
        binding.flSpeakerAllClose.setVisibility(View.VISIBLE);
        binding.ivSpeakerAllCloseAvatar.setVisibility(View.VISIBLE);
        binding.ivSpeakerAudioProcess.setVisibility(View.GONE);
        binding.ivSpeakerAllCloseAvatar.setImageResource(R.mipmap.rtc_video_default_spadmin_avatar);
        if (HtSdk.getInstance() != null && baseViewModel.getRoomInfo() != null && baseViewModel.getRoomInfo().getZhuBo() != null) {
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.rtcSpeakerModeTvName.setText(baseViewModel.getRoomInfo().getZhuBo().getNickname());
            if (speakerModeVideoAdapter != null) {
                speakerModeVideoAdapter.getData().clear();
            }
        }
    }

    /**
     * 添加讲解人视频
     */
    protected void addSpeakerVideoView() {
        // Uses entry 0 of the view model's list as the speaker. The name bar is filled when the
        // entry has a user, even if it has no video view yet.
        List<VideoStatusData> list = baseViewModel.getVideoList();
        if (list == null || list.size() == 0) {
            return;
        }
        VideoStatusData videoStatusData = list.get(0);
        if (videoStatusData == null) {
            return;
        }
        RtcUserEntity rtcUserEntity = videoStatusData.getRtcUserEntity();
        if (rtcUserEntity != null) {
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.rtcSpeakerModeTvName.setText(rtcUserEntity.getNickname());
            // The bar colour and the logo both depend on whether the role equals "spadmin".
            int color = requireActivity().getResources().getColor(TextUtils.equals(rtcUserEntity.getRole(), "spadmin")
                    ? R.color.otm_bottom_spdin_bg
                    : R.color.otm_bottom_speaker_bg);
            binding.llBottom.getDelegate().setBackgroundColor(color);
            binding.ivSpeakerLogo.setVisibility(TextUtils.equals(rtcUserEntity.getRole(), "spadmin") ? View.GONE : View.VISIBLE);
        }
        View videoView = videoStatusData.getVideoView();
        if (videoView == null) {
            return;
        }
        // When the view is already attached here, only its state is refreshed, so repeated
        // refreshes do not rebuild the layout.
        if (videoView.getParent() != null && videoView.getParent() == binding.videoLayout) {
            updateSpeakerVideoView();
            return;
        }
        // A View can have only one parent, so addView would throw IllegalStateException if the
        // view were still attached elsewhere.
        if (videoView.getParent() != null) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }

        // Clears any earlier speaker view, so the layout holds a single video.
        binding.videoLayout.removeAllViews();

        // Resized before the view is added, so the view is first laid out at the new size.
        setVideoLayoutWidthHeight();

        binding.videoLayout.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        updateSpeakerVideoView();
    }

    /**
     * 1.1 设置视频的宽高比
     * 1.1.1 得到屏幕高度
     * 1.1.2 如果有Rtc,减去Rv高度
     * 1.1.3 宽 = 高 / 0.75 (4:3)
     */
    private void setVideoLayoutWidthHeight() {
        // The params object is changed in place, and the new size applies when the frame is next
        // laid out. The strip height comes from its parent's LayoutParams, not from a measured
        // size.
        ViewGroup.LayoutParams params = binding.flVideoLayout.getLayoutParams();
        int height = DensityUtils.getScreenHeight(requireActivity());
        if (isOpenRtc) {
            //开启rtc减去Rv高度
            height = height - binding.rtcSpeakerRvVideoParent.getLayoutParams().height;
        }
        // Dividing by 0.75 gives a width of height × 4/3. For example, a height of 1080 gives a
        // width of 1440.
        int width = (int) (height / (3.0 / 4));
        params.width = width;
        params.height = height;
    }

    /**
     * 讲解人视频状态变化时,刷新视频的显示状态
     */
    protected void updateSpeakerVideoView() {
        // Sets the speaker's overlay from entry 0, with the first matching case winning. An
        // offline status of 1 shows the loading state, whatever the audio and video flags are.
        List<VideoStatusData> list = baseViewModel.getVideoList();
        if (list == null || list.size() == 0) {
            return;
        }
        VideoStatusData videoStatusData = list.get(0);
        if (videoStatusData == null) {
            return;
        }
        RtcUserEntity rtcUserEntity = videoStatusData.getRtcUserEntity();
        if (rtcUserEntity == null) {
            return;
        }
        //显示视频loading过程时动画
        if (videoStatusData.videoOfflineStatus == 1) {
            // The audio icon is not changed in this branch, so it keeps its previous visibility.
            binding.flSpeakerAllClose.setVisibility(View.VISIBLE);
            binding.progressSpeakerLoading.setVisibility(View.VISIBLE);
            binding.ivSpeakerAllCloseAvatar.setVisibility(View.GONE);
        } else if (rtcUserEntity.isVideoOpen() && !rtcUserEntity.isAudioOpen()) {
            binding.ivSpeakerAudio.setVisibility(View.VISIBLE);
            binding.ivSpeakerAllCloseAvatar.setVisibility(View.GONE);
            binding.flSpeakerAllClose.setVisibility(View.GONE);
            binding.progressSpeakerLoading.setVisibility(View.GONE);
        } else if (!rtcUserEntity.isVideoOpen() && rtcUserEntity.isAudioOpen()) {
            binding.ivSpeakerAudio.setVisibility(View.GONE);
            binding.flSpeakerAllClose.setVisibility(View.VISIBLE);
            binding.ivSpeakerAllCloseAvatar.setVisibility(View.VISIBLE);
            binding.ivSpeakerAllCloseAvatar.setImageResource(R.mipmap.rtc_icon_item_audio);
            binding.progressSpeakerLoading.setVisibility(View.GONE);
        } else if (!rtcUserEntity.isVideoOpen() && !rtcUserEntity.isAudioOpen()) {
            binding.ivSpeakerAudio.setVisibility(View.GONE);
            binding.flSpeakerAllClose.setVisibility(View.VISIBLE);
            binding.ivSpeakerAllCloseAvatar.setVisibility(View.VISIBLE);
            binding.ivSpeakerAllCloseAvatar.setImageResource(TextUtils.equals("spadmin", rtcUserEntity.getRole()) ?
                    R.mipmap.rtc_video_default_spadmin_avatar : R.mipmap.rtc_video_default_user_avatar);
            binding.progressSpeakerLoading.setVisibility(View.GONE);
        } else {
            // Both audio and video are open here, so the cover is removed to show live video.
            binding.ivSpeakerAudio.setVisibility(View.GONE);
            binding.flSpeakerAllClose.setVisibility(View.GONE);
        }
        //如果主播开启声音显示音量条，否则不显示
        binding.ivSpeakerAudioProcess.setVisibility(rtcUserEntity.isAudioOpen() ? View.VISIBLE : View.GONE);
        // Without a volume entity the bar keeps its previous total and progress.
        AudioVolumeEntity audioVolumeEntity = videoStatusData.getAudioVolumeEntity();
        if (audioVolumeEntity == null) {
            return;
        }
        binding.ivSpeakerAudioProcess.setTotal(audioVolumeEntity.totalVolume);
        binding.ivSpeakerAudioProcess.setProgress(audioVolumeEntity.volume);
    }

    @Override
    public void updateItemOfPart(int position, int payload) {
        if (speakerModeVideoAdapter == null) {
            return;
        }
        // Index 0 of the view model's video list is shown in videoLayout, not in the strip, so
        // strip positions are the view-model position minus one. Payload -1 or VIDEO rebuilds the
        // speaker view; any other payload only refreshes its icons and volume.
        if (position == 0) {
            if (payload == -1 || payload == SpeakerModeVideoAdapter.VIDEO) {
                addSpeakerVideoView();
            } else {
                updateSpeakerVideoView();
            }
        } else {
            // Payload -1 first replaces strip index position − 1 with the view model's current
            // object. For example, position 3 refreshes strip index 2.
            if (payload == -1) {
                VideoStatusData videoStatusData = baseViewModel.getVideoList().get(position);
                speakerModeVideoAdapter.getData().set(position - 1, videoStatusData);
            }
            speakerModeVideoAdapter.notifyDataOfPart(position - 1, payload);
        }
    }

    @Override
    public void notifyItemRangeChanged(int start, int count) {
        if (start == 0) {
            //刷新讲解人视频
            addSpeakerVideoView();
        } else {
            //将讲解人排除  和讲解人调换位置
            VideoStatusData videoStatusData = baseViewModel.getVideoList().get(start);
            List<VideoStatusData> data = speakerModeVideoAdapter.getData();
            if (modeType == 1) {
                // In mode 1, an entry already in the strip is written over strip index 0 and the
                // whole strip is redrawn. Otherwise it is inserted at index 0.
                if (data.contains(videoStatusData)) {
                    data.set(0, videoStatusData);
                    speakerModeVideoAdapter.notifyDataSetChanged();
                    return;
                }
                speakerModeVideoAdapter.addData(0, videoStatusData);
            } else {
                // In other modes the strip is rebuilt from view-model index 1 on. The loop stops
                // at the first entry without a user or video view and returns before the range
                // refresh below.
                data.clear();
                speakerModeVideoAdapter.notifyDataSetChanged();
                for (int i = 0; i < baseViewModel.getVideoList().size(); i++) {
                    if (i == 0) continue;
                    VideoStatusData item = baseViewModel.getVideoList().get(i);
                    if (item == null || item.getRtcUserEntity() == null || item.getVideoView() == null) {
                        return;
                    } else {
                        speakerModeVideoAdapter.addData(data.size(), baseViewModel.getVideoList().get(i));
                    }
                }
            }
            speakerModeVideoAdapter.notifyItemRangeChanged(0 , data.size());
        }
    }

    @Override
    public void notifyItemRemoved(int position, int count) {
        // Position 0 empties the speaker frame and hides its name and volume bars. Any other
        // position removes strip index position − 1, after closing full screen if the last state
        // was full.
        if (speakerModeVideoAdapter == null) {
            return;
        }
        if (position == 0) {
            binding.ivSpeakerAudioProcess.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.GONE);
            binding.videoLayout.removeAllViews();
        } else {
            if (speakerModeVideoAdapter.getData().size() == 0) {
                return;
            }
            if (isVideoFull && baseViewModel != null) {
                closeVideoFullScreen();
            }
            speakerModeVideoAdapter.getData().remove(position - 1);
            speakerModeVideoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Passes a full refresh to the strip only. The speaker frame is updated through the other
        // callbacks.
        if (speakerModeVideoAdapter == null) {
            return;
        }
        speakerModeVideoAdapter.notifyDataSetChanged();
    }

}
