/*
 * A RecyclerView view holder whose item view comes from its binding. The static deserialize reads
 * a passenger's call-to-action URI and passes it to the CtaHelper's uriStarter.
 */
package com.google.internal;

import com.dalrobex.base.common.cta.CtaHelper;
import kotlin.jvm.internal.Intrinsics;

public final class NewsUpdateApiKt extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    private final CtaHelper scheduleWithFixedDelay;
    public final updateAnchorInfoForLayout ListeningExecutorService;

    public NewsUpdateApiKt(updateAnchorInfoForLayout binding, CtaHelper baggageDescriptionAdapterInteractions) {
        Intrinsics.checkNotNullParameter((Object) binding, "");
        Intrinsics.checkNotNullParameter((Object) baggageDescriptionAdapterInteractions, "");
        // The shown view is the binding's TripDetailsViewModel_HiltModulesBindsModule field and
        // stays fixed for the holder's life.
        super(binding.TripDetailsViewModel_HiltModulesBindsModule);
        this.ListeningExecutorService = binding;
        this.scheduleWithFixedDelay = baggageDescriptionAdapterInteractions;
    }

    /**
     * Reads passenger.getCta().getActionURI() and calls uriStarter.deserialize with that URI and
     * two null arguments. A null URI stops at the not-null check, so nothing is started.
     */
    public static void deserialize(NewsUpdateApiKt newsUpdateApiKt, com.dalrobex.network.services.mytrips.servermodel.baggage.passenger.Passenger passenger) {
        Intrinsics.checkNotNullParameter((Object) newsUpdateApiKt, "");
        Intrinsics.checkNotNullParameter((Object) passenger, "");
        CtaHelper baggageDescriptionAdapterInteractions = newsUpdateApiKt.scheduleWithFixedDelay;
        String actionURI = passenger.getCta().getActionURI();
        Intrinsics.checkNotNullParameter((Object) actionURI, "");
        ColorSchemeKeyTokens uriStarter = baggageDescriptionAdapterInteractions.uriStarter;
        Intrinsics.checkNotNullParameter((Object) actionURI, "");
        uriStarter.deserialize(actionURI, null, null);
    }
}
