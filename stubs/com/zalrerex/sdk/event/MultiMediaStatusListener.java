/* Stand-in for the vendor live SDK (not served by any registry): the teacher's multimedia player. */
package com.zalrerex.sdk.event;

public interface MultiMediaStatusListener {
    void onMediaApp(boolean mediaApp);

    void onMediaClose();
}
