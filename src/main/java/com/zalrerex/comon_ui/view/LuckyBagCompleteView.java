/*
 * A ConstraintLayout that inflates the lucky-bag-complete layout into itself, is shown at a given
 * top margin, and hides itself again when a countdown ends. A caller uses showView to place it,
 * startCountdown to schedule hiding it, and onDestroy to stop a running timer.
 */
package com.zalrerex.comon_ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.comon_ui.databinding.CommonLayoutLuckyBagCompleteBinding;
import com.zalrerex.widget.util.DensityUtil;

/**
 * <p>
 * <p>
 * 抽奖完成-倒计时
 *
 */
public class LuckyBagCompleteView extends ConstraintLayout {
    private CommonLayoutLuckyBagCompleteBinding mViewBinding;
    private CountDownTimer countDownTimer;

    public LuckyBagCompleteView(Context context) {
        this(context, null);
    }

    public LuckyBagCompleteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyBagCompleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root and attaching it makes the layout's views children of
        // this view, and the binding is taken from them.
        mViewBinding = CommonLayoutLuckyBagCompleteBinding.bind(LayoutInflater.from(context).inflate(R.layout.common_layout_lucky_bag_complete, this, true));
        init();
    }

    private void init() {
    }

    /**
     * The view must sit in a ConstraintLayout, because its layout params are cast to
     * ConstraintLayout.LayoutParams; the start margin is fixed at 10dp and margins gives the top
     * margin in dp.
     */
    public void showView(int margins) {
        setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getLayoutParams();
        layoutParams.setMargins(DensityUtil.dip2px(getContext(), 10), DensityUtil.dip2px(getContext(), margins), 0, 0);
        setLayoutParams(layoutParams);
    }

    public void startCountdown(int countdownSeconds) {
        // A call while a timer runs does nothing. Once it has finished or been cancelled, the field
        // is cleared and the next call starts a new one.
        if (countDownTimer == null) {
            // Seconds become milliseconds, for example 5 gives 5000, ticking once a second.
            long milliseconds = countdownSeconds * 1000;
            countDownTimer = new CountDownTimer(milliseconds, 1000L) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // The ticks only log the whole seconds left; nothing on screen changes until
                    // the timer finishes.
                    Log.d("jyh", "onTick: " + millisUntilFinished/1000);
                }

                @Override
                public void onFinish() {
                    //隐藏当前UI
                    setVisibility(View.GONE);
                    countDownTimer = null;
                    Log.d("jyh", "onFinish: 结束");
                }
            }.start();
        }
    }

    public void onDestroy() {
        if (countDownTimer != null) {
            // A cancelled timer does not call onFinish, so the view stays visible and the field is
            // cleared here instead.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
