package com.google.internal;

/**
 * Runs the wrapped action, ignores its result, and returns INSTANCE instead.
 */
public final class LoginViewModel implements getFareBrandannotations {
    public final getFareBrandannotations action;

    public LoginViewModel(getFareBrandannotations action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        getFareBrandannotations action = this.action;
        CanadaPermanentResidentRequest.AircraftCompanion(action, "");
        action.invoke();
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
