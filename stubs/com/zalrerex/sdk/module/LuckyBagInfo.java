/* Stand-in for the vendor live SDK (not served by any registry): a lucky bag (a prize draw among the users who take part). */
package com.zalrerex.sdk.module;

import java.io.Serializable;

public class LuckyBagInfo implements Serializable {
    private String prize;
    private String prizeImage;
    private int prizeNum;
    private String participateText;
    private int participantNumShow;
    private int participantNum;
    private String tips;
    private String receiveInfo;
    private long countdown;
    private int winnerNum;

    public String getPrize() {
        return prize;
    }

    public String getPrizeImage() {
        return prizeImage;
    }

    public int getPrizeNum() {
        return prizeNum;
    }

    /** The chat text that taking part sends. */
    public String getParticipateText() {
        return participateText;
    }

    /** 1: the number of users taking part is shown. */
    public int getParticipantNumShow() {
        return participantNumShow;
    }

    public int getParticipantNum() {
        return participantNum;
    }

    public String getTips() {
        return tips;
    }

    /** What a winner is asked for to receive the prize. */
    public String getReceiveInfo() {
        return receiveInfo;
    }

    /** Seconds until the draw. */
    public long getCountdown() {
        return countdown;
    }

    public int getWinnerNum() {
        return winnerNum;
    }
}
