package com.zalrerex.cloudlive.rtclive.play.live.rtc.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.sdk.consts.TFMode;

import java.util.List;

/**
 * The text input of the class screen: a message, or a question in question mode, sent with the button.
 */
public class OTMMessageInputDialog extends Dialog {
    private final EditText editText;
    private int type = 1;
    private OnSendMessageListener onSendMessageListener;

    public OTMMessageInputDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        editText = new EditText(context);
        Button send = new Button(context);
        send.setText(R.string.rtc_send);
        send.setOnClickListener(v -> {
            String msg = editText.getText().toString();
            if (onSendMessageListener == null || msg.isEmpty()) {
                return;
            }
            if (type == 2) {
                onSendMessageListener.onSendQuestion(msg);
            } else {
                onSendMessageListener.onSendMsg(msg);
            }
        });
        layout.addView(editText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(send);
        setContentView(layout);
    }

    public void setOnSendMessageListener(OnSendMessageListener listener) {
        onSendMessageListener = listener;
    }

    public void setFlowerNum(int flowerNum) {
    }

    public void setLivePhrases(List<String> phrases) {
    }

    /** 1 chat, 2 question. */
    public void setType(int type) {
        this.type = type;
    }

    public void setRtcMode(TFMode mode) {
    }

    public void showSoft(boolean showSoft) {
        if (showSoft) {
            editText.requestFocus();
        }
    }

    public void setMessageEdit(String msg) {
        editText.setText(msg);
    }

    public interface OnSendMessageListener {
        void onSendFlower();

        void onSendMsg(String msg);

        void onMsg(String msg);

        void onSendQuestion(String msg);
    }
}
