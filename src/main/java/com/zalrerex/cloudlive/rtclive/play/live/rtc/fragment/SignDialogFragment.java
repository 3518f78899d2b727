/*
 * Shows a sign-in dialog that counts down the sign's duration and closes itself when time runs
 * out. The SignEntity travels in the fragment arguments, is read back in onCreate, and once the
 * view is inflated it starts the countdown. Tapping the sign text closes the dialog and sends a
 * "sign:in" event with the sign id through HtSdk. The outcome is forwarded to the callback set by
 * setOnSignCallBack. Dismissal and view destruction both cancel the timer.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.databinding.RtcDialogSignBinding;
import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.common.utils.TimeUtils;
import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.module.SignEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class SignDialogFragment extends DialogFragment {
    private static final String SIGN = "sign";
    /**
     * Saved in onAttach so that onStart can convert the dialog width from dp.
     */
    private Context mContext;
    private int mDuration;
    private SignEntity mSignEntity;
    private Callback<Object> callback;
    private CountDownTimer mCountDownTimer;
    private RtcDialogSignBinding mBinding;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }
    /**
     * Putting the entity into the arguments lets it survive when the fragment is recreated.
     */
    public static SignDialogFragment newInstance(SignEntity signEntity) {
        Bundle args = new Bundle();
        SignDialogFragment fragment = new SignDialogFragment();
        args.putParcelable(SIGN, signEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.rtc_dialog_sign, container, false);
        // Runs after inflation because it needs mBinding; onCreate has already filled mSignEntity
        // by this point.
        init();
        return mBinding.getRoot();
    }

    private void init() {
        mBinding.signText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signEnd();
            }
        });
        mBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        signStart(mSignEntity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.htVoteStyle);
        Bundle args = getArguments();
        // Without arguments mSignEntity stays null, so signStart returns early and no countdown
        // starts.
        if (args == null) {
            return;
        }

        mSignEntity = args.getParcelable(SIGN);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The back key and outside taps cannot close the dialog; only the two buttons or the
        // timeout can.
        setCancelable(false);
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        // Sets the width to 155 dp and lets the height wrap the content.
        window.setLayout((int) DensityUtils.dip2px(mContext, 155), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Cancelling first stops further ticks from writing into a view that is about to go away.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.dismissAllowingStateLoss();
    }

    /** Any other end of the view (dismiss(), a rotation, the screen finishing) stops the countdown too. */
    @Override
    public void onDestroyView() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroyView();
    }
    private void signStart(SignEntity signEntity) {
        if (signEntity == null || mBinding == null) {
            return;
        }

        mDuration = signEntity.getDuration();
        setCountDownTime(mDuration);
        // The duration is in seconds and the tick comes every second, so a duration of 60 gives
        // 60000 ms and 60 ticks.
        mCountDownTimer = new CountDownTimer(mDuration * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //补齐倒计时误差
                long time = (millisUntilFinished + 15) / 1000;
                setCountDownTime(time);
            }

            @Override
            public void onFinish() {
                dismissAllowingStateLoss();
            }
        };

        mCountDownTimer.start();
    }
    /**
     * 签到结束
     */
    private void signEnd() {

        // The dialog closes on every tap, even when there is no sign id to send.
        dismissAllowingStateLoss();

        if (mSignEntity == null || mBinding == null ||
                TextUtils.isEmpty(mSignEntity.getSignId())) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sign_id", mSignEntity.getSignId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both results go only to the callback set by setOnSignCallBack; if none is set, they are
        // dropped.
        HtSdk.getInstance().emit("sign:in", jsonObject, new Callback<Object>() {
            @Override
            public void success(Object data) {
                if(callback != null){
                    callback.success(data);
                }
            }

            @Override
            public void failed(String error) {
                if(callback != null){
                    callback.failed(error);
                }
                if (mCountDownTimer != null){
                    mCountDownTimer.cancel();
                }
            }
        });
    }
    private void setCountDownTime(long time) {
        // The remaining seconds are formatted by TimeUtils.displayDuration.
        mBinding.tvCountDownTime.setText(TimeUtils.displayDuration(time));
    }
    public void setOnSignCallBack(Callback<Object> callback) {
        this.callback = callback;
    }
}
