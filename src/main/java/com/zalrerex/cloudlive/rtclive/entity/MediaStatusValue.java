package com.zalrerex.cloudlive.rtclive.entity;

/**
 * The state of the user's own camera or microphone: open or closed, and whether the change is in force.
 */
public class MediaStatusValue {
    private final boolean open;
    private final boolean active;

    public MediaStatusValue(boolean open, boolean active) {
        this.open = open;
        this.active = active;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isActive() {
        return active;
    }
}
