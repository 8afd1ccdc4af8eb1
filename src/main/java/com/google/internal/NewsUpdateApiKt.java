package com.google.internal;

/**
 * Keeps the binding and the interactions so that deserialize can open a passenger's action URI.
 */
public final class NewsUpdateApiKt extends androidx.recyclerview.widget.RecyclerView.BoldTextComponentContentCompanion {
    private final AbstractApplier scheduleWithFixedDelay;
    public final updateAnchorInfoForLayout ListeningExecutorService;

    public NewsUpdateApiKt(updateAnchorInfoForLayout binding, AbstractApplier baggageDescriptionAdapterInteractions) {
        CanadaPermanentResidentRequest.AircraftCompanion((Object) binding, "");
        CanadaPermanentResidentRequest.AircraftCompanion((Object) baggageDescriptionAdapterInteractions, "");
        // The superclass receives a field of the binding, not the binding itself.
        super(binding.TripDetailsViewModel_HiltModulesBindsModule);
        this.ListeningExecutorService = binding;
        this.scheduleWithFixedDelay = baggageDescriptionAdapterInteractions;
    }

    /**
     * Opens the action URI of the passenger's cta through uriStarter, with both extra arguments
     * null. A null getCta() throws NullPointerException.
     */
    public static void deserialize(NewsUpdateApiKt newsUpdateApiKt, com.dalrobex.network.services.mytrips.servermodel.baggage.passenger.Passenger passenger) {
        CanadaPermanentResidentRequest.AircraftCompanion((Object) newsUpdateApiKt, "");
        CanadaPermanentResidentRequest.AircraftCompanion((Object) passenger, "");
        AbstractApplier baggageDescriptionAdapterInteractions = newsUpdateApiKt.scheduleWithFixedDelay;
        String actionURI = passenger.getCta().getActionURI();
        CanadaPermanentResidentRequest.AircraftCompanion((Object) actionURI, "");
        ColorSchemeKeyTokens uriStarter = baggageDescriptionAdapterInteractions.uriStarter;
        CanadaPermanentResidentRequest.AircraftCompanion((Object) actionURI, "");
        uriStarter.deserialize(actionURI, null, null);
    }
}
