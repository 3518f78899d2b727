/*
 * A bottom dialog with a row of phrase buttons above the input bar. Send hands the trimmed text to
 * OnSendMessageListener, as a question or a message depending on the current type. The flower
 * button asks the listener to send a flower, and the expression toggle shows or hides the emoticon
 * panel tied to the same input. setType switches the hint and hides the flower controls for
 * questions, while setFlowerNum and setLivePhrases fill the bar from outside.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.databinding.CommonLayoutInputBarBinding;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.manager.OtmChatInputManager;
import com.zalrerex.sdk.consts.TFMode;

import java.util.List;

/**
 * The text input of the class screen, at the bottom: in chat mode (1) a message and the flower button
 * with the flowers left, in question mode (2) a question; the emoticon panel and the class's phrases
 * write into the input.
 */
public class OTMMessageInputDialog extends Dialog {
    private final CommonLayoutInputBarBinding binding;
    private final LinearLayout phrasesLayout;
    private int type = OtmChatInputManager.TYPE_CHAT;
    private OnSendMessageListener onSendMessageListener;

    public OTMMessageInputDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        phrasesLayout = new LinearLayout(context);
        layout.addView(phrasesLayout);
        // The bar is added after phrasesLayout, so the phrase row sits above the input bar in the
        // vertical layout.
        binding = CommonLayoutInputBarBinding.inflate(LayoutInflater.from(context), layout, true);
        setContentView(layout);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.layoutExpression.setEditText(binding.edtInput);
        binding.ivExpression.setOnClickListener(v -> binding.layoutExpression.setVisibility(
                binding.layoutExpression.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // This calls the listener in either type, though setType hides the button for questions.
        binding.btnSend.flowerBtn.setOnClickListener(v -> {
            if (onSendMessageListener != null) {
                onSendMessageListener.onSendFlower();
            }
        });
        binding.btnSend.sendBtn.setOnClickListener(v -> {
            // Empty or whitespace-only text sends nothing, and neither does a missing listener;
            // the input keeps its text after the listener is called.
            String msg = binding.edtInput.getText().toString().trim();
            if (onSendMessageListener == null || msg.isEmpty()) {
                return;
            }
            // Only TYPE_QUESTION goes to onSendQuestion; any other type, including the default
            // TYPE_CHAT, goes to onSendMsg.
            if (type == OtmChatInputManager.TYPE_QUESTION) {
                onSendMessageListener.onSendQuestion(msg);
            } else {
                onSendMessageListener.onSendMsg(msg);
            }
        });
    }

    public void setOnSendMessageListener(OnSendMessageListener listener) {
        onSendMessageListener = listener;
    }

    public void setFlowerNum(int flowerNum) {
        binding.btnSend.flowerNum.setText(String.valueOf(flowerNum));
    }

    /** Each phrase is a button that puts it into the input. */
    public void setLivePhrases(List<String> phrases) {
        phrasesLayout.removeAllViews();
        for (String phrase : phrases) {
            TextView view = new TextView(getContext());
            view.setText(phrase);
            // Padding is in pixels, so it looks smaller on denser screens.
            view.setPadding(12, 8, 12, 8);
            // A tap replaces whatever was typed rather than adding to it.
            view.setOnClickListener(v -> setMessageEdit(phrase));
            phrasesLayout.addView(view);
        }
    }

    /** 1 chat, 2 question: a question has no flower button. */
    public void setType(int type) {
        this.type = type;
        binding.btnSend.flowerBtn.setVisibility(type == OtmChatInputManager.TYPE_QUESTION ? View.GONE : View.VISIBLE);
        binding.btnSend.flowerNum.setVisibility(type == OtmChatInputManager.TYPE_QUESTION ? View.GONE : View.VISIBLE);
        binding.edtInput.setHint(type == OtmChatInputManager.TYPE_QUESTION ? R.string.rtc_launch_question : R.string.rtc_chat_hint);
    }

    public void setRtcMode(TFMode mode) {
    }

    public void showSoft(boolean showSoft) {
        if (showSoft) {
            binding.edtInput.requestFocus();
            // Only the state bits of the soft input mode are cleared, and the adjust bits are
            // kept: ADJUST_RESIZE with STATE_HIDDEN (0x12) becomes ADJUST_RESIZE with
            // STATE_VISIBLE (0x14). showSoft(false) changes nothing.
            int mode = getWindow().getAttributes().softInputMode & ~WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE;
            getWindow().setSoftInputMode(mode | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public void setMessageEdit(String msg) {
        binding.edtInput.setText(msg);
        // Puts the cursor after the new text.
        binding.edtInput.setSelection(msg.length());
    }

    public interface OnSendMessageListener {
        void onSendFlower();

        void onSendMsg(String msg);

        void onMsg(String msg);

        void onSendQuestion(String msg);
    }
}
