package com.google.internal;

public final class FareConditionCreator implements setTotalAllowance {
    /**
     * Only checks that the argument is a non-null String, then returns the shared INSTANCE. A
     * non-String argument fails the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        Checks.checkNotNull((String) obj, "");
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
