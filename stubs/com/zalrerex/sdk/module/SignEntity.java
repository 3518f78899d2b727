/* Stand-in for the vendor live SDK (not served by any registry): a sign-in the teacher started. */
package com.zalrerex.sdk.module;

public class SignEntity {
    private final String signId;
    private final int duration;

    public SignEntity(String signId, int duration) {
        this.signId = signId;
        this.duration = duration;
    }

    public String getSignId() {
        return signId;
    }

    public int getDuration() {
        return duration;
    }
}
