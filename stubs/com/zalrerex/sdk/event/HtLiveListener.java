/* Stand-in for the vendor live SDK (not served by any registry): the room's events for the joined screen. */
package com.zalrerex.sdk.event;

public interface HtLiveListener {
    /** Joined with the token: the room is there (HtSdk.getRoomInfo()). */
    void onLaunch();

    void onLiveStart();

    void onLiveStop();

    /** 0 audience, 1 desktop share, 2 RTC, 3 desktop share and RTC. */
    void onLiveModeChange(int liveMode);

    /** The teacher's camera box is shown (true) or hidden. */
    void onZhuboVideo(boolean show);

    /** A chat message, broadcast or notice for the chat column. */
    void onChatMessage(Object chat);

    /** The teacher deleted the chat message with this uuid. */
    void onChatDelete(String uuid);

    void onDrawEnable(int xid);

    void onDrawDisable(int xid);

    /** The connection to the class is lost (false) or back (true). */
    void onNetworkChange(boolean connected);
}
