package com.google.internal;

/**
 * No-op action: it always returns INSTANCE and has no side effects.
 */
public final class LottieAnimationView implements getFareBrandannotations {
    @Override
    public final Object invoke() {
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
