package com.google.internal;

/**
 * Toggle for the arrow icon. Each invoke flips the shared expanded flag, collapsing if open and
 * expanding if closed.
 */
public final class FeaturedFareTitle$Aircraftserializer$4 implements getFareBrandannotations {
    final getMessageLimits $isExpanded;

    public FeaturedFareTitle$Aircraftserializer$4(getMessageLimits getmessagelimits) {
        this.$isExpanded = getmessagelimits;
    }

    @Override
    public final Object invoke() {
        getMessageLimits getmessagelimits = this.$isExpanded;
        getmessagelimits.setValue(Boolean.valueOf(!((Boolean) ((SeatControllerRemoteMediaQueueSeatControllListener) getmessagelimits).getValue()).booleanValue()));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
