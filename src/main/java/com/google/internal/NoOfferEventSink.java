/*
 * Sink base whose offer always throws UnsupportedOperationException; subclasses supply the rest.
 */
package com.google.internal;

public abstract class NoOfferEventSink<T> implements EventSinkHandle<T> {

    @Override
    public final boolean offer(T item) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
