/*
 * Runs the live-mix classroom screen on top of the one-to-many native activity. It ties a
 * LiveMixViewModel to a horizontal list of stage videos, a small draggable video box, the
 * whiteboard and desktop area, and a drawing panel. initData starts the SDK with the whiteboard
 * container, the video layout and LIVE_MIX mode before the superclass data setup runs. View-model
 * events reach onDispatcherEvent, which switches layout modes, the drawing panel and the score
 * popup. List changes come back through the OnVideoDataChangeListener callbacks, and EventBean
 * posts on EventBus become coin requests.
 */
package com.zalrerex.cloudlive.rtclive.play.live.mix;

import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.common.entity.VideoStatusData;
import com.zalrerex.cloudlive.rtclive.entity.request.CoinBody;
import com.zalrerex.cloudlive.rtclive.entity.response.BaseResponse;
import com.zalrerex.cloudlive.rtclive.network.XHttpClient;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.activity.LiveOneToMultiNativeActivity;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.adapter.OTMVideoAdapter;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.base.BaseDatabindingAdapter;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.bean.ViewModelEvent;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.manager.DrawPannelManager;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.manager.MultiMediaViewManager;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.viewmodel.BaseLiveRtcViewModel;
import com.zalrerex.cloudlive.rtclive.util.OnDoubleTapListener;
import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.common.utils.ToastUtil;
import com.zalrerex.comon_ui.event.EventBean;
import com.zalrerex.comon_ui.util.ViewUtil;
import com.zalrerex.sdk.consts.TFMode;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.functions.Action1;

public class LiveMixWrapperActivity extends LiveOneToMultiNativeActivity implements BaseLiveRtcViewModel.OnVideoDataChangeListener {
    private static final String TAG = "LiveMixWrapperActivity";

    private OTMVideoAdapter otmVideoAdapter;
    protected DrawPannelManager mDrawPannelManager;
    /**
     * True while the exchange button has swapped the video and the whiteboard; exchage and
     * liveStop set it back to false.
     */
    private boolean isVideoAndPPTChange = false;
    private ViewGroup dragArea;
    private ScorePop scorePop;
    /**
     * Flag set passed unchanged to setSystemUiVisibility on the score popup's content view.
     */
    private static final int FULL_SCREEN_FLAG = 0x1306;
    /**
     * Reused by every scroll event for the drag bounds, so no Rect is allocated on each move.
     */
    private Rect rect = new Rect();
    /**
     * userId and userLiveClassId are read from the launch intent in initData and sent with each
     * coin request in event.
     */
    private String userId;
    private String userLiveClassId;
    /**
     * Size of the draggable video box as measured on the last scroll; setVideoWidthHeight uses
     * locals of the same names and leaves these alone.
     */
    private int width;
    private int height;

    @Override
    protected void initView() {
        // The superclass builds the views first, so the bindings used below already exist.
        super.initView();
        setLineType(false);
        mDatabinding.whiboardOprator.getRoot().setVisibility(View.VISIBLE);
        initAdapter();
        initMultiMediaViewManager();
        initDrawPannelManager();
        // Starts in the full-screen layout, which hides the exchange button and the chat column.
        showFullScreenOrExchange(true);
    }

