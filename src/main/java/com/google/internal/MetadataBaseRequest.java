/*
 * Wraps a Compose MutableState and reads its current value on request, ignoring the argument.
 * Equality and hash code follow the wrapped state object, so two holders are equal only when their
 * states are equal.
 */
package com.google.internal;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

public final class MetadataBaseRequest<T> implements SeatControllerSeatRemoteControlEventUpdate<T> {
    private final MutableState<T> state;

    public MetadataBaseRequest(MutableState<T> valueSupplier) {
        this.state = valueSupplier;
    }

    @Override
    public final T Aircraftserializer(fromDataError ignored) {
        return this.state.getValue();
    }

    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ')';
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final MutableState<T> r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs() {
        return this.state;
    }

    /**
     * Defers to the state's own equals, matching hashCode above.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetadataBaseRequest)) {
            return false;
        }
        if (Intrinsics.areEqual(this.state, ((MetadataBaseRequest) obj).state)) {
            return true;
        }
        return false;
    }
}
