/*
 * Builds the course-ware screen of a live room: a whiteboard area or desktop-share layer, a
 * multimedia layer, a draw panel, and a horizontal strip of videos. initData hands containers to
 * HtSdk and the view model, and registers this fragment so the view model drives adapter
 * notifications. It also observes live status events to show or hide the strip. The visibility of
 * the whiteboard, desktop layer, multimedia layer and draw panel is coordinated through
 * isDeskTopMode, isDraw and the multimedia callbacks. A video goes full screen by double-tap or
 * adapter callbacks, and isVideoFull lets a removal close it first.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.common.entity.VideoStatusData;
import com.zalrerex.cloudlive.rtclive.databinding.RtcItemOneToMultiVideoBinding;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutCourseWardModeBinding;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.adapter.OTMVideoAdapter;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.base.BaseDatabindingAdapter;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.bean.ViewModelEvent;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.manager.DrawPannelManager;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.manager.MultiMediaViewManager;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.viewmodel.BaseLiveRtcViewModel;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.viewmodel.LiveOneToMultiViewModel;
import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.sdk.HtSdk;

public class RtcCourseWareModeFragment extends BaseRtcLiveModeFragment implements BaseLiveRtcViewModel.OnVideoDataChangeListener {
    private RtcLayoutCourseWardModeBinding binding;
    private OTMVideoAdapter otmVideoAdapter;
    /**
     * isDeskTopMode and isDraw can be set before the view exists; initData then applies them
     * through changeToDesktopMode and initDrawPannelManager.
     */
    protected boolean isDeskTopMode;
    protected boolean isDraw;
    /**
     * Event types 1 and 3 hide the video strip and draw panel and clear isDraw, so the panel stays
     * hidden until setDraw is called again. Type 2 only shows the strip, and any other type is
     * ignored.
     */
    protected Observer liveStatusObserver = new Observer<ViewModelEvent>() {
        @Override
        public void onChanged(ViewModelEvent viewModelEvent) {
            switch (viewModelEvent.getType()) {
                case 1:
                case 3:
                    hideView();
                    isDraw = false;
                    break;
                case 2:
                    showView();
                    break;
            }
        }
    };
    protected DrawPannelManager drawPannelManager;
    protected MultiMediaViewManager multiMediaViewManager;
    /**
     * Set by videoFullScreen and read by notifyItemRemoved to decide whether full screen must be
     * closed.
     */
    private boolean isVideoFull;

    public static RtcCourseWareModeFragment newInstance() {
        Bundle args = new Bundle();
        RtcCourseWareModeFragment fragment = new RtcCourseWareModeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // The SDK's multimedia view is released before the base class tears down the view.
        HtSdk.getInstance().releaseMultiMediaView();
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rtc_layout_course_ward_mode;
    }

    @Override
    protected void initData() {
        binding = (RtcLayoutCourseWardModeBinding) getBinding();

        // Without a view model or SDK instance, nothing below is wired, and the screen shows its
        // layout with no live content.
        if (baseViewModel == null || HtSdk.getInstance() == null) return;

        // Bound to the view lifecycle, so the observer is removed with the view and added again on
        // re-creation.
        baseViewModel.getliveStatusLiveData().observe(getViewLifecycleOwner(), liveStatusObserver);
        // Must run before setOnMultiMediaStatusChangeListener below, which passes this manager to
        // the view model.
        initMultiMediaViewManager();
        HtSdk.getInstance().setWhiteboardViewContainer(binding.whiteboardOperator.whiteboardFl);
        HtSdk.getInstance().setLiveStatusViewController(binding.whiteboardOperator.whiteboardFl);
        baseViewModel.setDesktopVideoContainer(binding.whiteboardOperator.flDesktopLayout);
        baseViewModel.setMultiMediaViewContainer(binding.whiteboardOperator.multimediaLayout.flMultiMedia);
        baseViewModel.setOnVideoDataChangeListener(this);
        initAdapter();
        initDrawPannelManager();


        // Applies the mode recorded by setDeskTopMode; in desktop mode this also hides the draw
        // panel.
        changeToDesktopMode(isDeskTopMode);

        baseViewModel.setOnMultiMediaStatusChangeListener(multiMediaViewManager);

        binding.whiteboardOperator.flDesktopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseViewModel.setLiveModeClick();
            }
        });
        binding.whiteboardOperator.whiteboardFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseViewModel.setLiveModeClick();
            }
        });

    }

    private void initAdapter() {
        // The videos scroll horizontally in a single row.
        binding.rvVideo.setLayoutManager(new LinearLayoutManager(binding.rvVideo.getContext(), LinearLayoutManager.HORIZONTAL, false));
        otmVideoAdapter = new OTMVideoAdapter();
        otmVideoAdapter.setDataList(baseViewModel.getVideoList());
        otmVideoAdapter.setOnItemDoubleClickListener(new BaseDatabindingAdapter.OnItemDoubleClickListener<VideoStatusData>() {
            @Override
            public void onItemDoubleClick(VideoStatusData videoStatusData, int position) {
                videoFullScreen(videoStatusData,true);
            }
        });
        otmVideoAdapter.setOnFullScreenListener(new OTMVideoAdapter.OnFullScreenListener() {
            @Override
            public void onExitFullScreen(VideoStatusData videoStatusData) {
                videoFullScreen(videoStatusData,false);
            }

            @Override
            public void onFullScreen(VideoStatusData videoStatusData) {
                videoFullScreen(videoStatusData,true);
            }
        });
        binding.rvVideo.setAdapter(otmVideoAdapter);

    }

    private void videoFullScreen(VideoStatusData videoStatusData, boolean isFull) {
        // Toggling is ignored unless the room is live.
        if(binding.rvVideo == null || !baseViewModel.isLiving()) {
            return;
        }
        this.isVideoFull = isFull;
        // The item's index in the view model list is its adapter position. If its row is not laid
        // out, nothing is toggled, although isVideoFull has already been updated.
        int index = baseViewModel.getVideoList().indexOf(videoStatusData);
        ViewGroup viewByPosition = (ViewGroup) binding.rvVideo.getLayoutManager().findViewByPosition(index);
        if(viewByPosition == null) {
            return;
        }
        BaseDatabindingAdapter.ViewHolder childViewHolder = (BaseDatabindingAdapter.ViewHolder) binding.rvVideo.getChildViewHolder(viewByPosition);

        baseViewModel.getFullScreenHelper().toggleVideoFullScreen(viewByPosition, isFull);
        // The item binding's fullscreen variable lets its layout react to the new state.
        childViewHolder.getBinding().setVariable(BR.fullscreen, isFull); // 设置全屏状态
        setVideoFullAvatarSize((RtcItemOneToMultiVideoBinding) childViewHolder.getBinding(), isFull);
        ((LiveOneToMultiViewModel)baseViewModel).setFullScreenXId(isFull ? videoStatusData.getXid() : -1);
    }

    private void setVideoFullAvatarSize(RtcItemOneToMultiVideoBinding itemBinding,boolean isFull) {
        if(itemBinding == null) {
            return;
        }
        // The avatar is 70 dp in full screen and 30 dp otherwise, converted to pixels for the
        // screen.
        int sizeDp = isFull ? 70 : 30;
        int size = (int) DensityUtils.dip2px(getActivity(), sizeDp);
        ViewGroup.LayoutParams layoutParams = itemBinding.ivAllCloseAvatar.getLayoutParams();
        // A view with no layout params yet gets new FrameLayout params; otherwise the existing
        // params are resized.
        if(layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(size, size);
        } else {
            layoutParams.width = size;
            layoutParams.height = size;
        }
        itemBinding.ivAllCloseAvatar.setLayoutParams(layoutParams);
    }

    private void closeVideoFullScreen() {
        baseViewModel.getFullScreenHelper().closeVideoFullScreen();
    }

    private void initDrawPannelManager() {
        // The panel lives in the right operator layout, and its first visibility comes from
        // isDraw.
        drawPannelManager = new DrawPannelManager((ViewGroup) binding.rightOperatorRl.getRoot(), baseViewModel);
        drawVisibility(isDraw);
    }

    private void initMultiMediaViewManager() {
        multiMediaViewManager = new MultiMediaViewManager(binding.whiteboardOperator.multimediaLayout.getRoot());
        multiMediaViewManager.setMediaStatusListener(new MultiMediaViewManager.MediaStatusListener() {
            @Override
            public void onMediaApp(boolean isSucc) {
                // Only a successful open swaps the whiteboard for the multimedia layer; a failure
                // leaves the screen as it was.
                if (isSucc) {
                    binding.whiteboardOperator.whiteboardFl.setVisibility(View.GONE);
                    binding.whiteboardOperator.multimediaLayout.getRoot().setVisibility(View.VISIBLE);
                    // Passing true always hides the draw panel while media shows. onMediaClose
                    // passes false, which shows the panel again only if isDraw is set.
                    drawWrapperVisibility(true);
                }
            }

            @Override
            public void onMediaClose() {
                binding.whiteboardOperator.whiteboardFl.setVisibility(View.VISIBLE);
                binding.whiteboardOperator.multimediaLayout.getRoot().setVisibility(View.GONE);
                drawWrapperVisibility(false);
            }
        });
    }

    public void setRect(Rect rect) {
        if (multiMediaViewManager != null) {
            multiMediaViewManager.setRect(rect);
        }

    }

    /**
     * Full-screen PPT hides the video strip and changes the desktop layer's z-order through the
     * full-screen helper.
     */
    public void fullScreenForPPT(boolean isFullScreen) {
        binding.rvVideo.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        if(baseViewModel.getFullScreenHelper() != null) {
            baseViewModel.getFullScreenHelper().setZOrderOnTopAndOverlay(binding.whiteboardOperator.flDesktopLayout, isFullScreen);
        }
    }

    public void drawVisibility(boolean visible) {
        if (drawPannelManager != null) {
            drawPannelManager.setVisiable(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Takes a View visibility constant directly, unlike the boolean overload above.
     */
    protected void drawVisibility(int visible) {
        if (drawPannelManager != null) {
            drawPannelManager.setVisiable(visible);
        }
    }

    /**
     * Only records the flag; it takes effect the next time drawWrapperVisibility or
     * initDrawPannelManager runs.
     */
    public void setDraw(boolean draw) {
        isDraw = draw;
    }

    public void setDeskTopMode(boolean deskTopMode) {
        isDeskTopMode = deskTopMode;
    }

    /**
     * Returns early until the binding exists, which is why initData applies the stored
     * isDeskTopMode once it does.
     */
    public void changeToDesktopMode(boolean isDesktopMode){
        if(binding == null) {
            return;
        }
        if(binding.whiteboardOperator.whiteboardFl == null || binding.whiteboardOperator.flDesktopLayout == null) {
            return;
        }
        binding.whiteboardOperator.whiteboardFl.setVisibility(isDesktopMode ? View.GONE : View.VISIBLE);
        binding.whiteboardOperator.flDesktopLayout.setVisibility(isDesktopMode ? View.VISIBLE : View.GONE);
        drawWrapperVisibility(isDesktopMode);
    }

    protected void drawWrapperVisibility(boolean isDesktopMode) {
        // The panel is VISIBLE only when not in desktop mode and isDraw is true; for example,
        // desktop false with draw true shows it, and every other combination hides it.
        drawVisibility(isDesktopMode || !isDraw ? View.GONE : View.VISIBLE);
    }

    protected void showView() {
        setRVVideoVisible(View.VISIBLE);
    }

    protected void hideView() {
        setRVVideoVisible(View.GONE);
        drawVisibility(false);
    }

    protected void setRVVideoVisible(int visible) {
        binding.rvVideo.setVisibility(visible);
    }

    @Override
    public void updateItemOfPart(int position, int payload) {
        if(otmVideoAdapter == null) {
            return;
        }
        otmVideoAdapter.notifyDataOfPart(position, payload);
    }

    @Override
    public void notifyItemRangeChanged(int startPosition, int itemCount) {
        if(otmVideoAdapter == null) {
            return;
        }
        otmVideoAdapter.notifyItemRangeChanged(startPosition, itemCount);
    }

    @Override
    public void notifyItemRemoved(int startPosition, int itemCount) {
        if(otmVideoAdapter == null) {
            return;
        }
        // 移除视频项时，关闭视频全屏
        if(isVideoFull && baseViewModel != null) {
            // Full screen is closed through the helper before the row is removed.
            closeVideoFullScreen();
        }
        // Only the single row at startPosition is removed; itemCount rows from that position are
        // then rebound so their positions refresh.
        otmVideoAdapter.notifyItemRemoved(startPosition);
        otmVideoAdapter.notifyItemRangeChanged(startPosition, itemCount);
    }

    @Override
    public void notifyDataSetChanged() {
        if(otmVideoAdapter == null) {
            return;
        }
        otmVideoAdapter.notifyDataSetChanged();
    }
}
