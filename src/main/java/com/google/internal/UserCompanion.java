/*
 * RecyclerView view holder whose item view is end's TripDetailsViewModel_HiltModulesBindsModule,
 * keeping end and the CtaHelper in final fields.
 */
package com.google.internal;

import com.dalrobex.base.common.cta.CtaHelper;

public final class UserCompanion extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CtaHelper Monitor;
    public final recycleViewsFromEnd ListeningScheduledExecutorService;

    public UserCompanion(recycleViewsFromEnd end, CtaHelper applier) {
        // RecyclerView.ViewHolder rejects a null item view with IllegalArgumentException, so that
        // field must already be set when this runs.
        super(end.TripDetailsViewModel_HiltModulesBindsModule);
        this.ListeningScheduledExecutorService = end;
        this.Monitor = applier;
    }
}
