package com.google.internal;

public final class RegistryNoResultEncoderAvailableException implements setTotalAllowance {
    public final setTotalAllowance delegate;

    @Override
    public final Object invoke(Object obj) {
        setTotalAllowance allowance = this.delegate;
        String str = (String) obj;
        CanadaPermanentResidentRequest.AircraftCompanion(allowance, "");
        CanadaPermanentResidentRequest.AircraftCompanion(str, "");
        // Builds the category route from the received id, e.g. "42" gives
        // "AudioCategory/42/ice-radio-and-podcasts".
        allowance.invoke("AudioCategory/" + str + "/ice-radio-and-podcasts");
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    public RegistryNoResultEncoderAvailableException(setTotalAllowance allowance) {
        this.delegate = allowance;
    }
}
