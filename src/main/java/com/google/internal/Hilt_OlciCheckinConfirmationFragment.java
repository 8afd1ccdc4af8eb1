package com.google.internal;

public final class Hilt_OlciCheckinConfirmationFragment implements setTotalAllowance {
    @Override
    public final Object invoke(Object obj) {
        // The argument must be an invalidateAuthToken. It is handed on with the fixed string
        // "lowestPrice".
        invalidateAuthToken token = (invalidateAuthToken) obj;
        CanadaPermanentResidentRequest.AircraftCompanion(token, "");
        getAuthTokenType.Aircraftserializer(token, "lowestPrice");
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
