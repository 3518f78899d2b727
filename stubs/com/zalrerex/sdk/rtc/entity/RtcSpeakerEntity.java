/* Stand-in for the vendor live SDK (not served by any registry): who is speaking (status 1) or stopped (0). */
package com.zalrerex.sdk.rtc.entity;

public class RtcSpeakerEntity {
    private final int xid;
    private final int status;

    public RtcSpeakerEntity(int xid, int status) {
        this.xid = xid;
        this.status = status;
    }

    public int getXid() {
        return xid;
    }

    public int getStatus() {
        return status;
    }
}
