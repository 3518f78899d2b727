/*
 * Shows a countdown timer view and a cancel button that report timer state changes coming from
 * outside. Each public onTimer method records the new status and its values, and touches the views
 * only once the binding exists. When the view is created later, initData replays the last recorded
 * status, so no update is lost whatever the order of calls. The cancel button's click is forwarded
 * to the listener.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutActionTimerBinding;

public class TimerFragment extends Fragment {
    private RtcLayoutActionTimerBinding binding;
    private OnTimerClickListener onTimerClickListener;

    /**
     * These are the status codes replayed by initData; the starting value 0 means nothing has been
     * received, so nothing is replayed.
     */
    private static final int START = 1;
    private static final int PAUSE = 2;
    private static final int READY = 3;
    private static final int END = 4;
    private int status = 0;
    /**
     * Kept so that a later pause or replay can restore the total, since onTimerPause does not
     * receive one.
     */
    private int mTotal;
    private int mDuration;

    public static TimerFragment newInstance() {
        Bundle args = new Bundle();
        TimerFragment fragment = new TimerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnTimerClickListener {
        void onClick(View v);
    }

    public void setOnTimerClickListener(OnTimerClickListener listener) {
        onTimerClickListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.rtc_layout_action_timer, container, false);
        initData();
        return binding.getRoot();
    }

    private void initData() {
        // With no listener set, a click on cancel does nothing.
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTimerClickListener != null) {
                    onTimerClickListener.onClick(v);
                }
            }
        });

        // Apply any state received before the view was created
        switch (status) {
            case START:
                onTimerStart(mTotal, mDuration);
                break;
            case PAUSE:
                onTimerPause(mDuration);
                break;
            case READY:
                onTimerReReady();
                break;
            case END:
                onTimerEnd();
                break;
        }
    }

    public void onTimerStart(int total, int duration) {
        this.status = START;
        mTotal = total;
        mDuration = duration;

        if (binding == null) {
            return;
        }
        // The cancel button is hidden while the timer runs and shown again on ready or end.
        binding.cancel.setVisibility(View.GONE);
        binding.tvTimer.setTotalTime(total);
        binding.tvTimer.setDuration(duration);
        binding.tvTimer.start();
    }

    public void onTimerPause(int duration) {
        this.status = PAUSE;
        mDuration = duration;

        if (binding == null) {
            return;
        }

        // Reuses the total from the last onTimerStart; if pause arrives before any start, the
        // total is 0.
        binding.tvTimer.setTotalTime(mTotal);
        binding.tvTimer.setDuration(duration);
        binding.tvTimer.pause();
    }

    /**
     * Does the same view work as onTimerEnd; the two differ only in the status they record for a
     * later replay.
     */
    public void onTimerReReady() {
        status = READY;
        if (binding == null) {
            return;
        }
        binding.cancel.setVisibility(View.VISIBLE);
        binding.tvTimer.complete();
    }

    public void onTimerEnd() {
        status = END;
        if (binding == null) {
            return;
        }
        binding.cancel.setVisibility(View.VISIBLE);
        binding.tvTimer.complete();
    }
}
