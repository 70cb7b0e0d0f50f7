/*
 * Registers and unregisters subscribers on the default EventBus instance, so every caller shares
 * one bus.
 */
package app.common;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {
    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
