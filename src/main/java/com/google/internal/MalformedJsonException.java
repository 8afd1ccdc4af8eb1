package com.google.internal;

// Builds the audio category route for the given category id and passes it on.
public final class MalformedJsonException implements setTotalAllowance {
    public final setTotalAllowance delegate;

    @Override
    public final Object invoke(Object obj) {
        setTotalAllowance target = this.delegate;
        String categoryId = (String) obj;
        CanadaPermanentResidentRequest.AircraftCompanion(target, "");
        CanadaPermanentResidentRequest.AircraftCompanion(categoryId, "");
        // The category id is concatenated unchanged; for example, "42" gives
        // "AudioCategory/42/ice-music".
        target.invoke("AudioCategory/" + categoryId + "/ice-music");
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    public MalformedJsonException(setTotalAllowance delegate) {
        this.delegate = delegate;
    }
}
