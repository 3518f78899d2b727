/*
 * Wraps a single OTMMessageInputDialog and relays its send events to an OnSendListener. The Build
 * builder collects the context, mode, size and listener, and create hands itself to the private
 * constructor, which builds the dialog at once. Callers configure the dialog (type, RTC mode,
 * flower count, phrases) and then call showDialog. The dialog calls back onSendMsg, onSendFlower
 * or onSendQuestion, and each is forwarded to the listener when one is set. onDestroy clears the
 * listener, so later dialog events are dropped.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.manager;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zalrerex.cloudlive.rtclive.play.live.rtc.view.dialog.OTMMessageInputDialog;
import com.zalrerex.sdk.consts.TFMode;

import java.util.List;

public class OtmChatInputManager implements OTMMessageInputDialog.OnSendMessageListener {
    public static final int TYPE_CHAT = 1;
    public static final int TYPE_QUESTION = 2;

    private Context context;
    private OTMMessageInputDialog msgDialog;
    private boolean isChange;
    private int width;
    private int height;
    private int mode;
    private boolean enable = true;
    private OnSendListener mOnSendListener;

    private OtmChatInputManager(Build build) {
        this.context = build.context;
        this.mode = build.mode;
        this.width = build.width;
        this.height = build.height;
        this.mOnSendListener = build.onSendListener;
        createView();
    }

    private void createView() {
        initMsgDialog();
    }

    /**
     * This needs no initMsgDialog call, because the constructor already created the dialog and
     * nothing resets it to null.
     */
    public void setFlowerNum(int flowerNum) {
        msgDialog.setFlowerNum(flowerNum);
    }

    public void setPhrases(List<String> phrases) {
        msgDialog.setLivePhrases(phrases);
    }

    /**
     * isChange records whether the last call altered the height. For example, stored WRAP_CONTENT
     * and setHeight(400) gives true; a second setHeight(400) gives false.
     */
    public void setHeight(int height) {
        if (this.height == height) {
            isChange = false;
            return;
        }
        isChange = true;
        this.height = height;
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.mOnSendListener = onSendListener;
    }

    private int getDimension(int dimen) {
        return (int) context.getResources().getDimension(dimen);
    }

    /**
     * The null check means the dialog is created only once. Because the constructor already calls
     * this method, later calls from setType, setRtcMode and showDialog find the dialog already
     * set.
     */
    private void initMsgDialog() {
        if (msgDialog == null) {
            msgDialog = new OTMMessageInputDialog(context);
            msgDialog.setOnSendMessageListener(this);
            msgDialog.setCancelable(true);
            // ADJUST_NOTHING stops the window from resizing or panning when the keyboard opens.
            msgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    /**
     * @param type {@link #TYPE_CHAT}聊天<br>{@link #TYPE_QUESTION}提问
     */
    public void setType(int type) {
        initMsgDialog();
        msgDialog.setType(type);
    }

    public void setRtcMode(TFMode mode) {
        initMsgDialog();
        msgDialog.setRtcMode(mode);
    }

    public void showDialog(boolean showSoft) {
        initMsgDialog();
        msgDialog.showSoft(showSoft);
        msgDialog.show();
    }

    public void disMissDialog() {
        if (msgDialog != null) {
            msgDialog.dismiss();
        }
    }

    /**
     * With no listener, the message is silently dropped.
     */
    private void sendMsg(String msg) {
        if (mOnSendListener == null) {
            return;
        }
        mOnSendListener.sendMessage(msg);
    }


    public void resetMsgTextAndSendBtn() {
        // Clears the typed text by setting the edit field to an empty string.
        msgDialog.setMessageEdit("");
    }

    @Override
    public void onSendFlower() {
        if (mOnSendListener == null) {
            return;
        }
        mOnSendListener.sendFlower();
    }

    /**
     * The dialog is dismissed after the message is forwarded, even if no listener is set. Flower
     * and question sends leave the dialog open.
     */
    @Override
    public void onSendMsg(String msg) {
        sendMsg(msg);
        if (msgDialog != null) {
            msgDialog.dismiss();
        }
    }

    @Override
    public void onMsg(String msg) {

    }

    @Override
    public void onSendQuestion(String msg) {
        if (mOnSendListener == null) {
            return;
        }
        mOnSendListener.sendQuestion(msg);
    }


    /**
     * Only the listener is cleared; the dialog is not dismissed here.
     */
    public void onDestroy() {
        this.mOnSendListener = null;
    }


    public interface OnSendListener {
        void sendMessage(String msg);

        void sendFlower();

        void sendQuestion(String msg);
    }

    /**
     * Defaults are width and height WRAP_CONTENT, mode 0 and no listener.
     */
    public static class Build {
        private int mode;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private OnSendListener onSendListener;

        private Context context;

        public Build() {
        }

        public Build mode(int mode) {
            this.mode = mode;
            return this;
        }

        public Build width(int width) {
            this.width = width;
            return this;
        }

        public Build height(int height) {
            this.height = height;
            return this;
        }

        public Build onSendListener(OnSendListener onSendListener) {
            this.onSendListener = onSendListener;
            return this;
        }

        /**
         * The context is set only here, so building must end with create. The dialog is
         * constructed with this context immediately.
         */
        public OtmChatInputManager create(Context context) {
            this.context = context;
            return new OtmChatInputManager(this);
        }
    }
}
