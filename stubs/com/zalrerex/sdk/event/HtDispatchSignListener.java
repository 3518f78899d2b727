/* Stand-in for the vendor live SDK (not served by any registry): the teacher's sign-in. */
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.SignEntity;

public interface HtDispatchSignListener {
    void signStart(SignEntity signEntity);

    void signEnd();
}
