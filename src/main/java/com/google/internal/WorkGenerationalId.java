/*
 * An immutable value pairing a work spec id with a generation number. Equality and the hash both
 * use both fields, so the same id at two generations gives two distinct keys. The constructor
 * rejects a null id.
 */
package com.google.internal;

public final class WorkGenerationalId {
    private final int generation;
    private final String workSpecId;

    public final String getWorkSpecId() {
        return this.workSpecId;
    }

    public final int getGeneration() {
        return this.generation;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) other;
        // Intrinsics.areEqual is a null-tolerant equals, although the constructor already rules
        // out a null id.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.workSpecId, workGenerationalId.workSpecId) && this.generation == workGenerationalId.generation;
    }

    public final int hashCode() {
        // Example: id "a" with generation 2 gives 97 * 31 + 2 = 3009.
        return (this.workSpecId.hashCode() * 31) + Integer.hashCode(this.generation);
    }

    public final String toString() {
        return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ')';
    }

    public WorkGenerationalId(String workSpecId, int generation) {
        // Throws NullPointerException on a null id, which lets hashCode call workSpecId.hashCode()
        // without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workSpecId, "");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
