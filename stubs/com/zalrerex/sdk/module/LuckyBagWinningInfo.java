/* Stand-in for the vendor live SDK (not served by any registry): the result of a lucky-bag draw. */
package com.zalrerex.sdk.module;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LuckyBagWinningInfo implements Serializable {
    private String prize;
    private int winnerNum;
    private LuckyBagInfo luckyBagInfo;
    private List<Winner> winners = new ArrayList<>();

    public String getPrize() {
        return prize;
    }

    public int getWinnerNum() {
        return winnerNum;
    }

    public LuckyBagInfo getLuckyBagInfo() {
        return luckyBagInfo;
    }

    public List<Winner> getWinners() {
        return winners;
    }

    public static class Winner implements Serializable {
        public String nickname;
        public String avatar;
    }
}
