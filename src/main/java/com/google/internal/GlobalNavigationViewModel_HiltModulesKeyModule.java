package com.google.internal;

/**
 * Runs the wrapped action and drops its result, always returning
 * AuxillaryFeatureGermanRailCompanion.INSTANCE instead.
 */
public final class GlobalNavigationViewModel_HiltModulesKeyModule implements getFareBrandannotations {
    public final getFareBrandannotations getGrowFraction;

    public GlobalNavigationViewModel_HiltModulesKeyModule(getFareBrandannotations action) {
        this.getGrowFraction = action;
    }

    @Override
    public final Object invoke() {
        getFareBrandannotations action = this.getGrowFraction;
        CanadaPermanentResidentRequest.AircraftCompanion(action, "");
        action.invoke();
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
