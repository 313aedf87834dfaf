/*
 * Sends an EventMessage to every subscriber registered on the process-wide default EventBus.
 */
package com.zenlavel.yunjiwan.helper;

import com.zenlavel.yunjiwan.entity.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts app events on the default EventBus.
 */
public final class EventBusUtils {

    public static void post(EventMessage message) {
        EventBus.getDefault().post(message);
    }
}
