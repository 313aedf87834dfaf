/*
 * Instances are immutable and can be made only through Builder, because the constructor is
 * private: set a code, optionally an event, then call create. The code tells subscribers such as
 * onMainThread what happened, and the event type T is up to the sender.
 */
package com.zenlavel.yunjiwan.entity;

/**
 * An EventBus message: a code saying what happened and the event's data.
 */
public class EventMessage<T> {

    private final int code;
    private final T event;

    private EventMessage(int code, T event) {
        this.code = code;
        this.event = event;
    }

    public int getCode() {
        return code;
    }

    public T getEvent() {
        return event;
    }

    /**
     * An unset Builder yields code 0 and a null event; create can be called again, each time
     * making a new message from the current values.
     */
    public static class Builder<T> {
        private int code;
        private T event;

        public Builder<T> setCode(int code) {
            this.code = code;
            return this;
        }

        public Builder<T> setEvent(T event) {
            this.event = event;
            return this;
        }

        public EventMessage<T> create() {
            return new EventMessage<>(code, event);
        }
    }
}
