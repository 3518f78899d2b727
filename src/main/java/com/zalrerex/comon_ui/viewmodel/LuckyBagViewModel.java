/*
 * Sends lucky-bag requests as SDK events and hands the replies to the caller's callback. Two
 * replies also update this model's state first: a successful participation sets the participated
 * flag, and a winner list is kept as the current winning info for later reads.
 */
package com.zalrerex.comon_ui.viewmodel;

import androidx.lifecycle.ViewModel;

import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.module.LuckyBagInfo;
import com.zalrerex.sdk.module.LuckyBagWinningInfo;

/**
 * The class's lucky bag through the SDK: its details, taking part (which sends the bag's chat text),
 * a winner's contact, and the winners. This program shows no lucky-bag screen: the screens that use it
 * are compiled, not joined.
 */
public class LuckyBagViewModel extends ViewModel {
    /**
     * Set only on a successful participation and never cleared here.
     */
    private boolean participated;
    private LuckyBagWinningInfo currentLuckyBagWinningInfo;

    public void getLuckyBagDetails(Callback<LuckyBagInfo> callback) {
        // Each request names its event and passes a payload, null where the event needs none.
        HtSdk.getInstance().emit("lucky_bag:info", null, callback);
    }

    public boolean isParticipated() {
        return participated;
    }

    public void participateLuckyBag(Callback<String> callback) {
        HtSdk.getInstance().emit("lucky_bag:participate", null, new Callback<String>() {
            @Override
            public void success(String data) {
                participated = true;
                callback.success(data);
            }

            @Override
            public void failed(String error) {
                callback.failed(error);
            }
        });
    }

    public void sendChatMessage(String message) {
        // Sent without a callback, so no reply or failure reaches the caller.
        HtSdk.getInstance().emit("chat:send", message, null);
    }

    public void fillInLuckyBagReceiveInfo(String contact, Callback callback) {
        HtSdk.getInstance().emit("lucky_bag:receive_info", contact, callback);
    }

    public LuckyBagWinningInfo getCurrentLuckyBagWinningInfo() {
        return currentLuckyBagWinningInfo;
    }

    public void getLuckyBagWinnerList(Callback<LuckyBagWinningInfo> callback) {
        HtSdk.getInstance().emit("lucky_bag:winners", null, new Callback<LuckyBagWinningInfo>() {
            @Override
            public void success(LuckyBagWinningInfo data) {
                // Stored before the caller is told, so the callback can already read it through
                // getCurrentLuckyBagWinningInfo.
                currentLuckyBagWinningInfo = data;
                callback.success(data);
            }

            @Override
            public void failed(String error) {
                callback.failed(error);
            }
        });
    }
}
