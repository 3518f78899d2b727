/* Stand-in for the vendor live SDK (not served by any registry): the teacher's interaction widgets. */
package com.zalrerex.sdk.presenter;

public interface IInterAction {
    /** The countdown timer: total and remaining seconds. */
    interface ITimerListener {
        void onApplicate();

        void onReReady();

        void onStart(int total, int duration);

        void onEnd();

        void onPause(int duration);

        void onClose();
    }

    /** The responder: the first user to tap wins. */
    interface IResponderListener {
        void onApplicate();

        void onStart(long time);

        void onEnd();

        void onResponder(boolean isMe, String nickname, int duration);

        void onClose();
    }

    /** The dial: spins to the given angle. */
    interface IDialListener {
        void onApplicate();

        void onStart(int angles, int speed, int countPerOnce, boolean isEnd);

        void onClose();
    }
}
