/*
 * Runs the on-screen part of a quick-answer round by swapping three inflated layouts inside this
 * LinearLayout: an active one with a running timer and animation, a no-result one, and a result
 * one. start() shows the active layout and starts a one-thread scheduler. After half a second, and
 * then every second, it posts message 1 to a handler, which raises mTime and shows it in HH:MM:SS
 * form. end(), setResult() and destroy() stop that scheduler. Taps on the answer area or on cancel
 * go to the listener set through setOnClick.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.common.utils.TimeUtils;
import com.zalrerex.liblog.ZalreRexLogger;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ResponderView extends LinearLayout implements View.OnClickListener {
    private TextView tvTime;
    /**
     * Elapsed seconds shown by the timer: seeded from start()'s millisecond argument, then raised
     * by one on each tick.
     */
    private int mTime = 0;
    private ResOnClickListener mResOnClickListener;
    private ScheduledExecutorService executorService;
    /**
     * The no-argument Handler binds to the looper of the thread that builds this view, so the
     * scheduler thread's ticks touch tvTime on that thread.
     */
    private final MyHandler myHandler = new MyHandler(this);
    /**
     * Kept from the active layout so that end(), setResult() and destroy() can cancel its
     * animation after that layout has been removed.
     */
    private LottieAnimationView responderLottieView;

    public ResponderView(Context context) {
        super(context);
    }

    /**
     * 获取抢答计时时间(秒)
     */
    public int getTime() {
        return mTime;
    }

    /**
     * Replaces whatever is shown with the active layout; time is in milliseconds. The timer starts
     * before the view is added, but its first tick comes 500 ms later.
     */
    public void start(long time) {
        removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.rtc_layout_action_responder, null);
        FrameLayout responderLayout = view.findViewById(R.id.fl_responder);
        ImageView cancelView = view.findViewById(R.id.cancel);
        responderLottieView = view.findViewById(R.id.responder_lottie_view);
        cancelView.setOnClickListener(this);
        responderLayout.setOnClickListener(this);
        tvTime = view.findViewById(R.id.tv_time);
        startTime(time);
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (null != responderLottieView) {
            responderLottieView.playAnimation();
        }
    }

    public void end() {
        removeAllViews();
        stopTime();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.rtc_layout_action_responder_no_result, null);
        ImageView cancelView = view.findViewById(R.id.cancel);
        cancelView.setOnClickListener(this);
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (null != responderLottieView) {
            responderLottieView.cancelAnimation();
        }
    }

    private void startTime(long time) {
        // Any running scheduler is stopped first so that two never post ticks at once. Example:
        // time 65000 sets mTime to 65; the first tick makes it 66, then it rises by one each
        // second. Zero or negative time starts from 0.
        stopTime();
        //初始化状态
        mTime = 0;
        if (time > 0) {
            mTime = (int) (time / 1000);
        }
        executorService = new ScheduledThreadPoolExecutor(1);
        executorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                myHandler.sendEmptyMessage(1);
            }
        }, 500, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * With ScheduledThreadPoolExecutor's default policy, shutdown() stops the periodic task from
     * running again. A tick already posted to the handler can still arrive; destroy() clears
     * those.
     */
    private void stopTime() {
        if (executorService == null) {
            return;
        }
        executorService.shutdown();
        executorService = null;
    }

    @Override
    public void onClick(View v) {
        if (null == mResOnClickListener) {
            return;
        }
        int id = v.getId();
        if (id == R.id.fl_responder) {
            mResOnClickListener.onResponder();
        } else if (id == R.id.cancel) {
            mResOnClickListener.onDismiss();
        }
    }

    public interface ResOnClickListener {
        void onResponder();

        void onDismiss();
    }

    /**
     * isFast picks the success or failed text and the icon's selected state. time goes into the
     * success message and name into the other. The span covers index 2 up to length minus 2: a
     * 12-character message gets its middle 8 characters colored, with two plain ones at each end.
     */
    public void setResult(boolean isFast, String name, int time) {
        stopTime();
        if (null != responderLottieView) {
            responderLottieView.cancelAnimation();
        }
        removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.rtc_layout_action_responder_result, null);
        ImageView cancelView = view.findViewById(R.id.cancel);
        cancelView.setOnClickListener(this);
        ImageView icon = view.findViewById(R.id.iv_icon);
        TextView result = view.findViewById(R.id.tv_responder_result);
        TextView people = view.findViewById(R.id.tv_responder_people);
        icon.setSelected(isFast);
        result.setText(getContext().getString(isFast ? R.string.responder_answer_success : R.string.responder_answer_failed));
        String resultMsg;
        if (isFast) {
            resultMsg = String.format(getContext().getString(R.string.responder_answer_time), time);
        } else {
            resultMsg = String.format(getContext().getString(R.string.responder_user_answer), name);
        }
        getResources().getConfiguration().locale.getLanguage();
        SpannableStringBuilder builder = new SpannableStringBuilder(resultMsg);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#4D9AFF")), 2, resultMsg.length()-2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        people.setText(builder);
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setOnClick(ResOnClickListener onClick) {
        this.mResOnClickListener = onClick;
    }

    /**
     * Stops the ticks and the animation, clears the layout, and drops any queued tick message so
     * that none updates the emptied view.
     */
    public void destroy() {
        stopTime();
        if (null != responderLottieView) {
            responderLottieView.cancelAnimation();
        }
        removeAllViews();
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Holds the view weakly, so queued messages do not keep the view itself reachable.
     */
    static class MyHandler extends Handler {
        private final WeakReference<ResponderView> weakReference;

        public MyHandler(ResponderView responderView) {
            weakReference = new WeakReference<>(responderView);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            ResponderView view = weakReference.get();
            // Only code 1 is handled; it is the tick that startTime's task posts.
            if (msg.what == 1) {
                view.mTime++;
                if (view.mTime > 0) {
                    view.tvTime.setText(TimeUtils.displayHHMMSS(view.mTime));
                    ZalreRexLogger.d("time:" + TimeUtils.displayHHMMSS(view.mTime));
                }
            }
        }
    }
}
