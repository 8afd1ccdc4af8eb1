package com.google.internal;

/**
 * Receiver of items one at a time; offer reports whether the item was taken.
 */
public interface EventSink<T> {
    boolean offer(T item);
}
