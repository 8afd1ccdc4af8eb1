/*
 * Snapshot that answers both of its boolean queries with the single value fixed at construction,
 * passing null to the superclass.
 */
package com.google.internal;

final class ConstantBooleanSnapshot extends snapshot {
    private final boolean value;

    public ConstantBooleanSnapshot(boolean value) {
        super(null);
        this.value = value;
    }

    @Override
    public final boolean setRepeatCount() {
        return value;
    }

    @Override
    public final boolean setPerformanceTrackingEnabled() {
        return value;
    }
}
