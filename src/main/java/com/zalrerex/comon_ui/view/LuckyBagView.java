/*
 * A ConstraintLayout for a lucky bag that slides in from the left, rises and shrinks, then shows a
 * mm:ss countdown that hides the view when it ends. startLuckyBagAnimator resets the view's
 * transform, starts the countdown, and runs two animator sets one after the other. The countdown
 * starts at the same moment as the animation, but its text stays hidden until the second set ends.
 * Ticks, countdown end and animation end are all reported to the optional OnLuckyBagViewListener.
 */
package com.zalrerex.comon_ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.comon_ui.databinding.CommonLayoutLuckyBagBinding;
import com.zalrerex.sdk.module.LuckyBagInfo;
import com.zalrerex.widget.util.DensityUtil;

/**
 * <p>
 * <p>
 * 抽取红包、卡券
 *
 */
public class LuckyBagView extends ConstraintLayout {
    private CommonLayoutLuckyBagBinding mViewBinding;
    private OnLuckyBagViewListener onLuckyBagViewListener;
    private CountDownTimer countDownTimer;
    /**
     * Transform values read at construction and restored at the start of each animation run, so a
     * repeat run starts from the same place.
     */
    private float initLuckyBagTranslationX;
    private float initLuckyBagTranslationY;
    private float initLuckyBagScaleX;
    private float initLuckyBagScaleY;

    public LuckyBagView(Context context) {
        this(context, null);
    }

    public LuckyBagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyBagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewBinding = CommonLayoutLuckyBagBinding.bind(LayoutInflater.from(context).inflate(R.layout.common_layout_lucky_bag, this, true));
        init();
    }

    private void init() {
        initLuckyBagTranslationX = this.getTranslationX();
        initLuckyBagTranslationY = this.getTranslationY();
        initLuckyBagScaleX = this.getScaleX();
        initLuckyBagScaleY = this.getScaleY();

    }

    public void startLuckyBagAnimator(LuckyBagInfo luckyBagInfo) {
        //初始化
        this.setTranslationX(initLuckyBagTranslationX);
        this.setTranslationY(initLuckyBagTranslationY);
        this.setScaleX(initLuckyBagScaleX);
        this.setScaleY(initLuckyBagScaleY);

        mViewBinding.tvLuckyBagCount.setVisibility(GONE);
        // The countdown runs from this point, while the text showing it stays hidden until the
        // animation ends.
        startCountdown(luckyBagInfo.getCountdown());

        // 动画效果 从左侧移入并停留，然后向上移动并缩小
        ObjectAnimator objectAnimatorTranslationX = ObjectAnimator.ofFloat(this, "translationX", -this.getWidth(), DensityUtil.dip2px(getContext(), 18));
        // Animating alpha from 1 to 1 changes nothing visible; it only holds the view in place
        // after the slide.
        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(this, "alpha", 1f, 1f);
        objectAnimatorAlpha.setDuration(1000L);
        AnimatorSet animatorSetDo = new AnimatorSet();
        animatorSetDo.playSequentially(objectAnimatorTranslationX, objectAnimatorAlpha);
        // A set's duration is applied to each child animator, so the slide and the hold each take
        // 500ms, which overrides the 1000ms set above.
        animatorSetDo.setDuration(500L);

        // Given only an end value, each of these animators starts from the property's current
        // value when it starts, so the view moves up by its height plus 16dp while translationX
        // returns to 0.
        ObjectAnimator objectAnimatorTranslationY = ObjectAnimator.ofFloat(this, "translationY", -this.getHeight() -  DensityUtil.dip2px(getContext(), 16));
        ObjectAnimator objectAnimatorTransition = ObjectAnimator.ofFloat(this, LuckyBagView.TRANSLATION_X, 0);
        ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(this, "scaleX", 0.7f);
        ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(this, "scaleY", 0.7f);
        AnimatorSet animatorSetTo = new AnimatorSet();
        animatorSetTo.playTogether(objectAnimatorTransition, objectAnimatorTranslationY, objectAnimatorScaleX, objectAnimatorScaleY);
        animatorSetTo.setDuration(500L);

        animatorSetTo.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // 动画结束后，显示倒计时
                mViewBinding.tvLuckyBagCount.setVisibility(VISIBLE);
                if (onLuckyBagViewListener != null) {
                    onLuckyBagViewListener.onLuckyBagAnimationEnd();
                }
            }
        });
        //动画组合
        animatorSetDo.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Visibility is switched on when the slide starts, which undoes the GONE set by an
                // earlier countdown end.
                setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Chaining here makes the rise and shrink start only after the slide and hold
                // finish.
                animatorSetTo.start();
            }
        });

        animatorSetDo.start();
    }


    private void startCountdown(long countdownSeconds) {
        // Any timer still running is cancelled, so each call restarts the countdown from the new
        // value.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        long milliseconds = countdownSeconds * 1000L;
        countDownTimer = new CountDownTimer(milliseconds, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                //显示倒计时
                String timeStr = formatTime(millisUntilFinished);
                mViewBinding.tvLuckyBagCount.setText(timeStr);

                if (onLuckyBagViewListener != null) {
                    onLuckyBagViewListener.onLuckyBagCountDown(timeStr);
                }
            }

            @Override
            public void onFinish() {
                // Reaching zero hides the whole view, the same way the completion view does.
                setVisibility(View.GONE);
                if (onLuckyBagViewListener != null) {
                    onLuckyBagViewListener.onLuckyBagCountDownFinish();
                }
            }
        }.start();
    }

    private String formatTime(long millisUntilFinished) {
        // Drops the leftover milliseconds and splits the rest into minutes and seconds: 125000ms
        // gives 125s, shown as "02:05". Minutes are not capped at 59, so 3600s shows as "60:00".
        int totalSeconds = (int) (millisUntilFinished / 1000);
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    public void onDestroy() {
        if (countDownTimer != null) {
            // Cancelling stops onFinish from running, so neither the hide nor the finish callback
            // happens after this call.
            countDownTimer.cancel();
        }
    }

    public void setOnLuckyBagViewListener(OnLuckyBagViewListener onLuckyBagViewListener) {
        this.onLuckyBagViewListener = onLuckyBagViewListener;
    }

    /**
     * Every method is called on the main thread from the timer or animator callbacks;
     * onLuckyBagCountDown receives the same mm:ss text the view shows.
     */
    public interface OnLuckyBagViewListener {
        void onLuckyBagCountDown(String timeStr);

        void onLuckyBagCountDownFinish();//倒计时结束

        void onLuckyBagAnimationEnd();
    }
}
