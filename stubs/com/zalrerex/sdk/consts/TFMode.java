/* Stand-in for the vendor live SDK (not served by any registry): the class modes a screen joins in. */
package com.zalrerex.sdk.consts;

public enum TFMode {
    LIVE_MIX
}
