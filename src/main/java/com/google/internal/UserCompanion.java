package com.google.internal;

public final class UserCompanion extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final AbstractApplier Monitor;
    public final recycleViewsFromEnd ListeningScheduledExecutorService;

    /**
     * The superclass gets end's TripDetailsViewModel_HiltModulesBindsModule before end and applier
     * are stored.
     */
    public UserCompanion(recycleViewsFromEnd end, AbstractApplier applier) {
        super(end.TripDetailsViewModel_HiltModulesBindsModule);
        this.ListeningScheduledExecutorService = end;
        this.Monitor = applier;
    }
}
