/*
 * Builds the live-room settings dialog, whose switches cover camera, microphone, camera swap,
 * mirror, beauty, speaker, danmaku and language. The caller must supply the view model, the
 * LiveSettingManager and the DanmuManager through the setters before init runs. initView copies
 * the stored choices from LiveSettingManager into the switches, and initListener then attaches a
 * perform listener to each switch. Each listener first passes through the per-switch repeat-click
 * guard, then applies the change through the view model and writes the new value back to
 * LiveSettingManager. When the user is up or living, camera and microphone changes go through an
 * asynchronous switchMedia call; otherwise they are applied locally at once.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.databinding.RtcFragmetSettingBinding;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.manager.LiveSettingManager;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.view.MySwitchButton;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.viewmodel.BaseLiveRtcViewModel;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.viewmodel.LiveOneToMultiViewModel;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.viewmodel.LiveOneToOneViewModel;
import com.zalrerex.common.utils.ToastUtil;
import com.zalrerex.comon_ui.danmuku.DanmuManager;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.utils.PreventRepeatedUtil;

public class SettingFragment extends BaseDialogFragment<RtcFragmetSettingBinding> {
    /**
     * Receives every switch action; the listeners call it without null checks, so it must be set
     * before any switch can be clicked.
     */
    private BaseLiveRtcViewModel baseViewModel;
    /*是否镜像*/
    public static final int VIDEO_MIRROR_MODE_ENABLED= 1;
    public static final int VIDEO_MIRROR_MODE_DISABLED = 2;
    /**
     * Supplies the initial switch states and stores each new choice; when it is null, initView
     * leaves every switch at its layout default.
     */
    private LiveSettingManager settingManager;
    /**
     * Read in initView without a null check, so it must be set before init runs.
     */
    protected DanmuManager danmuManager;

    /**
     * The bundle stays empty, so every dependency arrives through the setters instead of the
     * arguments.
     */
    public static SettingFragment newInstance() {
        Bundle bundle = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.OTMVoteDialogFragmentNoBackgroundDim);
    }

    public void setBaseLiveRtcViewModel(BaseLiveRtcViewModel baseLiveRtcViewModel) {
        baseViewModel = baseLiveRtcViewModel;
    }

    public void setSettingManager(LiveSettingManager settingManager){
        this.settingManager = settingManager;
    }
    public void setDanMuManager(DanmuManager manager) {
        this.danmuManager = manager;
    }

    /**
     * Views are filled from the stored state first, and only afterwards do the switches get their
     * listeners.
     */
    @Override
    protected void init() {
        initView();
        initListener();
    }

    /**
     * Colours the front/back camera label so that one side reads white and the other gray. When
     * checked, characters 0–2 are gray and 3–4 white; when unchecked, 0–1 are white and 2–4 gray.
     */
    private void setSwapCameraText(boolean isChecked){
        SpannableString spannableString;
        // The spans reach index 5, so the string resource must be at least five characters long or
        // setSpan throws.
        spannableString = new SpannableString(getActivity().getResources().getString(R.string.front_camera));
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.parseColor("#FFFFFF"));
        ForegroundColorSpan graySpan = new ForegroundColorSpan(Color.parseColor("#727984"));

        if(isChecked) {
            spannableString.setSpan(graySpan, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(whiteSpan, 3, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }else{
            spannableString.setSpan(whiteSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(graySpan, 2, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        mBinding.tvCameraSwap.setText(spannableString);
    }
    /**
     * Uses the same span layout as setSwapCameraText, applied to the language label: checked grays
     * 0–2 and whitens 3–4, unchecked whitens 0–1 and grays 2–4.
     */
    private void setLanguageText(boolean isChecked){
        SpannableString spannableString = new SpannableString(getActivity().getResources().getString(R.string.language_chinese));
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.parseColor("#FFFFFF"));
        ForegroundColorSpan graySpan = new ForegroundColorSpan(Color.parseColor("#727984"));

        if(isChecked){
            spannableString.setSpan(graySpan, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(whiteSpan, 3, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }else {
            spannableString.setSpan(whiteSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(graySpan, 2, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        mBinding.tvLanguage.setText(spannableString);
    }

    private void initView() {
        if(settingManager == null) return;
        // The stored camera state also decides whether the camera-swap row is shown, because
        // swapping only makes sense with the camera on.
        if(settingManager.getCameraSp()){
            mBinding.swCamera.setChecked(true);
            cameraVisible();
        }else{
            mBinding.swCamera.setChecked(false);
            cameraGone();
        }
        mBinding.swMicrophone.setChecked(settingManager.getMicrophoneSp());
        // The label and the switch are both driven by the same stored swap value, so they start
        // out consistent.
        setSwapCameraText(settingManager.getCameraSwapSp());
        mBinding.swCameraSwap.setChecked(settingManager.getCameraSwapSp());
        mBinding.swCameraMirror.setChecked(settingManager.getCameraMirrorSp());
        mBinding.swCameraBeauty.setChecked(settingManager.getBeautySP());
        mBinding.swSpeaker.setChecked(settingManager.getSpeakerSP());
        mBinding.swDanmaku.setChecked(danmuManager.isDanMuShow());
        mBinding.swLanguage.setChecked(settingManager.getLanguageSP());
        setLanguageText(settingManager.getLanguageSP());
    }

    private void initListener() {
        cameraSwitchListener();
        microphoneSwitchListener();
        cameraSwapSwitchListener();
        cameraMirrorSwitchListener();
        cameraBeautySwitchListener();
        speakerSwitchListener();
        danMuSwitchListener();
        languageSwitchListener();
        backListener();
    }


    /**
     * The back icon and the conToggle view both simply close the dialog.
     */
    private void backListener() {
        mBinding.ivSettingBack.setOnClickListener(v -> dismiss());
        mBinding.conToggle.setOnClickListener(v -> dismiss());
    }

    /**
     * Lets outside code bring the camera switch in line with a change made elsewhere, and keeps
     * the swap row in step with it.
     */
    public void setCameraSwitchStatus(boolean flag) {
        if (mBinding.swCamera == null) return;
        mBinding.swCamera.setChecked(flag);
        if(flag){
            cameraVisible();
        }else{
            cameraGone();
        }
    }

    /**
     * The outside counterpart for the microphone switch; there is no row to show or hide here.
     */
    public void setMicrophoneSwitchStatus(boolean flag) {
        if (mBinding.swMicrophone == null) return;
        mBinding.swMicrophone.setChecked(flag);
    }
    /**
     * Decides whether a camera toggle has to go through the RTC media switch or can be applied
     * locally, and returns isPerFormClick to MySwitchButton.
     */
    private void cameraSwitchListener() {
        mBinding.swCamera.setPerformListener(new MySwitchButton.PerformClickListener() {
            // These fields belong to the single anonymous listener, so their values carry over
            // from one click to the next.
            boolean isPerFormClick = false;
            boolean isUp = false;
            @Override
            public boolean getPerformClick(CompoundButton compoundButton,boolean isChecked) {

                // isRepeatedClick returns true when the click is rejected as a repeat. It is keyed
                // by the switch id, so each switch is throttled on its own.
                if(isRepeatedClick(String.valueOf(compoundButton.getId())))return false;

                // The up or live status is only read for the two known view-model types; with any
                // other type, isUp keeps its previous value, which starts as false.
                if(baseViewModel instanceof LiveOneToMultiViewModel){
                    isUp = ((LiveOneToMultiViewModel)baseViewModel).isUp();
                }else if(baseViewModel instanceof LiveOneToOneViewModel){
                    isUp = baseViewModel.isLiving();
                }
                if(isUp) {
                    // 2 = video
                    baseViewModel.switchMedia(2, !isChecked, new Callback<String>() {
                        @Override
                        public void success(String data) {
                            // On success, the switch, the stored preference and the device status
                            // are updated together, and the swap row follows the new state.
                            isPerFormClick = true;
                            mBinding.swCamera.setChecked(isChecked);
                            settingManager.setCameraSp(isChecked);
                            settingManager.setCameraDeviceStatus(true);
                            baseViewModel.setCameraDeviceStatus(true);
                            if(isChecked){
                                cameraVisible();
                            }else{
                                cameraGone();
                            }
                        }

                        @Override
                        public void failed(String error) {
                            isPerFormClick = false;
                            // On failure the switch is not changed and only the error text is
                            // shown.
                            ToastUtil.show(getActivity(), error, Gravity.CENTER, 0, 0, 0);
                        }
                    });
                }else {
                    // The local path sets the result to true at once and posts setChecked, so the
                    // check-state change runs after this callback returns.
                    isPerFormClick = true;
                    mBinding.swCamera.post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.swCamera.setChecked(isChecked);
                        }
                    });
                    settingManager.setCameraSp(isChecked);
                    // On this path the device status follows the switch, while the success path
                    // above always records true.
                    settingManager.setCameraDeviceStatus(isChecked);
                    baseViewModel.setCameraDeviceStatus(isChecked);
                    if(isChecked){
                        cameraVisible();
                    }else{
                        cameraGone();
                    }
                }
                return isPerFormClick;
            }
        });
    }

    /**
     * Follows the same flow as the camera listener with media type 1, and has no row to show or
     * hide.
     */
    private void microphoneSwitchListener() {
        mBinding.swMicrophone.setPerformListener(new MySwitchButton.PerformClickListener() {
            boolean isPerFormClick = false;
            boolean isUp = false;
            @Override
            public boolean getPerformClick(CompoundButton compoundButton,boolean isChecked) {

                if(isRepeatedClick(String.valueOf(compoundButton.getId())))return false;

                if(baseViewModel instanceof LiveOneToMultiViewModel){
                    isUp = ((LiveOneToMultiViewModel)baseViewModel).isUp();
                }else if(baseViewModel instanceof LiveOneToOneViewModel){
                    isUp = baseViewModel.isLiving();
                }
                if(isUp) {
                    // 1 = audio
                    baseViewModel.switchMedia(1, !isChecked, new Callback<String>() {
                        @Override
                        public void success(String data) {
                            isPerFormClick = true;
                            mBinding.swMicrophone.setChecked(isChecked);
                            settingManager.setMicrophoneSp(isChecked);
                            settingManager.setMicrophoneDeviceStatus(true);
                            baseViewModel.setMicrophoneDeviceStatus(true);
                        }

                        @Override
                        public void failed(String error) {
                            isPerFormClick = false;
                            ToastUtil.show(getActivity(), error, Gravity.CENTER, 0, 0, 0);
                        }
                    });
                }else {
                    // Offline path: the change is accepted right away and setChecked is deferred
                    // through post, just as for the camera.
                    isPerFormClick = true;
                    mBinding.swMicrophone.post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.swMicrophone.setChecked(isChecked);
                        }
                    });
                    settingManager.setMicrophoneSp(isChecked);
                    settingManager.setMicrophoneDeviceStatus(isChecked);
                    baseViewModel.setMicrophoneDeviceStatus(isChecked);
                }
                return isPerFormClick;
            }
        });
    }
    /**
     * swapVideo takes no direction, so the checked value is recorded only in the label text and in
     * the stored preference.
     */
    private void cameraSwapSwitchListener() {
        mBinding.swCameraSwap.setPerformListener(new MySwitchButton.PerformClickListener() {
            @Override
            public boolean getPerformClick(CompoundButton compoundButton,boolean isChecked) {

                if(isRepeatedClick(String.valueOf(compoundButton.getId())))return false;

                setSwapCameraText(isChecked);
                baseViewModel.swapVideo();
                // The stored swap value is only written when a settings manager exists, while the
                // swap itself always happens.
                if(settingManager!=null)
                settingManager.setCameraSwapSp(isChecked);
                return true;
            }
        });
    }
    private void cameraMirrorSwitchListener() {
        mBinding.swCameraMirror.setPerformListener(new MySwitchButton.PerformClickListener() {
            @Override
            public boolean getPerformClick(CompoundButton compoundButton,boolean isChecked ) {

                if(isRepeatedClick(String.valueOf(compoundButton.getId())))return false;

                // A checked switch sends VIDEO_MIRROR_MODE_DISABLED (2) and an unchecked one sends
                // VIDEO_MIRROR_MODE_ENABLED (1).
                baseViewModel.setLocalVideoMirrorMode(isChecked ? VIDEO_MIRROR_MODE_DISABLED : VIDEO_MIRROR_MODE_ENABLED);
                settingManager.setCameraMirrorSp(isChecked);
                return true;
            }
        });
    }
    private void cameraBeautySwitchListener() {
        mBinding.swCameraBeauty.setPerformListener(new MySwitchButton.PerformClickListener() {

            @Override
            public boolean getPerformClick(CompoundButton compoundButton,boolean isChecked) {

                if(isRepeatedClick(String.valueOf(compoundButton.getId())))return false;

                // Beauty on uses level 9 and off uses level 0.
                if (isChecked) {
                    baseViewModel.setBeauty(true, 9);
                } else {
                    baseViewModel.setBeauty(false, 0);
                }
                settingManager.setBeautySp(isChecked);
                return true;
            }
        });
    }
    private void speakerSwitchListener() {
        mBinding.swSpeaker.setPerformListener(new MySwitchButton.PerformClickListener() {
            @Override
            public boolean getPerformClick(CompoundButton compoundButton,boolean isChecked) {

                if(isRepeatedClick(String.valueOf(compoundButton.getId())))return false;

                // Inverted: switching the speaker on (true) calls muteAllRemoteAudio(false), which
                // unmutes remote audio.
                baseViewModel.muteAllRemoteAudio(!isChecked);
                settingManager.setSpeakerSp(isChecked);
                return true;
            }
        });
    }
    private void danMuSwitchListener() {
        mBinding.swDanmaku.setPerformListener(new MySwitchButton.PerformClickListener() {
            @Override
            public boolean getPerformClick(CompoundButton compoundButton,boolean isChecked) {

                if(isRepeatedClick(String.valueOf(compoundButton.getId())))return false;

                // Without a DanmuManager, nothing is applied or stored, but the click is still
                // accepted.
                if(danmuManager != null){
                    danmuManager.setDanmuIsShow(isChecked);
                    settingManager.setBarrageSp(isChecked);
                }
                return true;
            }
        });
    }
    private void languageSwitchListener() {
        mBinding.swLanguage.setPerformListener(new MySwitchButton.PerformClickListener() {
            @Override
            public boolean getPerformClick(CompoundButton compoundButton,boolean isChecked) {

                if(isRepeatedClick(String.valueOf(compoundButton.getId())))return false;

                // Applies the language, updates the label and stores the choice, then closes the
                // dialog.
                baseViewModel.setLiveLanguage(isChecked);
                setLanguageText(isChecked);
                if(settingManager!=null)
                    settingManager.setLanguageSp(isChecked);
                dismiss();
                return true;
            }
        });
    }

    /**
     * Returns false when PreventRepeatedUtil allows the click, and returns true after a toast
     * when the click is rejected.
     */
    private boolean isRepeatedClick(String key){
        // The key is the switch's view id, so a fast click on one switch does not block a
        // different switch.
        if(PreventRepeatedUtil.canClickable(key)) return false;
        String tips = getActivity().getResources().getString(R.string.quick_click_tips);
        ToastUtil.show(getActivity(), tips, Gravity.CENTER, 0, 0, 0);
        return true;
    }

    /**
     * The swap label and its frame are always shown and hidden together, which keeps the row
     * consistent.
     */
    private void cameraVisible() {
        mBinding.tvCameraSwap.setVisibility(View.VISIBLE);
        mBinding.flCameraSwap.setVisibility(View.VISIBLE);
    }
    private void cameraGone() {
        mBinding.tvCameraSwap.setVisibility(View.GONE);
        mBinding.flCameraSwap.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rtc_fragmet_setting;
    }

    @Override
    protected void setWindowAttribute() {
        setCancelable(true);
        Window window = getDialog().getWindow();
        // Places the dialog at the bottom right with the decor padding removed and uses the
        // enter/exit animation style; the window layout fills the screen.
        window.setGravity(Gravity.BOTTOM|Gravity.RIGHT);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.pop_enter_exit_anim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
