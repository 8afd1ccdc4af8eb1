package com.google.internal;

public final class FieldNamingPolicy implements getFareBrandannotations {
    public final setTotalAllowance getDividerThickness;

    @Override
    public final Object invoke() {
        CanadaPermanentResidentRequest.AircraftCompanion(getDividerThickness, "");
        // The stored callback always gets the same fixed descriptor instance, whatever the caller
        // wants.
        getDividerThickness.invoke(JsonEncodingException.getDescriptor.INSTANCE);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    public FieldNamingPolicy(setTotalAllowance callback) {
        this.getDividerThickness = callback;
    }
}
