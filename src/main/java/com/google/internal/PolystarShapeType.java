package com.google.internal;

public final class PolystarShapeType implements getFareBrandannotations {
    public final getFareBrandannotations action;

    public PolystarShapeType(getFareBrandannotations getfarebrandannotations) {
        this.action = getfarebrandannotations;
    }

    /**
     * Runs the wrapped action for its side effect and returns the shared INSTANCE, discarding
     * whatever the action returned.
     */
    @Override
    public final Object invoke() {
        getFareBrandannotations getfarebrandannotations = this.action;
        CanadaPermanentResidentRequest.AircraftCompanion(getfarebrandannotations, "");
        getfarebrandannotations.invoke();
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
