package com.google.internal;

/**
 * Does nothing and always returns AuxillaryFeatureGermanRailCompanion.INSTANCE.
 */
public final class ExistingWorkPolicy implements Action0 {
    @Override
    public final Object invoke() {
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
