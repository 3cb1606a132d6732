package com.welvovel.foundation.bean;

/**
 * An EventBus message: a code (104 = kicked out) and an optional payload.
 */
public class MessageEvent {
    private final int code;
    private final Object object;

    public MessageEvent(int code) {
        this(code, null);
    }

    public MessageEvent(int code, Object object) {
        this.code = code;
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    public Object getObject() {
        return object;
    }
}
