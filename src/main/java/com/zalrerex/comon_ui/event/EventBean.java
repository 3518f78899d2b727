package com.zalrerex.comon_ui.event;

/**
 * An EventBus event of the class: a reward of the given type (sent on as the coin request's type).
 */
public class EventBean {
    private final int type;

    public EventBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
