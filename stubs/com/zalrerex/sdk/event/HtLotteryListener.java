/* Stand-in for the vendor live SDK (not served by any registry): the teacher's lottery. */
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.LotteryResult;

public interface HtLotteryListener {
    void lotteryStart();

    void lotteryStop(LotteryResult lotteryResult);
}
