package com.google.internal;

public final class RegionalSettingsViewModel implements setTotalAllowance {
    /**
     * Same result as RegionalSettingsFragmentspecialinlinedviewModelsdefault3: the value with
     * false and no error.
     */
    public final Object invoke(Object value) {
        CanadaPermanentResidentRequest.AircraftCompanion(value, "");
        return new setCustomTabColorizer<>(value, false, null, null, 12, null);
    }
}
