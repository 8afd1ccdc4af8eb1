/*
 * Value-like wrapper around a nullable state holder; equality, hashing and text all derive from
 * that one field.
 */
package com.google.internal;

@StableMarker
public final class ScopeInvalidator {
    private StateHolder<NoValue> state;

    @Override
    public final boolean equals(Object obj) {
        StateHolder<NoValue> state = this.state;
        // Two invalidators are equal exactly when their state fields compare equal, so instances
        // holding the same state are interchangeable as keys.
        if (!(obj instanceof ScopeInvalidator) || !Equality.areEqual(state, ((ScopeInvalidator) obj).state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes to zero while state is null.
        StateHolder<NoValue> state = this.state;
        return state == null ? 0 : state.hashCode();
    }

    @Override
    public final String toString() {
        return "ObservableScopeInvalidator(state=" + this.state + ')';
    }
}
