/*
 * Hosts the one-to-one courseware screen: a whiteboard or desktop-share area, a multimedia
 * overlay, a vertical list of participant videos and a drawing panel. initData hands the
 * containers to HtSdk and the view model, then builds the managers and the adapter in a set order.
 * The isDraw and isDeskTopMode flags are read while initData runs, so their setters must be called
 * first to shape the starting layout. Afterwards, live status events, video-list notifications and
 * multimedia callbacks from the view model switch the visibility of these parts.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.common.entity.VideoStatusData;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutOtoCourseWardModeBinding;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.adapter.OTOVideoAdapter;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.base.BaseDatabindingAdapter;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.bean.ViewModelEvent;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.manager.DrawPannelManager;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.manager.MultiMediaViewManager;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.viewmodel.BaseLiveRtcViewModel;
import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.sdk.HtSdk;
import com.zalrerex.widget.recycleview.CommonItemDecoration;

/**
 * 一对一 课件模式*/
public class RtcOneToOneCourseWareFragment extends BaseRtcLiveModeFragment implements BaseLiveRtcViewModel.OnVideoDataChangeListener {

    /**
     * Assigned in initData; changeToDesktopMode checks it for null, while setRVVideoVisible and
     * fullScreenForPPT expect initData to have run already.
     */
    private RtcLayoutOtoCourseWardModeBinding binding;
    /**
     * Read during initData and by drawWrapperVisibility; the setters only store the value and
     * update no view. isDraw is also cleared by live status types 1 and 3.
     */
    protected boolean isDraw, isDeskTopMode;
    protected DrawPannelManager drawPannelManager;
    protected MultiMediaViewManager multiMediaViewManager;

    public static RtcOneToOneCourseWareFragment newInstance() {
        Bundle args = new Bundle();

        RtcOneToOneCourseWareFragment fragment = new RtcOneToOneCourseWareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rtc_layout_oto_course_ward_mode;
    }

