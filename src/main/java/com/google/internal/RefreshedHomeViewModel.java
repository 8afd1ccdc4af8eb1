package com.google.internal;

public final class RefreshedHomeViewModel implements setTotalAllowance {
    public final setRepeatMode mode;

    public RefreshedHomeViewModel(setRepeatMode modeHolder) {
        this.mode = modeHolder;
    }

    /**
     * The value is only cast to getRefId and never used. Each call hands the holder a fresh
     * setActionBarVisibilityCallback() result.
     */
    public final Object invoke(Object value) {
        setRepeatMode modeHolder = this.mode;
        CanadaPermanentResidentRequest.AircraftCompanion((getRefId) value, "");
        modeHolder.VerticalLayoutComponentModelserializer(removeItemAtIndex.Aircraft.setActionBarVisibilityCallback());
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
