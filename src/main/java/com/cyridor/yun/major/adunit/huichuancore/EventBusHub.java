package com.cyridor.yun.major.adunit.huichuancore;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus.
 */
public class EventBusHub {

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
