package com.google.internal;

/**
 * Forwards a String to the wrapped callback and returns the shared unit instance.
 */
public final class GlobalNavigationModule implements setTotalAllowance {
    public final setTotalAllowance $reportText;

    public GlobalNavigationModule(setTotalAllowance reportText) {
        this.$reportText = reportText;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here; null passes the cast and fails the
        // check below.
        String str = (String) obj;
        CanadaPermanentResidentRequest.AircraftCompanion(this.$reportText, "");
        CanadaPermanentResidentRequest.AircraftCompanion(str, "");
        this.$reportText.invoke(str);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
