package com.google.internal;

/**
 * Takes a String argument and only passes it to AircraftCompanion.
 */
public final class FeaturedAirportsSectionCreator implements setTotalAllowance {
    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails this cast with ClassCastException.
        CanadaPermanentResidentRequest.AircraftCompanion((String) obj, "");
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
