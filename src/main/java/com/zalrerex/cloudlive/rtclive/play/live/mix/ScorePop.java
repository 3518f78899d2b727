/*
 * Shows a centred, focusable popup whose content frame first holds a rating form and, after a
 * successful submit, a thank-you view with a countdown. setScoreItemMap builds one star row per
 * map entry and records each RatingBar under the entry's key; commit reads those bars and the
 * comment into a JSON object and emits it through HtSdk. On success showResult swaps the frame's
 * content and starts a timer that closes the popup. dismiss cancels that timer so it cannot fire
 * after a manual close.
 */
package com.zalrerex.cloudlive.rtclive.play.live.mix;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.databinding.CommonItemScoreBinding;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutPopScoreBinding;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutPopScoreCommitResultBinding;
import com.zalrerex.common.utils.ToastUtil;
import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.event.Callback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The popup that asks the user to rate the teacher when the class ends: one row of stars per score item
 * and a comment. Submitting sends the ratings through the SDK; then it thanks the user and closes itself.
 */
public class ScorePop extends PopupWindow {
    /** Seconds the thanks stays up. */
    private static final int RESULT_SECONDS = 3;
    private final Context context;
    /**
     * Wraps the inflated form so showResult can replace it without changing the popup's content
     * view.
     */
    private final FrameLayout content;
    private final RtcLayoutPopScoreBinding binding;
    /**
     * Keyed by String.valueOf of each item key; setScoreItemMap refills it together with the rows.
     */
    private final Map<String, RatingBar> ratings = new LinkedHashMap<>();
    private CountDownTimer countDownTimer;

    public ScorePop(Context context) {
        super(context);
        this.context = context;
        content = new FrameLayout(context);
        binding = RtcLayoutPopScoreBinding.inflate(LayoutInflater.from(context), content, true);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        binding.tvCancle.setOnClickListener(v -> dismiss());
        binding.tvCommit.setOnClickListener(v -> commit());
    }

    /** Each entry is a score item: its key goes back with the stars given, its value is the label shown. */
    public void setScoreItemMap(Map scoreItemMap) {
        // Clearing rows and bars first means a second call replaces the items instead of adding to
        // them.
        binding.llContent.removeAllViews();
        ratings.clear();
        for (Object item : scoreItemMap.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            CommonItemScoreBinding row = CommonItemScoreBinding.inflate(LayoutInflater.from(context), binding.llContent, true);
            row.tvLabel.setText(String.valueOf(entry.getValue()));
            ratings.put(String.valueOf(entry.getKey()), row.ratingBar);
        }
    }

    public void showPopupWindow(View anchor) {
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    /** Sends {scores: {item: stars}, content: comment}; a refusal is shown as a toast. */
    private void commit() {
        JSONObject data = new JSONObject();
        try {
            JSONObject scores = new JSONObject();
            for (Map.Entry<String, RatingBar> entry : ratings.entrySet()) {
                // The cast drops half stars: a rating of 3.5 is sent as 3.
                scores.put(entry.getKey(), (int) entry.getValue().getRating());
            }
            data.put("scores", scores);
            data.put("content", binding.edtContent.getText().toString());
        } catch (JSONException e) {
            // The keys are strings and the values ints or a string, so a JSONException is rethrown
            // unchecked rather than handled.
            throw new IllegalStateException(e);
        }
        HtSdk.getInstance().emit("score:submit", data, new Callback<Object>() {
            @Override
            public void success(Object data) {
                showResult();
            }

            @Override
            public void failed(String error) {
                ToastUtil.show(context, error);
            }
        });
    }

    private void showResult() {
        content.removeAllViews();
        RtcLayoutPopScoreCommitResultBinding result = RtcLayoutPopScoreCommitResultBinding.inflate(LayoutInflater.from(context), content, true);
        result.tvCommit.setOnClickListener(v -> dismiss());
        countDownTimer = new CountDownTimer(RESULT_SECONDS * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: with 2999 ms left, (2999 + 999) / 1000 = 3, so the
                // text counts 3, 2, 1 rather than ending on 0.
                result.tvCountDownTime.setText(context.getString(R.string.rtc_score_close_in, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        }.start();
    }

    @Override
    public void dismiss() {
        // Cancelling stops a pending onFinish from calling dismiss again after the popup is
        // already closed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.dismiss();
    }
}
