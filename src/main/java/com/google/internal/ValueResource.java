/*
 * Glide resource that wraps a non-null value. It reports a size of 1, and recycling does nothing.
 */
package com.google.internal;

import com.bumptech.glide.load.engine.Resource;

public class ValueResource<T> implements Resource<T> {
    protected final T value;

    @Override
    public void recycle() {
    }

    public ValueResource(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.value = value;
    }

    @Override
    public final Class<T> getResourceClass() {
        // Reports the runtime class of the held value, which may be a subclass of T.
        return (Class<T>) this.value.getClass();
    }

    @Override
    public final T get() {
        return this.value;
    }

    @Override
    public final int getSize() {
        return 1;
    }
}