    @Override
    protected LiveMixViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LiveMixViewModel.class);
    }

    @Override
    protected void initChatInputManager() {
        super.initChatInputManager();
        otmChatInputManager.setRtcMode(TFMode.LIVE_MIX);
    }

    @Override
    protected void initData() {
        accessToken = getIntent().getStringExtra("token");

        userId = getIntent().getStringExtra("userId");
        userLiveClassId = getIntent().getStringExtra("id");

        // The SDK must get the token and its containers before super.initData runs; the desktop
        // and multimedia containers and the listeners are attached after it.
        baseViewModel.initSdk(accessToken, mDatabinding.whiboardOprator.whiteboardFl, videoLayout(), mode());
        super.initData();
        baseViewModel.setDesktopVideoContainer(mDatabinding.whiboardOprator.flDesktopLayout);
        baseViewModel.setMultiMediaViewContainer(mDatabinding.whiboardOprator.multimediaLayout.flMultiMedia);

        // Video list changes from the view model come back to the adapter-notifying callbacks near
        // the end of this class.
        baseViewModel.setOnVideoDataChangeListener(this);
        //Sdk功能接口封装：多媒体数据回调监听
        baseViewModel.setOnMultiMediaStatusChangeListener(multiMediaViewManager);

        // 设置视频宽高
        setVideoWidthHeight();
        //设置老师端的宽高  这里需要设置宽高 否则找不到各个widget或者widget 布局异常
        setUpAnchorViewWidthHeight();

        // The chat view gets this activity as its chat data manager.
        mDatabinding.otmRtcChat.bindChatDataManager(LiveMixWrapperActivity.this);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        /**
         * 双击画面放大
         */
        mDatabinding.flRmtpVideo.setOnTouchListener(new OnDoubleTapListener(this) {
            @Override
            public void onDoubleTap(View v, MotionEvent e) {
                // Ignored until the live has started, so the full-screen flag cannot change while
                // idle.
                if (!baseViewModel.isLiving()) {
                    return;
                }

                LiveMixViewModel liveMixViewModel = (LiveMixViewModel) baseViewModel;
                boolean camereVideoFullscreen = liveMixViewModel.getCamereVideoFullscreen();
                // The flag is flipped before the helper resizes the box, so the stored state and
                // the layout stay in step.
                liveMixViewModel.setCamereVideoFullscreen(!camereVideoFullscreen);
                liveMixViewModel.getFullScreenHelper().toggleVideoFullScreen(mDatabinding.flRmtpVideoParent, !camereVideoFullscreen);
            }

            @Override
            public void onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
                // While the camera video fills the screen the box cannot be dragged.
                if (((LiveMixViewModel) baseViewModel).getCamereVideoFullscreen()) {
                    return;
                }

                // Sets the drag bounds. Without dragArea it uses the visible rect of the box's
                // parent in local coordinates; otherwise it uses dragArea's visible rect in
                // global coordinates.
                if (dragArea == null) {
                    if (mDatabinding.flRmtpVideoParent.getParent() == null) {
                        rect = null;
                    } else {
                        ((View) mDatabinding.flRmtpVideoParent.getParent()).getLocalVisibleRect(rect);
                    }
                } else {
                    dragArea.getGlobalVisibleRect(rect);
                }

                width = mDatabinding.flRmtpVideoParent.getWidth();
                height = mDatabinding.flRmtpVideoParent.getHeight();
                // The offset is measured from the gesture's down point, added to the box's layout
                // position, then clamped to [0, rect.right - width] and [0, rect.bottom - height].
                // Example: left 100, width 200, rect.right 1000 and a drag of 800 px right gives x
                // 900, which is clamped to 800.
                int x = (int) (moveEvent.getX() - downEvent.getX());
                int y = (int) (moveEvent.getY() - downEvent.getY());

                int left = mDatabinding.flRmtpVideoParent.getLeft();
                int top = mDatabinding.flRmtpVideoParent.getTop();
                x += left;
                y += top;

                if (x < 0) {
                    x = 0;
                } else if (x >= rect.right - width) {
                    x = rect.right - width;
                }

                if (y < 0) {
                    y = 0;
                } else if (y >= rect.bottom - height) {
                    y = rect.bottom - height;
                }

                // Moves the box to the clamped position.
                ViewUtil.setViewXY(mDatabinding.flRmtpVideoParent, x, y);

                // Passes the scroll on to the base listener so its own handling still runs.
                super.onScroll(downEvent, moveEvent, distanceX, distanceY);
            }
        });
        //视频与屏幕切换
        banFrequentlyClick(mDatabinding.bottomBar.ivExchangeVideoPpt, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!baseViewModel.isLiving()) {
                    return;
                }
                // The flag, the button's selection and the placeholder's parent are flipped
                // together; exchage relies on them agreeing.
                isVideoAndPPTChange = !isVideoAndPPTChange;
                boolean selected = ivExchangeVideoPpt().isSelected();
                ivExchangeVideoPpt().setSelected(!selected);
                baseViewModel.exchangeVideoAndWhiteboard();
                // The empty-whiteboard placeholder is detached from its current parent first,
                // because Android won't add a view that already has a parent.
                ViewGroup parent = (ViewGroup) mDatabinding.whiboardOprator.rlEmptyWhiteboard.rlEmptyWhiteboard.getParent();
                if (parent != null) {
                    parent.removeView(mDatabinding.whiboardOprator.rlEmptyWhiteboard.rlEmptyWhiteboard);
                }
                // selected is the state before the click. Going to swapped puts the placeholder at
                // index 0 of the video box, behind the other children; going back returns it to
                // the whiteboard parent.
                if (!selected) {
                    mDatabinding.flRmtpVideo.addView(mDatabinding.whiboardOprator.rlEmptyWhiteboard.rlEmptyWhiteboard, 0);
                } else {
                    mDatabinding.whiboardOprator.parentViewgroup.addView(mDatabinding.whiboardOprator.rlEmptyWhiteboard.rlEmptyWhiteboard, 0);
                }
            }
        });
        //OK按钮
        banFrequentlyClick(ivSendMessageOk(), new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                sendMessage("OK");
            }
        });
        //点赞1
        banFrequentlyClick(ivSendMessageNumberOne(), new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                sendMessage("1");
            }
        });
        //点赞2
        banFrequentlyClick(ivSendMessageNumberTwo(), new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                sendMessage("2");
            }
        });
        //点赞3
        banFrequentlyClick(ivSendMessageRight(), new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                sendMessage("\u221a");
            }
        });
        //点赞4
        banFrequentlyClick(ivSendFlower(), new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Flowers go through the view model rather than as chat text.
                baseViewModel.sendFlower();
            }
        });
        //全屏
        banFrequentlyClick(mDatabinding.bottomBar.ivFullScreen, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The selection is flipped first and the new value is passed on, so the button
                // matches the layout.
                boolean select = !mDatabinding.bottomBar.ivFullScreen.isSelected();
                mDatabinding.bottomBar.ivFullScreen.setSelected(select);
                changeFullScreen(select);
            }
        });
    }

    private void initDrawPannelManager() {
        // Bound to the right-hand operator panel and the view model. Until this runs,
        // drawVisibility does nothing.
        mDrawPannelManager = new DrawPannelManager((ViewGroup) mDatabinding.rightOpratorRl.getRoot(), baseViewModel);
    }

    private void initMultiMediaViewManager() {
        multiMediaViewManager = new MultiMediaViewManager(mDatabinding.whiboardOprator.multimediaLayout.getRoot());
        // Media shown as an app hides the whiteboard and the drawing panel. On close the
        // whiteboard returns, and the panel returns only if isDraw is true.
        multiMediaViewManager.setMediaStatusListener(new MultiMediaViewManager.MediaStatusListener() {
            @Override
            public void onMediaApp(boolean mediaApp) {
                // A false mediaApp changes nothing.
                if (mediaApp) {
                    mDatabinding.whiboardOprator.whiteboardFl.setVisibility(View.GONE);
                    drawWrapperVisibility(true);
                }
            }

            @Override
            public void onMediaClose() {
                mDatabinding.whiboardOprator.whiteboardFl.setVisibility(View.VISIBLE);
                drawWrapperVisibility(false);
            }
        });
    }

    private void initAdapter() {
        //初始化视频列表
        mDatabinding.rvVideo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        otmVideoAdapter = new OTMVideoAdapter();
        // The adapter shares the view model's video list, so positions in the notify callbacks
        // below index that same list.
        otmVideoAdapter.setDataList(baseViewModel.getVideoList());
        otmVideoAdapter.setOnFullScreenListener(new OTMVideoAdapter.OnFullScreenListener() {
            @Override
            public void onExitFullScreen(VideoStatusData videoStatusData) {
                videoFullScreen(videoStatusData, false);
            }

            @Override
            public void onFullScreen(VideoStatusData videoStatusData) {
                videoFullScreen(videoStatusData, true);
            }
        });
        // Double-clicking a tile and the list's own double-click callback both enter full screen;
        // only the adapter's full-screen listener can leave it.
        otmVideoAdapter.setOnItemDoubleClickListener((videoStatusData, position) ->
                videoFullScreen(videoStatusData, true));
        // The position from the RecyclerView is looked up in baseViewModel.getVideoList().
        mDatabinding.rvVideo.setDoubleClickFullListener(position ->
                videoFullScreen(baseViewModel.getVideoList().get(position), true));
        mDatabinding.rvVideo.setAdapter(otmVideoAdapter);
    }

    /**
     * Last full-screen state requested for a tile. It is set before the item view is looked up,
     * and notifyItemRemoved reads it.
     */
    private boolean isVideoFull;

    private void videoFullScreen(VideoStatusData videoStatusData, boolean isFull) {
        if (!baseViewModel.isLiving()) {
            return;
        }

        isVideoFull = isFull;

        // indexOf returns -1 for an item that isn't in the list, and a tile scrolled out of view has
        // no view. findViewByPosition then returns null and nothing changes.
        int index = baseViewModel.getVideoList().indexOf(videoStatusData);
        ViewGroup itemView = (ViewGroup) mDatabinding.rvVideo.getLayoutManager().findViewByPosition(index);
        if (itemView == null) {
            return;
        }
        // The item's binding gets BR.fullscreen, so the tile layout shows the same state as the
        // helper.
        final BaseDatabindingAdapter.ViewHolder viewHolder = (BaseDatabindingAdapter.ViewHolder) mDatabinding.rvVideo.getChildViewHolder(itemView);
        baseViewModel.getFullScreenHelper().toggleVideoFullScreen(itemView, isFull);
        viewHolder.getBinding().setVariable(BR.fullscreen, isFull);
        // The view model stores the xid of the full-screen tile, with -1 meaning none.
        if (isFull) {
            baseViewModel.setFullScreenXId(videoStatusData.getXid());
        } else {
            baseViewModel.setFullScreenXId(-1);
        }
    }

    @Override
    protected ViewGroup videoLayout() {
        return mDatabinding.flRmtpVideo;
    }

    @Override
    protected TFMode mode() {
        return TFMode.LIVE_MIX;
    }

    protected void fullScreenForPPT() {
        // Acts only when baseViewModel.isUp() is true. It toggles the full-screen button, hides
        // the video list in full screen and lifts the desktop layout above the other views.
        if (!baseViewModel.isUp()) {
            return;
        }
        boolean select = !mDatabinding.bottomBar.ivFullScreen.isSelected();
        mDatabinding.bottomBar.ivFullScreen.setSelected(select);
        mDatabinding.rvVideo.setVisibility(select ? View.GONE : View.VISIBLE);
        //设置z轴 盖在上层
        if (baseViewModel.getFullScreenHelper() != null) {
            baseViewModel.getFullScreenHelper()
                    .setZOrderOnTopAndOverlay(mDatabinding.whiboardOprator.flDesktopLayout, select);
        }
    }

    protected void drawVisibility(boolean isVisibility) {
        // The boolean overload maps to VISIBLE or GONE. The int overload passes a visibility value
        // through, and both do nothing before the panel manager exists.
        if (mDrawPannelManager != null) {
            mDrawPannelManager.setVisiable(isVisibility ? View.VISIBLE : View.GONE);
        }
    }

    protected void drawVisibility(int flag) {
        if (mDrawPannelManager != null) {
            mDrawPannelManager.setVisiable(flag);
        }
    }

    @Override
    protected void onDispatcherEvent(ViewModelEvent event) {
        // The superclass handles every event first. This switch only adds live-mix handling, and
        // types it does not list do nothing more.
        super.onDispatcherEvent(event);

        Object object = event.getObject();
        switch (event.getType()) {
            case 102:
                // The payload must be a Boolean. isDraw is kept so that later
                // drawWrapperVisibility calls know whether drawing is on.
                isDraw = (boolean) object;
                drawVisibility(isDraw);
                break;
            case 1032:
                // The payload must be a Map. Each event builds a new popup in place of one still
                // open, which is dismissed first, so scorePop always holds the shown one.
                Map scoreMap = (Map) event.getObject();
                disMissScorePop();
                scorePop = new ScorePop(this);
                scorePop.setScoreItemMap(scoreMap);
                scorePop.showPopupWindow(findViewById(R.id.ll_parent));
                scorePop.getContentView().setSystemUiVisibility(FULL_SCREEN_FLAG);

                // Dims the window to 0.3 while the popup is open; the dismiss listener sets it
                // back to 1.0.
                PopWindowBgAlpha(0.3f);
                scorePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        PopWindowBgAlpha(1.0f);
                    }
                });
                break;
            case 210:
                // Shows the small video box, hides the stage list, leaves the full-screen layout,
                // resizes the box and hides the drawing panel.
                setVideoVisiable(View.VISIBLE);
                mDatabinding.rvVideo.setVisibility(View.GONE);
                showFullScreenOrExchange(false);
                /**初始化 视频宽 高 */
                setVideoWidthHeight();
                drawWrapperVisibility(false);
                break;
            case 211:
                // Hides only the video box and leaves every other view as it is.
                setVideoVisiable(View.GONE);
                break;
            case 200:
                // Types 200 to 203 map to layout modes 0 to 3. Modes 2 and 3 turn the line type on
                // and hide the drawing panel, and 202 first undoes any video/whiteboard swap.
                changeModeLayout(0);
                setLineType(false);
                break;
            case 201:
                changeModeLayout(1);
                setLineType(false);
                break;
            case 202:
                //上麦视频两者切换
                exchage();
                changeModeLayout(2);
                setLineType(true);
                drawWrapperVisibility(false);
                break;
            case 203:
                changeModeLayout(3);
                setLineType(true);
                drawWrapperVisibility(false);
                break;
            default:
                break;
        }
    }

    protected void drawWrapperVisibility(boolean isShowDesktop) {
        // The panel is visible only when the desktop is not shown and drawing is on. For example,
        // isShowDesktop false and isDraw true gives VISIBLE; every other combination gives GONE.
        drawVisibility(isShowDesktop || !isDraw ? View.GONE : View.VISIBLE);
    }

    /**
     * Undoes an active video/whiteboard swap and clears the flag, so the mode 202 layout starts
     * from the unswapped arrangement. The button's selection and the placeholder go back too, so
     * the next exchange starts from there.
     */
    private void exchage() {
        if (isVideoAndPPTChange) {
            baseViewModel.exchangeVideoAndWhiteboard();
            isVideoAndPPTChange = false;
            ivExchangeVideoPpt().setSelected(false);
            View placeholder = mDatabinding.whiboardOprator.rlEmptyWhiteboard.rlEmptyWhiteboard;
            mDatabinding.flRmtpVideo.removeView(placeholder);
            mDatabinding.whiboardOprator.parentViewgroup.addView(placeholder, 0);
        }
    }

    @Override
    protected void receiverChatEntity(Object object) {
        super.receiverChatEntity(object);
    }

    private void disMissScorePop() {
        // Does nothing before the first score popup; the reference stays set after dismissal.
        if (scorePop != null) {
            scorePop.dismiss();
        }
    }

    /**
     * 设置宽高
     */
    private void setVideoWidthHeight() {
        // Width is 224 dp for a ratio of exactly 16f/9. Otherwise it is 240 dp when isIPad() is
        // true and 160 dp when it is not, and the height follows the ratio. Example: ratio 4/3,
        // 160 dp at density 2 is 320 px wide and 320 / 1.333 = 240 px high.
        float videoRatio = ((LiveMixViewModel) baseViewModel).getVideoRatio();
        //16:9
        float widthdp = 224.0f;
        //4:3
        if (videoRatio != 16f / 9) {
            widthdp = isIPad() ? 240.0f : 160.0f;
        }
        int width = (int) DensityUtils.dip2px(this, widthdp);
        // The integer cast drops the fraction, so the height can be one pixel short of the exact
        // ratio.
        int height = (int) (width / videoRatio);

        // The box must sit in a FrameLayout, or this cast throws.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mDatabinding.flRmtpVideoParent.getLayoutParams();
        params.width = width;
        params.height = height;
        mDatabinding.flRmtpVideoParent.setLayoutParams(params);
    }

    /**
     * 设置老师端的宽 高
     */
    private void setUpAnchorViewWidthHeight() {
        // Sizes the anchor view the same way as setVideoWidthHeight. The chat column gets the same
        // width, and its height is left unchanged.
        float videoRatio = ((LiveMixViewModel) baseViewModel).getVideoRatio();
        float widthdp = 224.0f;
        if (videoRatio != 16f / 9) {
            widthdp = isIPad() ? 240.0f : 160.0f;
        }
        int width = (int) DensityUtils.dip2px(this, widthdp);
        int height = (int) (width / videoRatio);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mDatabinding.viewAnchor.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        mDatabinding.viewAnchor.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams paramsChat = (ConstraintLayout.LayoutParams) mDatabinding.conRtcChat.getLayoutParams();
        paramsChat.width = width;
        mDatabinding.conRtcChat.setLayoutParams(paramsChat);
    }

    /**
     * @param mode 0.一行一列(视频),1.桌面分享，2.视频,3.桌面与视频
     */

    private void changeModeLayout(int mode) {
        // Modes 1 and 3 show the desktop, and modes 2 and 3 show the stage list. Modes 0 and 1
        // leave the full-screen layout, and modes 1 to 3 hide the video box. Any other value
        // changes no views but still shows the tip.
        if (mode == 0) {
            mDatabinding.rvVideo.setVisibility(View.GONE);
            showFullScreenOrExchange(false);
            mDatabinding.whiboardOprator.flDesktopLayout.setVisibility(View.GONE);
        } else if (mode == 1) {
            mDatabinding.rvVideo.setVisibility(View.GONE);
            mDatabinding.whiboardOprator.flDesktopLayout.setVisibility(View.VISIBLE);
            showFullScreenOrExchange(false);
            //进入桌面分享
            setVideoVisiable(View.GONE);
        } else if (mode == 2) {
            mDatabinding.whiboardOprator.flDesktopLayout.setVisibility(View.GONE);
            mDatabinding.rvVideo.setVisibility(View.VISIBLE);
            showFullScreenOrExchange(true);
            setVideoVisiable(View.GONE);
        } else if (mode == 3) {
            mDatabinding.whiboardOprator.flDesktopLayout.setVisibility(View.VISIBLE);
            mDatabinding.rvVideo.setVisibility(View.VISIBLE);
            showFullScreenOrExchange(true);
            setVideoVisiable(View.GONE);
        }
        tipChange(mode);
    }

    private void tipChange(int mode) {
        flSwitchMode(View.VISIBLE);
        mDatabinding.includeFlSwitchMode.modeTextTv.setText(setMode(mode));
        // Hides the mode banner 1200 ms later, through a Handler on the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                flSwitchMode(View.GONE);
            }
        }, 1200);
    }

    public String setMode(int mode) {
        // Modes 1 and 3 give the desktop tip and mode 2 gives the on-stage tip. Mode 0 and any
        // other value give the audience tip.
        String modeStr = getResourceString(R.string.enter_to_audience_mode_tips);
        if (mode == 1 || mode == 3) {
            modeStr = getResourceString(R.string.enter_to_desktop_mode_tips);
        } else if (mode == 2) {
            modeStr = getResourceString(R.string.enter_to_rtc_mode_tips);
        }
        return modeStr;
    }

    @Override
    protected void liveStart() {
        super.liveStart();
        // When a live starts, the whiteboard and exchange button are shown, the stage list is
        // hidden, the box is resized and any score popup is closed.
        mDatabinding.whiboardOprator.whiteboardFl.setVisibility(View.VISIBLE);
        ivExchangeVideoPpt().setVisibility(View.VISIBLE);
        mDatabinding.rvVideo.setVisibility(View.GONE);
        //1v1视频宽高在直播开启的时候 进行重置宽高
        setVideoWidthHeight();
        disMissScorePop();
    }

    @Override
    protected void liveStop() {
        super.liveStop();
        // Undoes a swap before the exchange button is hidden, so the layout goes back to the
        // unswapped arrangement.
        exchage();
        ivExchangeVideoPpt().setVisibility(View.GONE);

        isVideoAndPPTChange = false;
        setLineType(false);
    }

    private void flSwitchMode(int visiable) {
        mDatabinding.includeFlSwitchMode.flSwitchMode.setVisibility(visiable);
    }

    @Override
    protected void hideView() {
        super.hideView();
        // Hides the list, removes its child views and hides the drawing panel.
        mDatabinding.rvVideo.setVisibility(View.GONE);
        mDatabinding.rvVideo.removeAllViews();
        drawVisibility(false);
    }

    @Override
    protected void setDefaultStatus() {
        super.setDefaultStatus();
        drawVisibility(View.GONE);
    }

    @Override
    protected void changeFullScreen(boolean isFullScreen) {
        showFullScreenOrExchange(isFullScreen);
    }

    private void showFullScreenOrExchange(boolean isFullScreen) {
        // In full screen the box's parent grows to the screen size and the box moves to END
        // gravity. Otherwise the parent shrinks to the box's current size and the box goes back to
        // 0,0. The exchange button and chat column show only outside full screen.
        mDatabinding.bottomBar.ivFullScreen.setSelected(isFullScreen);
        ivExchangeVideoPpt().setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        mDatabinding.conRtcChat.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        FrameLayout parent = (FrameLayout) mDatabinding.flRmtpVideoParent.getParent();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) parent.getLayoutParams();
        if (isFullScreen) {
            layoutParams.width = DensityUtils.getScreenWidth(LiveMixWrapperActivity.this);
            layoutParams.height = DensityUtils.getScreenHeight(LiveMixWrapperActivity.this);
            parent.setLayoutParams(layoutParams);

            FrameLayout.LayoutParams videoParams = (FrameLayout.LayoutParams) mDatabinding.flRmtpVideoParent.getLayoutParams();
            videoParams.gravity = Gravity.END;
            mDatabinding.flRmtpVideoParent.setLayoutParams(videoParams);

        } else {
            // getWidth and getHeight give the laid-out size, so they are 0 before the first layout
            // pass.
            layoutParams.width = mDatabinding.flRmtpVideoParent.getWidth();
            layoutParams.height = mDatabinding.flRmtpVideoParent.getHeight();
            ViewUtil.setViewXY(mDatabinding.flRmtpVideoParent, 0, 0);
            parent.setLayoutParams(layoutParams);
        }

        // tvChat is visible only in full screen and only while tvChatSend is visible. Otherwise it
        // is INVISIBLE, which keeps its space in the layout.
        if (tvChatSend().getVisibility() == View.VISIBLE) {
            tvChat().setVisibility(isFullScreen ? View.VISIBLE : View.INVISIBLE);
        } else {
            tvChat().setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void reset() {
        super.reset();
    }

    private ImageView ivExchangeVideoPpt() {
        return mDatabinding.bottomBar.ivExchangeVideoPpt;
    }

    private void setVideoVisiable(int visibility) {
        mDatabinding.flRmtpVideoParent.setVisibility(visibility);
    }

    private void setLineType(boolean isShow) {
        // Does nothing until mLinePop exists; true is passed only for modes 202 and 203.
        if (mLinePop == null) {
            return;
        }
        mLinePop.setType(isShow);
    }

    @Override
    public void updateItemOfPart(int position, int payload) {
        // Each adapter callback does nothing until initAdapter has created the adapter.
        if (otmVideoAdapter == null) {
            return;
        }
        otmVideoAdapter.notifyDataOfPart(position, payload);
    }

    @Override
    public void notifyItemRangeChanged(int position, int count) {
        if (otmVideoAdapter == null) {
            return;
        }
        otmVideoAdapter.notifyItemRangeChanged(position, count);
    }

    @Override
    public void notifyItemRemoved(int position, int count) {
        if (otmVideoAdapter == null) {
            return;
        }

        // If a tile was last put full screen, full screen is closed through the helper before the
        // removal is notified.
        if (isVideoFull && baseViewModel != null) {
            closeVideoFullScreen();
        }
        otmVideoAdapter.notifyItemRemoved(position);
        // After the removal, the range change refreshes the count items from position onward so
        // their bindings match the shifted list.
        otmVideoAdapter.notifyItemRangeChanged(position, count);
    }

    @Override
    public void notifyDataSetChanged() {
        // Goes through the RecyclerView's adapter rather than the otmVideoAdapter field.
        mDatabinding.rvVideo.getAdapter().notifyDataSetChanged();
    }

    private void closeVideoFullScreen() {
        baseViewModel.getFullScreenHelper().closeVideoFullScreen();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBean event) {
        if (event == null) {
            return;
        }

        CoinBody coinBody = new CoinBody();
        coinBody.setType(String.valueOf(event.getType()));
        coinBody.setUserId(userId);
        coinBody.setUserLiveClassId(userLiveClassId);

        // Sent asynchronously. Only a successful response with a body shows the server's message
        // as a toast; a failed call shows nothing.
        XHttpClient.getInstance().getApiService().postCoinByLive(coinBody).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.d(TAG, "event: " + response);
                if (response.isSuccessful() && response.body() != null) {
                    ToastUtil.show(LiveMixWrapperActivity.this, response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }
}
