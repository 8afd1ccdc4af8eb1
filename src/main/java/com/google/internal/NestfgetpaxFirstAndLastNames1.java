package com.google.internal;

/**
 * Wraps a no-argument callback. invoke checks it, runs it, ignores its result and always returns
 * the shared INSTANCE.
 */
public final class NestfgetpaxFirstAndLastNames1 implements getFareBrandannotations {
    public final getFareBrandannotations clearStoreForTest;

    public NestfgetpaxFirstAndLastNames1(getFareBrandannotations callback) {
        this.clearStoreForTest = callback;
    }

    @Override
    public final Object invoke() {
        CanadaPermanentResidentRequest.AircraftCompanion(this.clearStoreForTest, "");
        this.clearStoreForTest.invoke();
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
