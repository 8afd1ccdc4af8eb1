/*
 * Constraint over a tracked state that counts as constrained whenever the tracked value is false.
 * It applies only to work specs whose constraints have requiresConstraint set, and it reports the
 * fixed reason value 6.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class InverseStateConstraint extends TrackedConstraint {
    private final int audioContentType;

    // Constrained while the tracked state is false.
    @Override
    public final boolean isConstrained(Object value) {
        // Throws if the value is null or not a Boolean.
        return !((Boolean) value).booleanValue();
    }

    public InverseStateConstraint(StateTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "");
        this.audioContentType = 6;
    }

    @Override
    public final boolean hasConstraint(WorkItemSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "");
        return workSpec.constraints.requiresConstraint;
    }

    @Override
    public final int getReason() {
        return this.audioContentType;
    }
}
