package com.google.internal;

public final class AirportMapCreator implements getFareBrandannotations {
    public final setTotalAllowance lambdastartShowAnimationTranslate1comgoogleandroidmaterialsearchSearchViewAnimationHelper;

    public AirportMapCreator(final setTotalAllowance lambdastartShowAnimationTranslate1comgoogleandroidmaterialsearchSearchViewAnimationHelper) {
        this.lambdastartShowAnimationTranslate1comgoogleandroidmaterialsearchSearchViewAnimationHelper = lambdastartShowAnimationTranslate1comgoogleandroidmaterialsearchSearchViewAnimationHelper;
    }

    /**
     * Passes a fixed singleton to the stored handler, drops whatever the handler returns and
     * always hands back the same result object.
     */
    @Override
    public final Object invoke() {
        this.lambdastartShowAnimationTranslate1comgoogleandroidmaterialsearchSearchViewAnimationHelper.invoke(getMainThreadScheduler.Aircraftserializer.INSTANCE);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
