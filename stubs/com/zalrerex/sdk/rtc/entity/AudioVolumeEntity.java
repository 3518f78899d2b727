/* Stand-in for the vendor live SDK (not served by any registry): a user's microphone volume. */
package com.zalrerex.sdk.rtc.entity;

public class AudioVolumeEntity {
    public int totalVolume;
    public int volume;
}
