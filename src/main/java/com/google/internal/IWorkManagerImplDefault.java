package com.google.internal;

public final class IWorkManagerImplDefault implements setTotalAllowance {
    @Override
    public final Object invoke(Object obj) {
        onTextChanged clearCompositionPreview = (onTextChanged) obj;
        CanadaPermanentResidentRequest.AircraftCompanion(clearCompositionPreview, "");
        clearCompositionPreview.Aircraft(setSupportCheckMarkTintMode.loadPartnerDetailsDatalambda3);
        clearCompositionPreview.nullable = false;
        clearCompositionPreview.builder.nullable = false;
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
