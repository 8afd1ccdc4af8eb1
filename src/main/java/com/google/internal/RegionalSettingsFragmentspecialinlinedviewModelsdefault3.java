package com.google.internal;

public final class RegionalSettingsFragmentspecialinlinedviewModelsdefault3 implements setTotalAllowance {
    /**
     * Wraps the value with false and no error, as RegionalSettingsViewModel does.
     */
    public final Object invoke(Object value) {
        CanadaPermanentResidentRequest.AircraftCompanion(value, "");
        return new setCustomTabColorizer<>(value, false, null, null, 12, null);
    }
}
