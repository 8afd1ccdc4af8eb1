/*
 * An abstract value holder whose static factory wraps any object in an EventInvalidEvent.
 * Subclasses supply getValue.
 */
package com.google.internal;

public abstract class InFlightMessageSource {
    public static InFlightMessageSource of(Object obj) {
        return new EventInvalidEvent(obj);
    }

    public abstract Object getValue();
}
