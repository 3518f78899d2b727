/*
 * Shows a dial image that spins to a target angle, plus a cancel button whose clicks go to an
 * outside listener. A start request is stored in mAngles, isEnd and status before anything is
 * drawn. If the view does not exist yet, initData replays the spin once onCreateView has inflated
 * the layout. Each spin runs two chained rotation animations, and cancel becomes visible again
 * when the last one ends.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutActionTurntableBinding;

public class TurnTableFragment extends Fragment {
    /**
     * Marks that a spin has been requested. The initial status of 0 means none has been requested,
     * so initData starts no animation.
     */
    private static final int START = 1;
    private RtcLayoutActionTurntableBinding binding;
    /**
     * Holds the last requested target angle in degrees so the spin can be replayed after the view
     * is created.
     */
    private int mAngles;
    private boolean isEnd;
    private int status = 0;
    private OnTurnTableClickListener onTurnTableClickListener;

    public static TurnTableFragment newInstance() {
        Bundle bundle = new Bundle();
        TurnTableFragment fragment = new TurnTableFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnTurnTableClickListener(OnTurnTableClickListener onTurnTableClickListener) {
        this.onTurnTableClickListener = onTurnTableClickListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false, so the fragment manager attaches the
        // returned root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.rtc_layout_action_turntable, container, false);
        initData();
        return binding.getRoot();
    }

    private void initData() {
        binding.cancel.setVisibility(View.VISIBLE);
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTurnTableClickListener != null) {
                    onTurnTableClickListener.onClick(v);
                }
            }
        });
        // Replays a spin that onTurnTableStart requested while binding was still null.
        if (status == START) {
            startAnimation(mAngles, isEnd);
        }
    }

    public void onTurnTableStart(int angles, boolean isEnd) {
        mAngles = angles;
        this.isEnd = isEnd;
        status = START;
        if (binding == null) {
            // view not created yet; initData starts the animation later
            return;
        }
        // Hides cancel during the spin unless isEnd is set. The end listener in startAnimation
        // shows it again either way.
        binding.cancel.setVisibility(isEnd ? View.VISIBLE : View.GONE);
        startAnimation(angles, isEnd);
    }

    /**
     * Rotates in two phases: an accelerating turn from 0 to angles - 720, then a decelerating turn
     * from there to angles. For angles = 90, the first phase goes from 0 to -630 and the second
     * from -630 to 90, about two full turns before stopping at 90.
     */
    public void startAnimation(int angles, boolean isEnd) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivDialTurntable, "rotation", angles - 720, angles).setDuration(1500);
        animator.setInterpolator(new DecelerateInterpolator());
        ObjectAnimator resetAnimator = ObjectAnimator.ofFloat(binding.ivDialTurntable, "rotation", 0, angles - 720).setDuration(1500);
        resetAnimator.setInterpolator(new AccelerateInterpolator());
        AnimatorSet set = new AnimatorSet();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Runs only when the second phase finishes, so cancel reappears whatever isEnd
                // was.
                binding.cancel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        //两个动画播放的顺序
        set.play(resetAnimator).before(animator);
        //动画播放时间
        set.setDuration(3000);
        //开始播放动画
        set.start();

    }

    /**
     * Receives clicks on the cancel button; the caller decides what closing means.
     */
    public interface OnTurnTableClickListener {
        void onClick(View view);
    }
}
