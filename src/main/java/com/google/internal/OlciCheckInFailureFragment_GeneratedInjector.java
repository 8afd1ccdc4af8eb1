package com.google.internal;

public final class OlciCheckInFailureFragment_GeneratedInjector implements getFareBrandannotations {
    public final getFareBrandannotations ThreadPriority;

    public OlciCheckInFailureFragment_GeneratedInjector(getFareBrandannotations action) {
        this.ThreadPriority = action;
    }

    @Override
    public final Object invoke() {
        // The wrapped action's result is discarded. Callers always receive the shared INSTANCE
        // instead.
        this.ThreadPriority.invoke();
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
