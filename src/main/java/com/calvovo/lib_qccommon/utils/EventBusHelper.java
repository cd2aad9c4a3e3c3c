/*
 * Wraps the default EventBus instance for registering subscribers, posting events and removing
 * sticky events.
 */
package com.calvovo.lib_qccommon.utils;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {

    public static void register(Object subscriber) {
        // Checking first makes repeated register calls harmless, since EventBus rejects
        // registering the same subscriber twice.
        if(EventBus.getDefault().isRegistered(subscriber)){
            return;
        }
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void removeStickyEvent(Object event) {
        EventBus.getDefault().removeStickyEvent(event);
    }

    public static void postEventActionBean(String event) {
        EventBus.getDefault().post(new EventActionBean(event));
    }

    public static void postOnMain(final Object event) {
        // Posting from the UI thread means subscribers that use the POSTING thread mode run there.
        ThreadUtils.runOnUiThread(() -> post(event));
    }

}
