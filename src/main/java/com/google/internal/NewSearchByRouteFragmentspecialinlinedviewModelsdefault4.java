package com.google.internal;

/**
 * No-argument callback that does nothing and returns the shared instance.
 */
public final class NewSearchByRouteFragmentspecialinlinedviewModelsdefault4 implements getFareBrandannotations {
    @Override
    public Object invoke() {
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
