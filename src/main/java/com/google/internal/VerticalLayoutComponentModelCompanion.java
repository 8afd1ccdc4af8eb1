/*
 * Deferred task that stores a flag into its owner's shouldOpen, then opens the owner with false
 * when that flag is true and the owner is PENDING_OPEN.
 */
package com.google.internal;

public final class VerticalLayoutComponentModelCompanion implements Runnable {
    public final TripSummaryComponentContentCompanion owner;
    public final boolean flag;

    @Override // java.lang.Runnable
    public final void run() {
        // The assignment always runs, so a false flag still clears shouldOpen.
        if ((this.owner.shouldOpen = this.flag) && this.owner.state == TripSummaryComponentContentCompanion.State.PENDING_OPEN) {
            this.owner.open(false);
        }
    }

    public VerticalLayoutComponentModelCompanion(TripSummaryComponentContentCompanion owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }
}
