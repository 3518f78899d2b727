/* Stand-in for the vendor live SDK (not served by any registry): the winners of a lottery. */
package com.zalrerex.sdk.module;

import java.io.Serializable;
import java.util.List;

public class LotteryResult implements Serializable {
    private final List<ResultItem> result;

    public LotteryResult(List<ResultItem> result) {
        this.result = result;
    }

    public List<ResultItem> getResult() {
        return result;
    }

    public static class ResultItem implements Serializable {
        public String nickname;
        private final boolean currentUser;

        public ResultItem(String nickname, boolean currentUser) {
            this.nickname = nickname;
            this.currentUser = currentUser;
        }

        public boolean isCurrentUser() {
            return currentUser;
        }
    }
}
