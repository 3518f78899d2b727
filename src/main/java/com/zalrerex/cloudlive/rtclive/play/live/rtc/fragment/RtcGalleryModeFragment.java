/*
 * Shows the live video tiles in a grid. The RecyclerView is sized so the tiles keep a 4:3 shape
 * and fit on the screen, and a single tile can be toggled to full screen. initData wires the
 * live-status view and an observer that hides or shows the grid. It also registers this fragment
 * as the view model's video-data listener and builds the adapter. The video list belongs to
 * baseViewModel, and the adapter, the span lookup and the sizing all read it. Each data-change
 * callback resizes the grid before refreshing the adapter. isVideoFull records the last
 * full-screen toggle, so removing a video can close full screen.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.common.entity.VideoStatusData;
import com.zalrerex.cloudlive.rtclive.databinding.RtcGalleryModeLayoutBinding;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.activity.LiveOneToOneNativeActivity;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.adapter.GalleryModeVideoAdapter;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.base.BaseDatabindingAdapter;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.bean.ViewModelEvent;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.viewmodel.BaseLiveRtcViewModel;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.viewmodel.LiveOneToMultiViewModel;
import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.sdk.HtSdk;

public class RtcGalleryModeFragment extends BaseRtcLiveModeFragment implements BaseLiveRtcViewModel.OnVideoDataChangeListener {
    /**
     * Set to 1 only when hosted by LiveOneToOneNativeActivity. At 0, videoFullScreen casts
     * baseViewModel to LiveOneToMultiViewModel.
     */
    private int modeType;
    private GalleryModeVideoAdapter galleryModeVideoAdapter;
    private RtcGalleryModeLayoutBinding binding;
    /**
     * Holds the last value passed to videoFullScreen, which notifyItemRemoved checks before
     * closing full screen.
     */
    private boolean isVideoFull;
    /**
     * Event types 1 and 3 hide the grid and type 2 shows it. Other types and null events change
     * nothing.
     */
    protected Observer liveStatusObserver = (Observer<ViewModelEvent>) viewModelEvent -> {
        if (viewModelEvent == null) {
            return;
        }
        switch (viewModelEvent.getType()) {
            case 1:
            case 3:
                hideView();
                break;
            case 2:
                showView();
                break;
        }
    };

    public static RtcGalleryModeFragment newInstance() {
        Bundle args = new Bundle();
        RtcGalleryModeFragment fragment = new RtcGalleryModeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LiveOneToOneNativeActivity) {
            modeType = 1;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rtc_gallery_mode_layout;
    }

    @Override
    protected void initData() {
        binding = (RtcGalleryModeLayoutBinding) getBinding();
        // If the view model or the SDK is missing, this returns before the adapter is built, and
        // callbacks that check for a null adapter then do nothing.
        if (baseViewModel == null || HtSdk.getInstance() == null)
            return;
        if (binding == null) return;
        HtSdk.getInstance().setLiveStatusViewController(binding.liveStatus);

        // Observed with the fragment itself as lifecycle owner rather than the view lifecycle.
        baseViewModel.getliveStatusLiveData().observe(this, liveStatusObserver);
        baseViewModel.setOnVideoDataChangeListener(this);
        initAdapter();
        // A tap on a tile and a tap on the background both forward to setLiveModeClick.
        galleryModeVideoAdapter.setOnItemClickListener((data, position) -> {
            if (baseViewModel == null) {
                return;
            }
            baseViewModel.setLiveModeClick();
        });
        binding.getRoot().setOnClickListener((v) -> {
            if (baseViewModel == null) {
                return;
            }
            baseViewModel.setLiveModeClick();
        });
    }

    private void hideView() {
        if (binding == null) return;
        binding.rvGalleryVideo.setVisibility(View.GONE);
    }

    private void showView() {
        if (binding == null) return;
        binding.rvGalleryVideo.setVisibility(View.VISIBLE);
    }

    private void initAdapter() {

        galleryModeVideoAdapter = new GalleryModeVideoAdapter();
        galleryModeVideoAdapter.setDataList(baseViewModel.getVideoList());
        binding.rvGalleryVideo.setAdapter(galleryModeVideoAdapter);
        // Six spans let one, two or three columns divide the row evenly: span 6 gives 1 column, 3
        // gives 2 columns and 2 gives 3 columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 6);
        binding.rvGalleryVideo.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The span comes from the list size, so every position gets the same span. For
                // example, 5 videos give span 2, which is 3 per row, matching the 3 columns
                // setVideoLayoutWidthHeight uses for 5 or 6 videos.
                int size = baseViewModel.getVideoList().size();
                if (size == 1) {
                    return 6;
                } else if (size >= 2 && size <= 4) {
                    return 3;
                } else {
                    return 2;
                }
            }
        });

        setVideoLayoutWidthHeight();

        //双击全屏
        galleryModeVideoAdapter.setOnItemDoubleClickListener((data, position) -> videoFullScreen(data, true));
        galleryModeVideoAdapter.setOnFullScreenListener(new GalleryModeVideoAdapter.OnFullScreenListener() {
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
     * 切换视频全屏
     */
    private void videoFullScreen(VideoStatusData data, boolean isVideoFull) {
        // The toggle is ignored when the session is not live, and isVideoFull stays unchanged.
        if (!baseViewModel.isLiving()) return;
        this.isVideoFull = isVideoFull;
        // The list index doubles as the RecyclerView child index. If no attached child sits there,
        // the method returns after updating isVideoFull.
        int index = baseViewModel.getVideoList().indexOf(data);
        ViewGroup rootView = (ViewGroup) binding.rvGalleryVideo.getChildAt(index);
        if (rootView == null) return;
        BaseDatabindingAdapter.ViewHolder childViewHolder = (BaseDatabindingAdapter.ViewHolder) binding.rvGalleryVideo.getChildViewHolder(rootView);
        baseViewModel.getFullScreenHelper().toggleVideoFullScreen(rootView, isVideoFull);
        // Updates the tile binding's fullscreen variable so the tile reflects the new state.
        childViewHolder.getBinding().setVariable(BR.fullscreen, isVideoFull);
        // The multi-user view model records the full-screen tile's xid, or -1 on exit.
        if (modeType != 1)
            ((LiveOneToMultiViewModel) baseViewModel).setFullScreenXId(isVideoFull ? data.getXid() : -1);
    }

    private void closeVideoFullScreen() {
        baseViewModel.getFullScreenHelper().closeVideoFullScreen();
    }

    @Override
    public void updateItemOfPart(int position, int payload) {
        if (galleryModeVideoAdapter == null) return;
        // Payload -1 asks for a full resize and rebind. Any other payload updates only that item.
        if (payload == -1) {
            setVideoLayoutWidthHeight();
            galleryModeVideoAdapter.notifyDataSetChanged();
        } else
            galleryModeVideoAdapter.notifyDataOfPart(position, payload);
    }

    @Override
    public void notifyItemRangeChanged(int position, int itemCount) {
        if (galleryModeVideoAdapter == null) return;
        // Any range change resizes the grid and rebinds every tile, because tile size depends on
        // the total count.
        setVideoLayoutWidthHeight();
        galleryModeVideoAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemRemoved(int position, int itemCount) {
        if (galleryModeVideoAdapter == null)
            return;

        //视频在全屏时被移除，退出全屏
        if (isVideoFull && baseViewModel != null) {
            closeVideoFullScreen();
        }

        setVideoLayoutWidthHeight();
        // The full rebind after the removal notice refreshes the surviving tiles for the new grid
        // size.
        galleryModeVideoAdapter.notifyItemRemoved(position);
        galleryModeVideoAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        setVideoLayoutWidthHeight();
        galleryModeVideoAdapter.notifyDataSetChanged();
    }

    /**
     * Sizes the grid as row by col tiles at 4:3. For 2 videos or 5 to 6 videos, the screen area is
     * first scaled to 0.8. Worked example: 4 videos on 2000x1000 give row 2 and col 2, a width of
     * 500/0.75*2 = 1333, and a height of 1000.
     */
    private void setVideoLayoutWidthHeight() {
        int size = baseViewModel.getVideoList().size();
        int height = DensityUtils.getScreenHeight(getActivity());
        int width = DensityUtils.getScreenWidth(getActivity());

        int row;//行
        int col;//列
        if (size == 1) {
            row = 1;
            col = 1;
        } else if (size == 2) {
            row = 1;
            col = 2;
            // The compound assignment truncates back to int, so a width of 1500 becomes 1200.
            width *= 0.8;
            height *= 0.8;
        } else if (size > 2 && size <= 4) {
            row = 2;
            col = 2;
        } else if (size > 4 && size <= 6) {
            row = 2;
            col = 3;
            width *= 0.8;
            height *= 0.8;
        } else {
            row = 3;
            col = 3;
        }
        // Each tile is height/row tall and 4/3 of that wide. The integer division by row happens
        // before the floating-point division by 0.75.
        int videoWidth = (int) (height / row / 0.75 * col);
        int videoHeight = height;
        //大于屏幕宽度时以宽度为标准进行设置
        if (videoWidth > width) {
            videoWidth = width;
            videoHeight = (int) (width / col * 0.75 * row);
        }

        // The RecyclerView's existing layout params are modified in place to the computed grid
        // size.
        ViewGroup.LayoutParams params = binding.rvGalleryVideo.getLayoutParams();
        params.height = videoHeight;
        params.width = videoWidth;
    }
}
