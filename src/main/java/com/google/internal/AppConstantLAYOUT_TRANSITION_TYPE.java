package com.google.internal;

public final class AppConstantLAYOUT_TRANSITION_TYPE implements getFareBrandannotations {
    public final setTotalAllowance clearTexture;

    @Override
    public final Object invoke() {
        setTotalAllowance onEvent = this.clearTexture;
        CanadaPermanentResidentRequest.AircraftCompanion(onEvent, "");
        // Each invocation sends the same deserialize event to the stored callback and ignores its
        // result.
        onEvent.invoke(provideLoadTripMetaDataObservableUseCase.deserialize.INSTANCE);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    public AppConstantLAYOUT_TRANSITION_TYPE(setTotalAllowance onEvent) {
        this.clearTexture = onEvent;
    }
}
