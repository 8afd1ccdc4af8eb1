package com.google.internal;

public final class FlightStatusDaysViewModel implements getFareBrandannotations {
    public final getMessageLimits checkOpen;

    public FlightStatusDaysViewModel(getMessageLimits isOpen) {
        this.checkOpen = isOpen;
    }

    @Override
    public final Object invoke() {
        getMessageLimits isOpen = this.checkOpen;
        CanadaPermanentResidentRequest.AircraftCompanion(isOpen, "");
        // Flips the stored Boolean. The value must be a non-null Boolean, or the cast and unboxing
        // fail.
        isOpen.setValue(Boolean.valueOf(!((Boolean) isOpen.getValue()).booleanValue()));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
