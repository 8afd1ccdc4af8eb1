/*
 * Immutable pairing of a motion's value with the motion state it belongs to.
 */
package com.google.internal;

final class MotionResult<T, V extends MotionVector> {
    final T value;
    final MotionState<T, V> state;

    public MotionResult(T value, MotionState<T, V> state) {
        this.value = value;
        this.state = state;
    }

    public final MotionState<T, V> getState() {
        return this.state;
    }
}
