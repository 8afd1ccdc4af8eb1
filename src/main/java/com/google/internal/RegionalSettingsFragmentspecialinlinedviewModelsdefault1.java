package com.google.internal;

/**
 * Adapts a setTotalAllowance to validateVisaForm. The function's result must be a
 * setCustomTabColorizer, or the cast throws.
 */
public final class RegionalSettingsFragmentspecialinlinedviewModelsdefault1 implements validateVisaForm {
    public final setTotalAllowance function;

    public RegionalSettingsFragmentspecialinlinedviewModelsdefault1(setTotalAllowance function) {
        this.function = function;
    }

    public final Object apply(Object value) {
        setTotalAllowance function = this.function;
        CanadaPermanentResidentRequest.AircraftCompanion(value, "");
        return (setCustomTabColorizer) function.invoke(value);
    }
}
