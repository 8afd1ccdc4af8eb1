package com.google.internal;

/**
 * Same body as FeaturedAirportsSectionCompanion.
 */
public final class FeaturedFare implements setTotalAllowance {
    public final setRepeatMode mode;

    public FeaturedFare(setRepeatMode mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        setRepeatMode setRepeatMode = this.mode;
        getRefId refId = (getRefId) obj;
        CanadaPermanentResidentRequest.AircraftCompanion(setRepeatMode, "");
        CanadaPermanentResidentRequest.AircraftCompanion(refId, "");
        removeItemAtIndex.Aircraft aircraft = removeItemAtIndex.Aircraft;
        // refId is only checked; the mode gets the value from removeItemAtIndex.Aircraft.
        setRepeatMode.VerticalLayoutComponentModelserializer(aircraft.setActionBarVisibilityCallback());
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
