/* Stand-in for the vendor live SDK (not served by any registry): the room's mic settings and this user's mic state. */
package com.zalrerex.sdk.rtc;

public class RtcInfo {
    /** 0 none, 1 applying, 2 on the mic. */
    public int userApplyStatus;
    public int autoUp;
    public boolean allowApply;
}
