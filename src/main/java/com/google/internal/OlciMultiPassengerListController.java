package com.google.internal;

/**
 * Passes its argument with the label "radioButton" to getAuthTokenType.Aircraftserializer. It
 * always returns the shared INSTANCE.
 */
public final class OlciMultiPassengerListController implements setTotalAllowance {
    @Override
    public final Object invoke(Object obj) {
        CanadaPermanentResidentRequest.AircraftCompanion((invalidateAuthToken) obj, "");
        getAuthTokenType.Aircraftserializer((invalidateAuthToken) obj, "radioButton");
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
