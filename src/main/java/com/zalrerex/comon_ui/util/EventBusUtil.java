/*
 * Wraps the default EventBus so a subscriber registered twice is registered only once.
 */
package com.zalrerex.comon_ui.util;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers a screen with the app's event bus.
 */
public class EventBusUtil {
    public static void register(Object subscriber) {
        // EventBus throws when the same subscriber registers again.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
