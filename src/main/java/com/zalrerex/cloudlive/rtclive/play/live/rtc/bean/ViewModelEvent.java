package com.zalrerex.cloudlive.rtclive.play.live.rtc.bean;

/**
 * One event from the view model to its screen: a type code and, for some types, a payload.
 */
public class ViewModelEvent {
    private final int type;
    private final Object object;

    public ViewModelEvent(int type) {
        this(type, null);
    }

    public ViewModelEvent(int type, Object object) {
        this.type = type;
        this.object = object;
    }

    public int getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }
}
