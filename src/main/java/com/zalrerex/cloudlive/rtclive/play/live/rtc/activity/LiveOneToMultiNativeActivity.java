/*
 * Subclasses supply the view model, the video container and the mode; everything else is shared
 * here. onCreate runs the setup steps in a fixed order because initView and initData use the view
 * model built first, and initEvent needs the managers that initView creates. Clicks go through
 * banFrequentlyClick, and the mic button cycles through apply, cancel and leave according to the
 * view model's applyStatus. Chat sending is gated by two flags set from dispatcher events. A
 * Handler redraws the class time each second between liveStart and liveStop, and onDestroy stops
 * it and releases the managers.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.text.format.DateUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.databinding.RtcActivityLiveOtmBinding;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.bean.ViewModelEvent;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment.QuestionDialogFragment;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment.RtcDocumentDownloadDialogFragment;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment.SettingFragment;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment.SignDialogFragment;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.interfaces.BaseLiveRtcView;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.manager.ActionManager;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.manager.LiveSettingManager;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.manager.MultiMediaViewManager;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.manager.OTMChatManager;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.manager.OtmChatInputManager;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.view.LinePop;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.view.dialog.OTMChatDialogFragment;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.viewmodel.LiveOneToMultiViewModel;
import com.zalrerex.common.utils.ToastUtil;
import com.zalrerex.comon_ui.danmuku.DanmuManager;
import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.consts.TFMode;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.SignEntity;
import com.zalrerex.widget.MultipleStatusLayout;

import org.greenrobot.eventbus.EventBus;

import master.flame.danmaku.ui.widget.DanmakuView;
import rx.functions.Action1;

/**
 * The one-to-many class screen (layout rtc_activity_live_otm): builds the screen, joins the class through
 * the view model, and turns the view model's events into the screen's hooks: the class status into
 * setDefaultStatus/liveStart/liveStop, every other event into onDispatcherEvent, chat into
 * receiverChatEntity. Order: initViewModel, initChatInputManager, initView, initData, initEvent. The teacher's
 * timer, responder, dial and lottery show in the screen's action frames (ActionManager), a sign-in as a dialog;
 * the screen receives EventBus events while it exists.
 */
