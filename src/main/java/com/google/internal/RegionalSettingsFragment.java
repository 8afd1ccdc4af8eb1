package com.google.internal;

public final class RegionalSettingsFragment implements setTotalAllowance {
    /**
     * Wraps the value with true as its second argument and no error.
     */
    public final Object invoke(Object value) {
        CanadaPermanentResidentRequest.AircraftCompanion(value, "");
        return new setCustomTabColorizer<>(value, true, null, null, 12, null);
    }
}
