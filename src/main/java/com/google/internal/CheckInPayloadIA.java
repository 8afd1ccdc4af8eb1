package com.google.internal;

/**
 * Holds what a restart needs: the component, the destination and the flags from the first call.
 */
public final class CheckInPayloadIA implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final flightNumber component;
    public final setGrdDestination destination;
    public final int changedFlags;

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final flightNumber component = this.component;
        final setGrdDestination destination = this.destination;
        final int changedFlags = this.changedFlags;
        final remove composer = (remove)composerObject;
        CanadaPermanentResidentRequest.AircraftCompanion(component, "");
        CanadaPermanentResidentRequest.AircraftCompanion(destination, "");
        // Bit 0 is always set before the flags are handed on, whatever value was stored. For
        // example, stored 6 becomes 7.
        component.getDescriptor(destination, composer, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(changedFlags | 0x1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    public CheckInPayloadIA(final flightNumber component, final setGrdDestination destination, final int changedFlags) {
        this.component = component;
        this.destination = destination;
        this.changedFlags = changedFlags;
    }
}