public abstract class LiveOneToMultiNativeActivity extends AppCompatActivity implements BaseLiveRtcView,
        OTMChatManager.IGetChatDataManager, OtmChatInputManager.OnSendListener {
    /** Clicks closer together than this are dropped. */
    private static final long CLICK_INTERVAL = 500;

    protected RtcActivityLiveOtmBinding mDatabinding;
    /**
     * Set once by the subclass's initViewModel before any other setup step reads it.
     */
    protected LiveOneToMultiViewModel baseViewModel;
    /**
     * Passed to the document download dialog each time its button is clicked; it stays null unless
     * a subclass assigns it.
     */
    protected String accessToken;
    protected OtmChatInputManager otmChatInputManager;
    protected MultiMediaViewManager multiMediaViewManager;
    protected LinePop mLinePop;
    protected boolean isDraw;
    protected ActionManager actionManager;
    private SignDialogFragment signDialogFragment;
    private final OTMChatManager chatManager = new OTMChatManager();
    private DanmuManager danmuManager;
    /** This user may chat (chat:enable / chat:disable), and chat is closed for everyone (chat:disable:all). */
    private boolean chatEnable = true;
    private boolean chatDisableAll;
    private LiveSettingManager liveSettingManager;
    /**
     * Created with the activity, so showTime runs on the main thread and may touch views.
     */
    private final Handler clock = new Handler();
    /**
     * Zero means no running class; liveStart keeps a non-zero value so a repeated start does not
     * reset the clock, and liveStop zeroes it.
     */
    private long liveStartTime;
    /** The class time in the tool bar, once a second while the class is on. */
    private final Runnable showTime = new Runnable() {
        @Override
        public void run() {
            // Elapsed seconds are formatted as m:ss or h:mm:ss, e.g. 3725 s gives 1:02:05; the
            // runnable then reposts itself until removeCallbacks stops the chain.
            tvTime().setText(DateUtils.formatElapsedTime((SystemClock.elapsedRealtime() - liveStartTime) / 1000));
            clock.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDatabinding = DataBindingUtil.setContentView(this, R.layout.rtc_activity_live_otm);
        // Lets the binding observe LiveData used in the layout's expressions while the activity is
        // alive.
        mDatabinding.setLifecycleOwner(this);
        baseViewModel = initViewModel();
        initChatInputManager();
        initView();
        initData();
        initEvent();
        // Registered after the views and managers exist; onDestroy unregisters it first.
        EventBus.getDefault().register(this);
    }

    /**
     * Called once from onCreate; the result becomes baseViewModel.
     */
    protected abstract LiveOneToMultiViewModel initViewModel();

    protected abstract ViewGroup videoLayout();

    protected abstract TFMode mode();

    protected void initChatInputManager() {
        // The activity is the send listener, so sendMessage, sendFlower and sendQuestion below
        // receive the dialog's input.
        otmChatInputManager = new OtmChatInputManager.Build().onSendListener(this).create(this);
    }

    protected void initView() {
        baseViewModel.initFullScreenHelper(mDatabinding.flFullScreen);
        danmuManager = new DanmuManager(dkvDanMuLayout());
        // The danmu button's selected state mirrors whether DanmuManager currently shows danmu;
        // the click handler keeps the two in step.
        ivDanmu().setSelected(danmuManager.isDanMuShow());
        // The action manager shows its views in flInterAction and flLottery and is released in
        // onDestroy.
        actionManager = new ActionManager(HtSdk.getInstance(), mDatabinding.flInterAction, mDatabinding.flLottery);
        actionManager.setFragmentManager(getSupportFragmentManager());
        liveSettingManager = new LiveSettingManager(this);
        mLinePop = new LinePop(this, baseViewModel);
    }

    protected void initData() {
        // Status 1 fills the title from the room info and shows the not-started text, 2 starts the
        // clock, and 3 stops it and shows the class-over text; other values are ignored.
        baseViewModel.getliveStatusLiveData().observe(this, event -> {
            switch (event.getType()) {
                case 1:
                    tvTitle().setText(baseViewModel.getRoomInfo().getTitle());
                    setDefaultStatus();
                    break;
                case 2:
                    liveStart();
                    break;
                case 3:
                    liveStop();
                    hideView();
                    break;
                default:
                    break;
            }
        });
        baseViewModel.observeEvents(this, this::onDispatcherEvent);
        baseViewModel.getChatEntityLiveData().observe(this, this::receiverChatEntity);
        baseViewModel.getChatDeleteLiveData().observe(this, chatManager::deleteChatMessage);
        baseViewModel.getNetworkLiveData().observe(this, connected -> {
            // A lost connection shows the bad-network bar and selects the network icon;
            // reconnecting hides the bar and deselects the icon.
            llBadNetState().setVisibility(connected ? View.GONE : View.VISIBLE);
            ivNetState().setSelected(!connected);
        });
    }

    protected void initEvent() {
        // Both chat entries open the same input in chat mode; each view gets its own 500 ms
        // throttle.
        banFrequentlyClick(tvChat(), aVoid -> showChatInput(OtmChatInputManager.TYPE_CHAT));
        banFrequentlyClick(tvChatSend(), aVoid -> showChatInput(OtmChatInputManager.TYPE_CHAT));
        banFrequentlyClick(ivChat(), aVoid -> OTMChatDialogFragment.newInstance()
                .show(getSupportFragmentManager(), OTMChatManager.TAG_OTM_CHAT_DIALOG_FRAGMENT));
        banFrequentlyClick(mDatabinding.bottomBar.ivQuestion, aVoid -> {
            QuestionDialogFragment questionDialog = QuestionDialogFragment.newInstance();
            // The question dialog's launch action reopens the input in question mode, so
            // sendQuestion receives the text.
            questionDialog.setLaunchQuestionListener(() -> showChatInput(OtmChatInputManager.TYPE_QUESTION));
            questionDialog.show(getSupportFragmentManager(), "QuestionDialogFragment");
        });
        banFrequentlyClick(ivDanmu(), aVoid -> {
            danmuManager.setDanmuIsShow(!danmuManager.isDanMuShow());
            ivDanmu().setSelected(danmuManager.isDanMuShow());
        });
        banFrequentlyClick(ivSetting(), aVoid -> {
            SettingFragment settingFragment = SettingFragment.newInstance();
            // The settings sheet gets the same view model, setting manager and danmu manager this
            // screen uses, so its changes act on them directly.
            settingFragment.setBaseLiveRtcViewModel(baseViewModel);
            settingFragment.setSettingManager(liveSettingManager);
            settingFragment.setDanMuManager(danmuManager);
            settingFragment.show(getSupportFragmentManager(), "SettingFragment");
        });
        banFrequentlyClick(ivDocumentDownload(), aVoid ->
                RtcDocumentDownloadDialogFragment.newInstance(accessToken).show(getSupportFragmentManager(), "RtcDocumentDownloadDialogFragment"));
        banFrequentlyClick(mDatabinding.bottomBar.ivRtcApply, aVoid -> rtcApplyClick());
        banFrequentlyClick(ivNetState(), aVoid -> mLinePop.showPopupWindow(ivNetState()));
        banFrequentlyClick(ivRefresh(), aVoid -> baseViewModel.reload());
    }

    /** Not on the mic: apply; applying: cancel; on the mic: leave. */
    private void rtcApplyClick() {
        // Being up is checked first, so a user on the mic gets rtcDown whatever applyStatus
        // reports; status 1 means an application is pending.
        if (baseViewModel.isUp()) {
            baseViewModel.rtcDown(rtcApplyCallback());
        } else if (baseViewModel.applyStatus() == 1) {
            baseViewModel.rtcCancel(rtcApplyCallback());
        } else {
            baseViewModel.rtcApply(rtcApplyCallback());
        }
    }

    /**
     * Generic so one callback shape serves all three calls whatever their result type; on failure
     * it still redraws the button, so it shows the view model's current status rather than the one
     * the click expected.
     */
    private <T> Callback<T> rtcApplyCallback() {
        return new Callback<T>() {
            @Override
            public void success(T data) {
                showRtcApplyStatus();
            }

            @Override
            public void failed(String error) {
                ToastUtil.show(LiveOneToMultiNativeActivity.this, error);
                showRtcApplyStatus();
            }
        };
    }

    /** The mic button: plain to apply, selected while applying, activated on the mic. */
    private void showRtcApplyStatus() {
        // E.g. status 2 clears selected, sets activated and shows rtc_mic_down; status 1 does the
        // reverse with rtc_mic_cancel; any other value shows rtc_mic_apply with neither state set.
        int status = baseViewModel.applyStatus();
        mDatabinding.bottomBar.ivRtcApply.setSelected(status == 1);
        mDatabinding.bottomBar.ivRtcApply.setActivated(status == 2);
        // The tip is made visible on every redraw and is never hidden here.
        mDatabinding.bottomBar.tvRtcTip.setVisibility(View.VISIBLE);
        mDatabinding.bottomBar.tvRtcTip.setText(status == 2 ? R.string.rtc_mic_down : status == 1 ? R.string.rtc_mic_cancel : R.string.rtc_mic_apply);
    }

    private void showChatInput(int type) {
        otmChatInputManager.setType(type);
        otmChatInputManager.showDialog(true);
    }

    /** 1002 this user's chat enabled or not, 1003 chat closed for all, 1004 flowers left, 1005 no flower sent. */
    protected void onDispatcherEvent(ViewModelEvent event) {
        switch (event.getType()) {
            case 1002:
                // Both chat flags are stored, then shown together by showChatStatus.
                chatEnable = (boolean) event.getObject();
                showChatStatus();
                break;
            case 1003:
                chatDisableAll = (boolean) event.getObject();
                showChatStatus();
                break;
            case 1004:
                mDatabinding.bottomBar.tvFlowerNum.setText(String.valueOf(event.getObject()));
                // The same count goes to the bottom bar text and to the input manager; the cast
                // requires an Integer.
                otmChatInputManager.setFlowerNum((int) event.getObject());
                break;
            case 1005:
                ToastUtil.show(this, (String) event.getObject());
                break;
            // 1040 opens the sign-in dialog and 1041 closes the latest one;
            // dismissAllowingStateLoss lets it close even after the activity's state is saved.
            case 1040:
                showSignDialog((SignEntity) event.getObject());
                break;
            case 1041:
                if (signDialogFragment != null) {
                    signDialogFragment.dismissAllowingStateLoss();
                    signDialogFragment = null;
                }
                break;
            // 10 and 12 show the mic area only when the view model allows applying, and 11 hides
            // it; 13, 14 and 18 redraw the mic button, and 14, 17, 18 and 19 show a toast.
            case 10:
            case 12:
                mDatabinding.bottomBar.flRtc.setVisibility(baseViewModel.isAllowApply() ? View.VISIBLE : View.GONE);
                showRtcApplyStatus();
                break;
            case 11:
                mDatabinding.bottomBar.flRtc.setVisibility(View.GONE);
                break;
            case 13:
                showRtcApplyStatus();
                break;
            case 14:
                ToastUtil.show(this, getString(R.string.rtc_mic_kicked));
                showRtcApplyStatus();
                break;
            case 17:
                ToastUtil.show(this, getString(R.string.rtc_mic_invite));
                break;
            case 18:
                ToastUtil.show(this, getString(R.string.rtc_mic_rejected));
                showRtcApplyStatus();
                break;
            case 19:
                ToastUtil.show(this, getString(R.string.rtc_mic_invite_cancel));
                break;
            default:
                break;
        }
    }

    private boolean isChatDisabled() {
        // Either flag closes chat: a user allowed to chat is still blocked while chat is closed
        // for all.
        return !chatEnable || chatDisableAll;
    }

    /** The chat entries say whether chat is closed, and a toast says when it closes. */
    private void showChatStatus() {
        // Both chat entries show the same hint; the toast appears only on closing, so reopening
        // chat changes the text silently.
        int hint = isChatDisabled() ? R.string.rtc_chat_disabled : R.string.rtc_chat_hint;
        ((TextView) tvChat()).setText(hint);
        ((TextView) tvChatSend()).setText(hint);
        if (isChatDisabled()) {
            ToastUtil.show(this, getResourceString(R.string.rtc_chat_disabled));
        }
    }

    /** The teacher's sign-in: signing reports its result as a toast. */
    private void showSignDialog(SignEntity signEntity) {
        // Overwrites any earlier reference, so event 1041 dismisses only the most recent dialog.
        signDialogFragment = SignDialogFragment.newInstance(signEntity);
        signDialogFragment.setOnSignCallBack(new Callback<Object>() {
            @Override
            public void success(Object data) {
                ToastUtil.show(LiveOneToMultiNativeActivity.this, getResourceString(R.string.rtc_sign_success));
            }

            @Override
            public void failed(String error) {
                ToastUtil.show(LiveOneToMultiNativeActivity.this, error);
            }
        });
        signDialogFragment.show(getSupportFragmentManager(), "SignDialogFragment");
    }

    protected void receiverChatEntity(Object object) {
        chatManager.onUpdateChatList(object);
        // Every object goes to the chat list, but only a ChatEntity with a message becomes a
        // danmu.
        if (object instanceof ChatEntity && ((ChatEntity) object).getMsg() != null) {
            danmuManager.addDanmu(((ChatEntity) object).getMsg());
        }
    }

    /** The class is waiting to start. */
    protected void setDefaultStatus() {
        mDatabinding.tvRtcVideoSpace.setText(R.string.rtc_live_not_start);
        mDatabinding.tvRtcVideoSpace.setVisibility(View.VISIBLE);
    }

    protected void liveStart() {
        mDatabinding.tvRtcVideoSpace.setVisibility(View.GONE);
        if (liveStartTime == 0) {
            liveStartTime = SystemClock.elapsedRealtime();
        }
        // Removing first keeps a second liveStart from starting a second chain, which would update
        // the time twice a second.
        clock.removeCallbacks(showTime);
        showTime.run();
    }

    protected void liveStop() {
        // Stops the clock and zeroes the start, so the next liveStart counts from zero; the last
        // time shown stays on screen.
        clock.removeCallbacks(showTime);
        liveStartTime = 0;
    }

    /** After the class: the teacher's box says so. */
    protected void hideView() {
        mDatabinding.tvRtcVideoSpace.setText(R.string.rtc_live_over);
        mDatabinding.tvRtcVideoSpace.setVisibility(View.VISIBLE);
    }

    protected void changeFullScreen(boolean isFullScreen) {
    }

    protected void reset() {
        baseViewModel.reset();
    }

    protected void banFrequentlyClick(View view, Action1<Void> action) {
        // A one-element array lets the listener update the last accepted time. Starting at -500
        // lets the first click through; e.g. clicks at 1000, 1300 and 1600 ms run, are dropped,
        // and run, since only accepted clicks move the mark.
        final long[] last = {-CLICK_INTERVAL};
        view.setOnClickListener(v -> {
            long now = SystemClock.uptimeMillis();
            if (now - last[0] < CLICK_INTERVAL) {
                return;
            }
            last[0] = now;
            // The action gets null, since Action1<Void> has no value to pass.
            action.call(null);
        });
    }

    protected boolean isIPad() {
        // Counts a device as a tablet when its smallest width is at least 600 dp.
        return getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    protected String getResourceString(int id) {
        return getResources().getString(id);
    }

    /** Dims the screen behind a popup (1.0 undims). */
    protected void PopWindowBgAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    @Override
    public OTMChatManager getChatDataManager() {
        return chatManager;
    }

    @Override
    public void sendMessage(String msg) {
        // A closed chat stops the message here with a toast, and the view model is not called.
        if (isChatDisabled()) {
            ToastUtil.show(this, getResourceString(R.string.rtc_chat_disabled));
            return;
        }
        baseViewModel.sendMessage(msg);
    }

    @Override
    public void sendFlower() {
        // Flowers are sent without the chat check.
        baseViewModel.sendFlower();
    }

    @Override
    public void sendQuestion(String msg) {
        baseViewModel.sendQuestion(msg, new Callback<Object>() {
            @Override
            public void success(Object question) {
                // The input is reset only on success, so a failed question keeps its text.
                otmChatInputManager.resetMsgTextAndSendBtn();
            }

            @Override
            public void failed(String error) {
                ToastUtil.show(LiveOneToMultiNativeActivity.this, error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters first so no EventBus event reaches a screen being torn down, and removes
        // showTime so the clock stops touching the tool bar.
        EventBus.getDefault().unregister(this);
        actionManager.release();
        clock.removeCallbacks(showTime);
        chatManager.onDestroy();
        otmChatInputManager.onDestroy();
        super.onDestroy();
    }

    /**
     * The accessors below give the BaseLiveRtcView interface views from the included tool bar and
     * bottom bar bindings, except a few taken from the main layout.
     */
    @Override
    public ImageView ivNetState() {
        return mDatabinding.toolBar.ivNetState;
    }

    @Override
    public LinearLayout llBadNetState() {
        // The bad-network bar is an included layout, and its root is cast to LinearLayout.
        return (LinearLayout) mDatabinding.llBadNetStatus.getRoot();
    }

    @Override
    public ViewGroup llContainer() {
        return mDatabinding.llContainer;
    }

    @Override
    public TextView tvTitle() {
        return mDatabinding.toolBar.tvTitle;
    }

    @Override
    public View ivRefresh() {
        return mDatabinding.toolBar.ivRefresh;
    }

    @Override
    public TextView tvTime() {
        return mDatabinding.toolBar.tvTime;
    }

    @Override
    public MultipleStatusLayout mlStatusLayout() {
        return mDatabinding.mlMultiStatus;
    }

    @Override
    public View toolBar() {
        return mDatabinding.toolBar.getRoot();
    }

    @Override
    public View bottomBar() {
        return mDatabinding.bottomBar.getRoot();
    }

    @Override
    public View ivSetting() {
        return mDatabinding.toolBar.ivSetting;
    }

    @Override
    public View ivTime() {
        return mDatabinding.toolBar.ivTime;
    }

    @Override
    public View LiveModeContainerLayout() {
        return mDatabinding.liveModeLayoutContainer;
    }

    @Override
    public View ivDocumentDownload() {
        return mDatabinding.bottomBar.ivDocumentDownload;
    }

    @Override
    public View ivSendMessageRight() {
        return mDatabinding.bottomBar.ivRight;
    }

    @Override
    public View ivSendMessageOk() {
        return mDatabinding.bottomBar.ivOk;
    }

    @Override
    public View tvChatSend() {
        // This send entry lies in the main layout, not in the bottom bar.
        return mDatabinding.tvRtcSend;
    }

    @Override
    public View tvChat() {
        return mDatabinding.bottomBar.tvChat;
    }

    @Override
    public View ivChat() {
        return mDatabinding.bottomBar.ivChat;
    }

    @Override
    public DanmakuView dkvDanMuLayout() {
        return mDatabinding.dkvDanmu;
    }

    @Override
    public View ivDanmu() {
        return mDatabinding.bottomBar.ivDanmu;
    }

    @Override
    public View ivSendFlower() {
        return mDatabinding.bottomBar.ivFlower;
    }

    @Override
    public View ivVote() {
        return mDatabinding.bottomBar.ivVote;
    }

    @Override
    public View ivSendMessageNumberOne() {
        return mDatabinding.bottomBar.ivNumberOne;
    }

    @Override
    public View ivSendMessageNumberTwo() {
        return mDatabinding.bottomBar.ivNumberTwo;
    }
}
