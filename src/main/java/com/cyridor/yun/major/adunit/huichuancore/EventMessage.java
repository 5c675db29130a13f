/*
 * Immutable pair of an int type code and an untyped payload, fixed at construction; the payload
 * may be null and readers must cast it.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * A message on the event bus: its type and what it carries.
 */
public class EventMessage {
    private final int type;
    private final Object data;

    public EventMessage(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
