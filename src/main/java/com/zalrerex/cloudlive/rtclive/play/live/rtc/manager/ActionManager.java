/*
 * Connects the SDK's interaction events to on-screen widgets. Timer, responder and dial events
 * each create, update or remove one tracked fragment in R.id.fl_inter_action, while frameLayout's
 * visibility is switched here. Lottery events replace the contents of the separate lotteryFL
 * container. setFragmentManager must be called before events arrive; otherwise each create method
 * returns early. A widget's field is set back to null whenever it closes, so the next event builds
 * a new fragment.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.manager;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment.LotteryStartFragment;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment.LotteryStopFragment;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment.ResponderFragment;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment.TimerFragment;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment.TurnTableFragment;
import com.zalrerex.comon_ui.view.ViewDrag;
import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.event.HtLotteryListener;
import com.zalrerex.sdk.module.LotteryResult;
import com.zalrerex.sdk.presenter.IInterAction;

public class ActionManager {
    private FrameLayout frameLayout;
    private HtSdk htSdk;
    private FrameLayout lotteryFL;
    private TurnTableFragment turnTableFragment;
    private TimerFragment timerFragment;
    private ResponderFragment responderFragment;
    private LotteryStartFragment lotteryStartFragment;
    private LotteryStopFragment lotteryStopFragment;
    private OnLotteryStopListener onLotteryStopListener;
    /**
     * Required by every create method; while it is null, interaction events create no widgets.
     */
    private FragmentManager fragmentManager;

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * If any argument is null, nothing is stored and no SDK listener is registered, so the manager
     * receives no events.
     */
    public ActionManager(HtSdk htSdk, FrameLayout flActionContainer, FrameLayout lotteryFL) {
        if (htSdk == null || flActionContainer == null || lotteryFL == null) {
            return;
        }
        this.htSdk = htSdk;
        this.frameLayout = flActionContainer;
        this.lotteryFL = lotteryFL;

        // The ViewDrag instances are built only for their effect on each container and are not
        // kept.
        new ViewDrag(this.frameLayout);
        new ViewDrag(this.lotteryFL);

        // The listener fields below are initialized before this constructor body runs, even though
        // they are declared after it, so none of them is null here.
        this.htSdk.setTimerListener(iTimerListener);
        this.htSdk.setResponderListener(iResponderListener);
        this.htSdk.setDialListener(iDialListener);
        this.htSdk.setLotteryListener(lotteryListener);
    }

    private IInterAction.ITimerListener iTimerListener = new IInterAction.ITimerListener() {
        @Override
        public void onApplicate() {
            createTimer();
        }

        @Override
        public void onReReady() {
            if (timerFragment == null) {
                return;
            }
            timerFragment.onTimerReReady();
        }

        @Override
        public void onStart(int time, int duration) {
            // createTimer supplies the fragment when a fragment manager is set. The container is
            // shown before the start time and duration are passed on.
            createTimer();
            frameLayout.setVisibility(View.VISIBLE);
            timerFragment.onTimerStart(time, duration);
        }

        @Override
        public void onEnd() {
            if (timerFragment == null) {
                return;
            }
            timerFragment.onTimerEnd();
        }

        @Override
        public void onPause(int duration) {
            if (timerFragment == null) {
                return;
            }
            frameLayout.setVisibility(View.VISIBLE);
            timerFragment.onTimerPause(duration);
        }

        @Override
        public void onClose() {
            closeTimer();
        }
    };

    private IInterAction.IResponderListener iResponderListener = new IInterAction.IResponderListener() {

        @Override
        public void onApplicate() {
            createResponder();
        }

        @Override
        public void onStart(long time) {
            // Every responder event calls createResponder first, so a widget exists even if the
            // application event was missed. The null check covers a missing fragment manager.
            createResponder();
            if (responderFragment != null) {
                responderFragment.onResponderStart(time);
            }
        }

        @Override
        public void onEnd() {
            createResponder();
            if (responderFragment != null) {
                responderFragment.onResponderEnd();
            }
        }

        @Override
        public void onResponder(boolean isMe, String nickname, int duration) {
            createResponder();
            if (responderFragment != null) {
                responderFragment.onResponder(isMe, nickname, duration);
            }
        }

        @Override
        public void onClose() {
            closeResponder();
        }

    };

    private IInterAction.IDialListener iDialListener = new IInterAction.IDialListener() {
        @Override
        public void onApplicate() {
            createTurnTable();
        }

        // Only angles and isEnd are passed to the fragment.
        @Override
        public void onStart(int angles, int speed, int countPerOnce, boolean isEnd) {
            createTurnTable();
            if (turnTableFragment != null) {
                turnTableFragment.onTurnTableStart(angles, isEnd);
            }
        }

        @Override
        public void onClose() {
            closeTurnTable();
        }
    };

    private HtLotteryListener lotteryListener = new HtLotteryListener() {
        @Override
        public void lotteryStart() {
            createLotteryStart();
        }

        @Override
        public void lotteryStop(LotteryResult lotteryResult) {
            // The result widget is created before the outside listener hears about the stop.
            createLotteryStop(lotteryResult);

            if (onLotteryStopListener != null) {
                onLotteryStopListener.OnLotteryStop(lotteryResult);
            }
        }
    };

    /**
     * Replaces the container's layout params with a new centered wrap-content object, so any
     * margins or size set elsewhere are lost.
     */
    public void setGravity() {
        if (frameLayout != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            frameLayout.setLayoutParams(layoutParams);
        }
    }

    private void createTurnTable() {
        if (fragmentManager == null) {
            return;
        }
        // The first dial event adds the fragment and later ones show the same instance. The cancel
        // listener is set again each time, always with the same closing action.
        if (turnTableFragment == null) {
            turnTableFragment = TurnTableFragment.newInstance();
            fragmentManager.beginTransaction().add(R.id.fl_inter_action, turnTableFragment).commit();
        } else {
            fragmentManager.beginTransaction().show(turnTableFragment).commit();
        }
        frameLayout.setVisibility(View.VISIBLE);

        turnTableFragment.setOnTurnTableClickListener(new TurnTableFragment.OnTurnTableClickListener() {
            @Override
            public void onClick(View v) {
                closeTurnTable();
            }
        });
    }

    private void closeTurnTable() {
        if (turnTableFragment != null && fragmentManager != null) {
            fragmentManager.beginTransaction().remove(turnTableFragment).commit();
        }
        // Cleared even without a fragment manager, so the next dial event starts from a new
        // fragment.
        turnTableFragment = null;
        gone();
    }

    private void createTimer() {
        if (fragmentManager == null) {
            return;
        }
        // Unlike the dial and responder, this method does not make the container visible. onStart
        // and onPause do that, so onApplicate alone leaves visibility as it was.
        if (timerFragment == null) {
            timerFragment = TimerFragment.newInstance();
            fragmentManager.beginTransaction().add(R.id.fl_inter_action, timerFragment).commit();
        }
        timerFragment.setOnTimerClickListener(new TimerFragment.OnTimerClickListener() {
            @Override
            public void onClick(View v) {
                closeTimer();
            }
        });
    }

    private void closeTimer() {
        if (timerFragment != null && fragmentManager != null) {
            fragmentManager.beginTransaction().remove(timerFragment).commit();
        }
        timerFragment = null;
        gone();
    }

    private void createResponder() {
        if (fragmentManager == null) {
            return;
        }
        if (responderFragment == null) {
            responderFragment = ResponderFragment.newInstance();
            fragmentManager.beginTransaction().add(R.id.fl_inter_action, responderFragment).commit();
        }
        frameLayout.setVisibility(View.VISIBLE);
        responderFragment.setOnResponderViewClickListener(new ResponderFragment.OnResponderViewClickListener() {
            @Override
            public void onResponder(String time) {
                if (htSdk != null) {
                    htSdk.sendResponder(time, null);
                }
            }

            @Override
            public void onResponderDismiss() {
                closeResponder();
            }
        });
    }

    private void closeResponder() {
        if (responderFragment != null && fragmentManager != null) {
            // The fragment's own teardown runs before the remove transaction is committed.
            responderFragment.onResponderDestroy();
            fragmentManager.beginTransaction().remove(responderFragment).commit();
        }
        responderFragment = null;
        gone();
    }

    private void createLotteryStart() {
        if (fragmentManager == null) {
            return;
        }
        // Each lottery start builds a new fragment that replaces whatever lotteryFL holds,
        // including an earlier result.
        lotteryStartFragment = LotteryStartFragment.newInstance();
        fragmentManager.beginTransaction().replace(lotteryFL.getId(), lotteryStartFragment).commit();
        lotteryFL.setVisibility(View.VISIBLE);
    }

    public void createLotteryStop(LotteryResult lotteryResult) {
        if (fragmentManager == null) {
            return;
        }
        lotteryStopFragment = LotteryStopFragment.newInstance(lotteryResult);
        fragmentManager.beginTransaction().replace(lotteryFL.getId(), lotteryStopFragment).commit();
        lotteryFL.setVisibility(View.VISIBLE);

        lotteryStopFragment.setOnLotteryStopClickListener(new LotteryStopFragment.OnLotteryStopClickListener() {
            @Override
            public void onClose() {
                // Only the container is hidden; the result fragment stays in it until the next
                // replace or reset.
                lotteryFL.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Resets the container to centered wrap-content params. Once no widget is tracked any more, it
     * removes every child view in the shared container and hides the container; while another
     * widget is still open, its view and the container stay.
     */
    private void gone() {
        setGravity();
        if (frameLayout == null || turnTableFragment != null || timerFragment != null || responderFragment != null) {
            return;
        }
        frameLayout.removeAllViews();
        frameLayout.setVisibility(View.GONE);
    }

    public void setOnLotteryStop(OnLotteryStopListener onLotteryStopListener) {
        this.onLotteryStopListener = onLotteryStopListener;
    }

    /**
     * Hides both containers and empties them of views. The widgets' fragment references go with
     * their views, so the next timer, responder or dial event builds its widget afresh; listeners
     * are kept.
     */
    public void reset() {
        // The references are cleared before gone() so its guard passes and the shared container is
        // actually emptied and hidden.
        turnTableFragment = null;
        timerFragment = null;
        responderFragment = null;
        gone();
        if (lotteryFL != null) {
            lotteryFL.removeAllViews();
            lotteryFL.setVisibility(View.GONE);
        }
    }

    public void release() {
        reset();

        htSdk = null;
        // The references are dropped only after reset has used them. lotteryFL and fragmentManager
        // are kept.
        frameLayout = null;
        turnTableFragment = null;
        timerFragment = null;
        responderFragment = null;
        lotteryStartFragment = null;
        lotteryStopFragment = null;
    }

    /**
     * Called with each lottery result after the result widget has been created.
     */
    public interface OnLotteryStopListener {
        void OnLotteryStop(LotteryResult lotteryResult);
    }
}
