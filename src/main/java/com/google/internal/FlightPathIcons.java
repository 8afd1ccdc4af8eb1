/*
 * A RecyclerView view holder that keeps a recycleChildren value and a CtaHelper, and uses the view
 * in the former's TripDetailsViewModel_HiltModulesBindsModule field as its item view.
 */
package com.google.internal;

import com.dalrobex.base.common.cta.CtaHelper;
import kotlin.jvm.internal.Intrinsics;

public final class FlightPathIcons extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final recycleChildren ListenableFutureTask;
    public final CtaHelper ListenerCallQueueEvent;

    public FlightPathIcons(recycleChildren children, CtaHelper applier) {
        // super runs first, so a null children fails on this field read before the explicit check
        // below.
        super(children.TripDetailsViewModel_HiltModulesBindsModule);
        Intrinsics.checkNotNullParameter(children, "");
        Intrinsics.checkNotNullParameter(applier, "");
        this.ListenableFutureTask = children;
        this.ListenerCallQueueEvent = applier;
    }
}
