/*
 * Shows a short sign-in success confirmation that plays a sound and dismisses itself after two
 * seconds. The window is set up in onStart without dim, with a transparent background, centred and
 * 173 dp square. The timer and the sound pool are both stopped or released in onDestroyView.
 */
package com.zalrerex.comon_ui.fragment;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.comon_ui.databinding.CommonDialogFragmentPreventCheatingSignSuccessBinding;
import com.zalrerex.comon_ui.dialog.BaseDialogFragment;

public class PreventCheatingSignSuccessDialogFragment extends BaseDialogFragment {
    private CommonDialogFragmentPreventCheatingSignSuccessBinding mViewBinding;
    private CountDownTimer countDownTimer;
    private SoundPool mSoundPool;

    public static PreventCheatingSignSuccessDialogFragment newInstance() {
        return new PreventCheatingSignSuccessDialogFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = CommonDialogFragmentPreventCheatingSignSuccessBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        createSoundPoolIfNeeded(R.raw.prevent_cheatingsign_success);
        // Dismiss automatically after two seconds
        if (countDownTimer == null) {
            // The timer runs 2000 ms with 1000 ms ticks; ticks are ignored and only onFinish
            // matters.
            countDownTimer = new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {}

                @Override
                public void onFinish() {
                    // The state-loss variant lets the timer close the dialog even after the
                    // activity has saved its state.
                    dismissAllowingStateLoss();
                }
            };
            countDownTimer.start();
        }
    }

    private void createSoundPoolIfNeeded(int raw) {
        // Built once, for media playback, with up to 16 streams at a time.
        if (mSoundPool == null) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            mSoundPool = new SoundPool.Builder().setMaxStreams(16).setAudioAttributes(audioAttributes).build();
        }
        if (mSoundPool != null) {
            // Pauses streams already active in this pool before the success sound is loaded.
            mSoundPool.autoPause();
            final int soundId = mSoundPool.load(getContext(), raw, 1);
            // Play the sound once it has finished loading
            mSoundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
                // Status 0 means the load succeeded; the sound then plays at full volume on both
                // sides, with priority 1, no loop and normal rate.
                if (status == 0) {
                    mSoundPool.play(soundId, 1, 1, 1, 0, 1);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            // Cancelling here keeps onFinish from dismissing a fragment whose view is already
            // destroyed.
            countDownTimer.cancel();
        }

        if (mSoundPool != null) {
            // Releasing frees the loaded sample, and the pool cannot be used afterwards.
            mSoundPool.release();
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        // Window settings go in onStart because the dialog window is available by then; both sides
        // are converted from 173 dp to pixels.
        getDialog().getWindow().setDimAmount(0f);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setLayout((int) DensityUtils.dip2px(getContext(), 173), (int) DensityUtils.dip2px(getContext(), 173));
    }
}
