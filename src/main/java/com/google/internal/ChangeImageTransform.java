package com.google.internal;

public final class ChangeImageTransform implements getFareBrandannotations {
    @Override
    public final Object invoke() {
        // Does nothing and returns the shared INSTANCE on every call.
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
