package com.google.internal;

/**
 * Same body as FeaturedFare: the argument is checked and then ignored.
 */
public final class FeaturedAirportsSectionCompanion implements setTotalAllowance {
    public final setRepeatMode mode;

    public FeaturedAirportsSectionCompanion(setRepeatMode mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        setRepeatMode setRepeatMode = this.mode;
        getRefId refId = (getRefId) obj;
        CanadaPermanentResidentRequest.AircraftCompanion(setRepeatMode, "");
        CanadaPermanentResidentRequest.AircraftCompanion(refId, "");
        // The value passed to mode comes from removeItemAtIndex.Aircraft at call time, not from
        // refId.
        removeItemAtIndex.Aircraft aircraft = removeItemAtIndex.Aircraft;
        setRepeatMode.VerticalLayoutComponentModelserializer(aircraft.setActionBarVisibilityCallback());
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