    @Override
    protected void initData() {

        binding = (RtcLayoutOtoCourseWardModeBinding) getBinding();

        // Returning here leaves the managers and adapter null, which is why drawVisibility,
        // updateItemOfPart and notifyDataSetChanged check them for null.
        if(baseViewModel == null || HtSdk.getInstance() == null) return;

        // Must come before the multimedia manager is registered as the view model's multimedia
        // listener further down.
        initMultiMediaViewManager();

        HtSdk.getInstance().setWhiteboardViewContainer(binding.whiteboardOperator.whiteboardFl);
        HtSdk.getInstance().setLiveStatusViewController(binding.whiteboardOperator.whiteboardFl);

        baseViewModel.setDesktopVideoContainer(binding.whiteboardOperator.flDesktopLayout);
        baseViewModel.setMultiMediaViewContainer(binding.whiteboardOperator.multimediaLayout.flMultiMedia);

        // The fragment itself is the lifecycle owner, so events arrive while it is at least
        // started.
        baseViewModel.getliveStatusLiveData().observe(RtcOneToOneCourseWareFragment.this, liveStatusObserver);

        baseViewModel.setOnVideoDataChangeListener(this);

        initAdapter();

        initDrawPannelManager();

        // Runs after initDrawPannelManager because drawWrapperVisibility goes through
        // drawPannelManager and would do nothing while it is null.
        changeToDesktopMode(isDeskTopMode);

        baseViewModel.setOnMultiMediaStatusChangeListener(multiMediaViewManager);

        // A click on either the whiteboard or the desktop-share area is forwarded to the view
        // model in the same way.
        binding.whiteboardOperator.whiteboardFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 if(baseViewModel == null) return;

                 baseViewModel.setLiveModeClick();
            }
        });

        binding.whiteboardOperator.flDesktopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(baseViewModel == null) return;

                baseViewModel.setLiveModeClick();
            }
        });
    }

    private OTOVideoAdapter otoVideoAdapter;

    private void initAdapter() {
        otoVideoAdapter = new OTOVideoAdapter();
        binding.rvVideo.setLayoutManager(new LinearLayoutManager(getActivity()));

        // 动态设置间距
        binding.rvVideo.post(new Runnable() {
            @Override
            public void run() {
                // Posted so that it runs once the list is attached. Example: if dp_158 resolves to
                // 316 px, itemHeight is 237; on a 1080 px screen, space is (1080 - 2*237)/3 = 202.
                // The leftover height is thus split into three equal gaps around two rows, and
                // topMargin supplies the gap above the first row.
                int itemHeight = (int) ((int) binding.rvVideo.getContext().getResources().getDimension(R.dimen.dp_158) * 3.0f / 4);
                int space = (int) ((DensityUtils.getScreenHeight(getActivity()) - 2 * itemHeight) / 3.0f);
                binding.rvVideo.addItemDecoration(new CommonItemDecoration(0, space).topMargin(space));
            }
        });

        // The adapter shares the view model's list, so changes reach the screen through the
        // OnVideoDataChangeListener callbacks below.
        otoVideoAdapter.setDataList(baseViewModel.getVideoList());
        otoVideoAdapter.setOnItemDoubleClickListener(new BaseDatabindingAdapter.OnItemDoubleClickListener<VideoStatusData>() {
            @Override
            public void onItemDoubleClick(VideoStatusData item, int position) {
                fullScreenForVideo(item, true);
            }
        });
        otoVideoAdapter.setOnFullScreenListener(new OTOVideoAdapter.OnFullScreenListener() {
            @Override
            public void onExitFullScreen(VideoStatusData data) {
                fullScreenForVideo(data, false);
            }

            @Override
            public void onFullScreen(VideoStatusData data) {
                fullScreenForVideo(data, true);
            }
        });
        binding.rvVideo.setAdapter(otoVideoAdapter);
    }

    private void fullScreenForVideo(VideoStatusData item, boolean isFullScreen) {
        // Does nothing unless the view model reports a live session.
        if(binding.rvVideo == null || !baseViewModel.isLiving()) return;

        int pos = baseViewModel.getVideoList().indexOf(item);
        // indexOf gives -1 for an item not in the list, and findViewByPosition returns null for a
        // position with no laid-out row, so the check below also covers that case.
        ViewGroup container = (ViewGroup ) binding.rvVideo.getLayoutManager().findViewByPosition(pos);
        if(container == null) return;

        // The row view found above is cast to ViewGroup, and its holder is assumed to be the
        // data-binding holder that OTOVideoAdapter creates.
        BaseDatabindingAdapter.ViewHolder holder = (BaseDatabindingAdapter.ViewHolder ) binding.rvVideo.getChildViewHolder(container);
        // 全屏
        baseViewModel.getFullScreenHelper().toggleVideoFullScreen(container, isFullScreen);
        // 全屏更新按钮状态
        holder.getBinding().setVariable(BR.fullscreen, isFullScreen);
        // Applies the new fullscreen flag to the row's button at once instead of on the next
        // frame.
        holder.getBinding().executePendingBindings();
    }

    public void fullScreenForPPT(boolean isFullScreen) {
        // While the whiteboard or desktop is full screen, the video list is removed from layout
        // entirely.
        binding.rvVideo.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);

        if(baseViewModel.getFullScreenHelper() != null) baseViewModel.getFullScreenHelper().setZOrderOnTopAndOverlay(binding.whiteboardOperator.flDesktopLayout, isFullScreen);
    }

    private void initDrawPannelManager() {
        // The drawing panel is built inside the root view of the right-hand operator layout.
        drawPannelManager = new DrawPannelManager((ViewGroup) binding.rightOperatorRl.getRoot(), baseViewModel);
        drawVisibility(isDraw);
    }

    private void initMultiMediaViewManager() {
        multiMediaViewManager = new MultiMediaViewManager(binding.whiteboardOperator.multimediaLayout.getRoot());
        multiMediaViewManager.setMediaStatusListener(new MultiMediaViewManager.MediaStatusListener() {
            @Override
            public void onMediaApp(boolean isSharing) {
                // A call with isSharing false changes nothing; the whiteboard comes back only
                // through onMediaClose.
                if(isSharing) {
                    // 共享中数据隐藏白板
                    binding.whiteboardOperator.whiteboardFl.setVisibility(View.GONE);
                    // 隐藏画笔面板
                    drawWrapperVisibility(true);
                }
            }

            // Passing false restores the panel only if isDraw is still true.
            @Override
            public void onMediaClose() {
                // 恢复白板显示
                binding.whiteboardOperator.whiteboardFl.setVisibility(View.VISIBLE);
                // 可画时恢复画笔面板
                drawWrapperVisibility(false);
            }
        });
    }

    public void setRect(Rect rect) {
        if(multiMediaViewManager != null) multiMediaViewManager.setRect(rect);
    }

    /**
     * The parameter shadows the field and the field is not updated, so a later call to initData
     * uses the value last given to setDeskTopMode.
     */
    public void changeToDesktopMode(boolean isDeskTopMode) {
        if (binding == null) {
            return;
        }
        // The whiteboard and desktop areas are mutually exclusive: exactly one of them is visible.
        if (binding.whiteboardOperator.whiteboardFl != null && binding.whiteboardOperator.flDesktopLayout != null) {
            binding.whiteboardOperator.whiteboardFl.setVisibility(isDeskTopMode ? View.GONE : View.VISIBLE);
            binding.whiteboardOperator.flDesktopLayout.setVisibility(isDeskTopMode ? View.VISIBLE : View.GONE);

            drawWrapperVisibility(isDeskTopMode);
        }
    }

    /**
     * The panel is shown only when drawing is allowed and the mode is not desktop. Example: isDraw
     * true with false gives VISIBLE, while isDraw false or true as the argument gives GONE.
     */
    protected void drawWrapperVisibility(boolean isDesktopMode) {
        drawVisibility(isDesktopMode || !isDraw ? View.GONE : View.VISIBLE);
    }

    /**
     * Only shows the video list; it does not touch the drawing panel.
     */
    protected void showView() {
        setRVVideoVisible(View.VISIBLE);
    }

    /**
     * Only hides the drawing panel; the video list keeps its current visibility.
     */
    protected void hideView() {
        drawVisibility(false);
    }

    /**
     * To change the panel immediately, follow this with drawVisibility or drawWrapperVisibility.
     */
    public void setDraw(boolean isDraw) {
        this.isDraw = isDraw;
    }

    public void setDeskTopMode(boolean isDeskTopMode) {
        this.isDeskTopMode = isDeskTopMode;
    }

    protected void setRVVideoVisible(int visibility) {
        binding.rvVideo.setVisibility(visibility);
    }

    /**
     * True shows the panel and false hides it.
     */
    public void drawVisibility(boolean visible) {
        if(drawPannelManager != null) drawPannelManager.setVisiable(visible ? View.VISIBLE:View.GONE);
    }

    /**
     * Takes a View visibility constant directly, unlike the boolean overload.
     */
    protected void drawVisibility(int visibility) {
        if(drawPannelManager != null) drawPannelManager.setVisiable(visibility);
    }

    @Override
    public void updateItemOfPart(int index, int payload) {
        // Null until initAdapter has run.
        if(otoVideoAdapter == null) return;
        // The payload is passed on, allowing a partial rebind of that row.
        otoVideoAdapter.notifyItemChanged(index, payload);
    }

    /**
     * Range updates and removals are ignored here; only single-row updates and full refreshes
     * reach the adapter.
     */
    @Override
    public void notifyItemRangeChanged(int index, int size) {
    }

    @Override
    public void notifyItemRemoved(int index, int size) {
    }

    @Override
    public void notifyDataSetChanged() {
        if(otoVideoAdapter == null) return;
        otoVideoAdapter.notifyDataSetChanged();
    }

    /**
     * Raw Observer type, so any value the LiveData delivers arrives here as a ViewModelEvent.
     */
    protected Observer liveStatusObserver = new Observer<ViewModelEvent>() {
        @Override
        public void onChanged(ViewModelEvent viewModelEvent) {
            if (viewModelEvent == null) return;

            // 类型 2 显示视频列表，类型 1、3 关闭画笔并隐藏
            switch (viewModelEvent.getType()) {
                case 1:
                case 3:
                    // Clearing isDraw keeps later drawWrapperVisibility calls from showing the
                    // panel again until setDraw(true) is called.
                    isDraw = false;
                    hideView();
                    break;
                case 2:
                    // Type 2 only shows the video list and leaves the drawing panel hidden.
                    showView();
                    break;
                default:
                    break;
            }
        }
    };
}
