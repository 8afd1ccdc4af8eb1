package com.google.internal;

/**
 * Wraps another block so the caller always receives AuxillaryFeatureGermanRailCompanion.INSTANCE,
 * whatever block.invoke() returns.
 */
public final class RegistryNoModelLoaderAvailableException implements getFareBrandannotations {
    public final getFareBrandannotations block;

    public RegistryNoModelLoaderAvailableException(getFareBrandannotations block) {
        this.block = block;
    }

    public final Object invoke() {
        getFareBrandannotations block = this.block;
        CanadaPermanentResidentRequest.AircraftCompanion(block, "");
        block.invoke();
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
