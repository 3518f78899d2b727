/* Stand-in for the vendor live SDK (not served by any registry): this user's own mic requests. */
package com.zalrerex.sdk.rtc;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;

public interface RtcOperatorProxy {
    void apply(Callback<String> callback);

    void cancel(Callback<String> callback);

    void down(Callback<RtcUserEntity> callback);
}
