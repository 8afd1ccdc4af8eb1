package com.google.internal;

public final class Languages implements setTotalAllowance {
    public final setTotalAllowance clearKind;

    public Languages(setTotalAllowance clearKind) {
        this.clearKind = clearKind;
    }

    /**
     * A non-String argument fails the cast. The wrapped function's result is discarded, and the
     * shared INSTANCE is always returned.
     */
    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        CanadaPermanentResidentRequest.AircraftCompanion(this.clearKind, "");
        CanadaPermanentResidentRequest.AircraftCompanion(text, "");
        this.clearKind.invoke(text);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
