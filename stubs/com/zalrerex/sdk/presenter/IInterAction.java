/* Stand-in for the vendor live SDK (not served by any registry): the teacher's timer, responder and dial. */
package com.zalrerex.sdk.presenter;

public interface IInterAction {
    interface ITimerListener {
        void onApplicate();

        void onReReady();

        /** The timer runs: total seconds and seconds already gone. */
        void onStart(int time, int duration);

        void onEnd();

        void onPause(int duration);

        void onClose();
    }

    interface IResponderListener {
        void onApplicate();

        void onStart(long time);

        void onEnd();

        /** The result: whether someone won, the winner's name and xid. */
        void onResponder(boolean success, String nickname, int xid);

        void onClose();
    }

    interface IDialListener {
        void onApplicate();

        void onStart(int angles, int speed, int countPerOnce, boolean isEnd);

        void onClose();
    }
}
