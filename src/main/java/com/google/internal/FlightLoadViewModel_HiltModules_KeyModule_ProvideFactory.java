package com.google.internal;

/**
 * No-argument callback bound to one string. Each call passes that string on as a CharSequence and
 * returns the unit instance.
 */
public final class FlightLoadViewModel_HiltModules_KeyModule_ProvideFactory implements getFareBrandannotations {
    public final String isSettingsStale;

    @Override
    public final Object invoke() {
        String text = this.isSettingsStale;
        CanadaPermanentResidentRequest.AircraftCompanion(text, "");
        setChaufferEligibility.CaptionComponentContentserializer((CharSequence) text);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    public FlightLoadViewModel_HiltModules_KeyModule_ProvideFactory(String text) {
        this.isSettingsStale = text;
    }
}
