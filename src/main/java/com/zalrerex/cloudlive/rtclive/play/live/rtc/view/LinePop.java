package com.zalrerex.cloudlive.rtclive.play.live.rtc.view;

/**
 * The line (CDN) switch popup of the class screen. In the RTC layout modes the class runs over RTC and
 * the popup offers no CDN lines.
 */
public class LinePop {
    private boolean rtc;

    public void setType(boolean rtc) {
        this.rtc = rtc;
    }
}
