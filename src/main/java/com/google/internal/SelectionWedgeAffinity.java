/*
 * Immutable pair of WedgeAffinity values for the start and end of a selection, with value-based
 * equals and hashCode. The public constructor sets both ends to the same affinity; only the
 * private constructor accepts two different ones.
 */
package com.google.internal;

import androidx.compose.foundation.text.input.internal.WedgeAffinity;

public final class SelectionWedgeAffinity {

    private final WedgeAffinity startAffinity;

    private final WedgeAffinity endAffinity;

    private SelectionWedgeAffinity(WedgeAffinity start, WedgeAffinity end) {
        this.startAffinity = start;
        this.endAffinity = end;
    }

    /**
     * Both fields get the same value, so getStartAffinity returns the affinity passed here.
     */
    public SelectionWedgeAffinity(WedgeAffinity both) {
        this(both, both);
    }

    @Override
    public final String toString() {
        return "SelectionWedgeAffinity(startAffinity=" + this.startAffinity + ", endAffinity=" + this.endAffinity + ')';
    }

    @Override
    public final int hashCode() {
        // Start hash times 31 plus end hash; with a null affinity this would throw
        // NullPointerException.
        int i = 31 * this.startAffinity.hashCode();
        return this.endAffinity.hashCode() + i;
    }

    public final WedgeAffinity getStartAffinity() {
        return this.startAffinity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionWedgeAffinity)) {
            return false;
        }
        SelectionWedgeAffinity that = (SelectionWedgeAffinity) other;
        // Each affinity is compared by identity, so two objects are equal only when they hold the
        // same start and end instances, which keeps equals consistent with hashCode.
        return this.startAffinity == that.startAffinity ? this.endAffinity == that.endAffinity : false;
    }
}
