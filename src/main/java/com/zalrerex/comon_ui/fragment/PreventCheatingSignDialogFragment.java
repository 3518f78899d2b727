/*
 * Shows an anti-cheating sign-in prompt with a countdown of the given length and a button to
 * confirm presence, and plays a sound as it appears. Both outcomes go to an activity-scoped
 * PreventCheatingViewModel: the button reports 1 and an expired timer reports 0. The fragment
 * observes the view model's sign-in event, and when it carries 1 it opens the success dialog and
 * dismisses itself. The window cannot be cancelled, has no dim and is fixed at 280 x 230 dp.
 */
package com.zalrerex.comon_ui.fragment;

import android.content.DialogInterface;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.comon_ui.databinding.CommonDialogFragmentPreventCheatingSignBinding;
import com.zalrerex.comon_ui.dialog.BaseDialogFragment;
import com.zalrerex.comon_ui.util.EventBusUtil;
import com.zalrerex.comon_ui.viewmodel.PreventCheatingViewModel;
import com.zalrerex.widget.TimerView;

public class PreventCheatingSignDialogFragment extends BaseDialogFragment {
    private static final String SIGN_IN_TIME = "signInTime";
    private CommonDialogFragmentPreventCheatingSignBinding mViewBinding;
    private PreventCheatingViewModel preventCheatingViewModel;
    /**
     * Used when no arguments are set; newInstance always supplies its own value.
     */
    private int mSignInTime = 60;
    private SoundPool mSoundPool;
    /**
     * Caller-supplied listener, invoked once from onDismiss and then cleared.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    public static PreventCheatingSignDialogFragment newInstance(int signInTime) {
        PreventCheatingSignDialogFragment dialog = new PreventCheatingSignDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SIGN_IN_TIME, signInTime);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSignInTime = getArguments().getInt(SIGN_IN_TIME);
        }
        // Paired with EventBusUtil.unregister in onDestroyView.
        EventBusUtil.register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = CommonDialogFragmentPreventCheatingSignBinding.inflate(inflater, container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        // init runs before the view model is fetched, but its callbacks read
        // preventCheatingViewModel only when they fire, and by then it is set.
        initViewModel();
    }

    private void initViewModel() {
        // Scoped to the activity, so this instance and its sign-in event are shared with other
        // fragments of that activity.
        preventCheatingViewModel = ViewModelProviders.of(requireActivity()).get(PreventCheatingViewModel.class);
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        preventCheatingViewModel.preventCheatingSignInEvent.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                if (status == 1) {
                    // The success dialog goes on the activity's fragment manager, so it stays
                    // after this fragment dismisses itself on the next line.
                    PreventCheatingSignSuccessDialogFragment
                            .newInstance()
                            .show(getActivity().getSupportFragmentManager(), "PreventCheatingSignSuccessDialogFragment");
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    private void init() {
        // The duration and the total time both get the sign-in length, so the timer starts full.
        mViewBinding.timerView.setDuration(mSignInTime);
        mViewBinding.timerView.setTotalTime(mSignInTime);
        mViewBinding.timerView.start();
        mViewBinding.timerView.setOnTimeListener(new TimerView.OnTimeListener() {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Running out of time reports status 0; the observer here acts only on 1, so the
                // prompt stays open.
                if (preventCheatingViewModel != null) {
                    preventCheatingViewModel.preventCheatingSignIn(0);
                }
            }
        });

        mViewBinding.tvContinueStudying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the view model then emits 1 on preventCheatingSignInEvent, the observer
                // switches to the success dialog.
                preventCheatingViewModel.preventCheatingSignIn(1);
            }
        });
        createSoundPoolIfNeeded(R.raw.prevent_cheatingsign_show);
    }

    private void createSoundPoolIfNeeded(int raw) {
        // The pool is built once per fragment and released in onDestroyView.
        if (mSoundPool == null) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            mSoundPool = new SoundPool.Builder().setMaxStreams(16).setAudioAttributes(audioAttributes).build();
        }
        if (mSoundPool != null) {
            // Pauses any streams this pool is already playing before the new sound is loaded.
            mSoundPool.autoPause();
            final int soundId = mSoundPool.load(getContext(), raw, 1);
            // Play the sound once it has finished loading
            mSoundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
                // A status of 0 means the sample loaded; a failed load plays nothing. The call
                // plays at full volume on both sides, with priority 1, no loop and normal rate.
                if (status == 0) {
                    mSoundPool.play(soundId, 1, 1, 1, 0, 1);
                }
            });
        }

    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
        // Cleared so the listener fires at most once and the fragment no longer holds the caller.
        onDismissListener = null;
    }

    @Override
    public void onDestroyView() {
        // Stops the timer so it cannot report a failed sign-in after the view is gone.
        mViewBinding.timerView.stop();
        if (mSoundPool != null) {
            mSoundPool.release();
        }
        EventBusUtil.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Back presses and outside taps cannot dismiss the prompt; it closes through the observer
        // instead.
        setCancelable(false);
        if (getDialog() == null) {
            return;
        }
        // Applied in onStart because the dialog's window exists by then; the sizes are converted
        // from dp to pixels.
        getDialog().getWindow().setDimAmount(0f);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setLayout((int) DensityUtils.dip2px(getContext(), 280), (int) DensityUtils.dip2px(getContext(), 230));
    }
}
