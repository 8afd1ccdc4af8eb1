/*
 * The present case of CameraX's Optional. Every accessor returns the stored reference, isPresent()
 * is always true, and every fallback argument is ignored. The one exception is or(T), which still
 * rejects null. Equality and hashing defer to the stored reference.
 */
package com.google.internal;

import androidx.camera.core.impl.utils.Optional;

// Optional that always holds a non-null reference.
public final class IICoreFlightdataDataSource<T> extends Optional<T> {
    private static final long serialVersionUID = 0L;
    private final T mReference;

    public IICoreFlightdataDataSource(T reference) {
        this.mReference = reference;
    }

    @Override
    public final T or(T defaultValue) {
        // Throws on a null default even though the default would never be used, so callers that
        // pass null fail the same way whether or not a value is present.
        if (defaultValue == null) {
            throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
        } else {
            return this.mReference;
        }
    }

    @Override
    public final Optional<T> or(Optional<? extends T> secondChoice) {
        // The second choice is never consulted, because a present value always wins.
        return this;
    }

    @Override
    public final T or(ResultReceiver1<? extends T> supplier) {
        return this.mReference;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IICoreFlightdataDataSource) {
            IICoreFlightdataDataSource present = (IICoreFlightdataDataSource)other;
            // Equal only to another instance of this class whose reference is equal, so the check
            // is symmetric with the reference's own equals.
            return this.mReference.equals(present.mReference);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Adds a fixed offset to the reference's hash, so equal instances still get equal hash
        // codes.
        return this.mReference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        // Wraps the reference's text; for example, a reference printing as abc gives
        // Optional.of(abc).
        return (new StringBuilder()).append("Optional.of(").append(this.mReference).append(")").toString();
    }

    @Override
    public final T orNull() {
        return this.mReference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final T get() {
        return this.mReference;
    }
}
