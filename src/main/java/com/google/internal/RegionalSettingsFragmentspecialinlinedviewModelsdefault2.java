package com.google.internal;

public final class RegionalSettingsFragmentspecialinlinedviewModelsdefault2 implements setTotalAllowance {
    public final Throwable error;

    public RegionalSettingsFragmentspecialinlinedviewModelsdefault2(Throwable error) {
        this.error = error;
    }

    /**
     * Carries the captured error as the third argument, with 8 instead of the 12 used by the
     * wrappers that take no error.
     */
    public final Object invoke(Object value) {
        Throwable error = this.error;
        CanadaPermanentResidentRequest.AircraftCompanion(error, "");
        CanadaPermanentResidentRequest.AircraftCompanion(value, "");
        return new setCustomTabColorizer<>(value, true, error, null, 8, null);
    }
}
