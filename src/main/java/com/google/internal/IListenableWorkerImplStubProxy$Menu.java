package com.google.internal;

/**
 * Screen content whose only exit is a back request handled by backOrRun.
 */
final class IListenableWorkerImplStubProxy$Menu implements setSubTitle {
    final setSupportButtonTintMode host;
    final getFareBrandannotations<AuxillaryFeatureGermanRailCompanion> action;

    IListenableWorkerImplStubProxy$Menu(setSupportButtonTintMode setsupportbuttontintmode, getFareBrandannotations<AuxillaryFeatureGermanRailCompanion> getfarebrandannotations) {
        this.host = setsupportbuttontintmode;
        this.action = getfarebrandannotations;
    }

    @Override // com.google.internal.setSubTitle
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        setEndDateTime setenddatetime = (setEndDateTime) scope;
        setAutoSizeTextTypeUniformWithConfiguration setautosizetextuniformwithconfiguration = (setAutoSizeTextTypeUniformWithConfiguration) entry;
        remove remove = (remove) composer;
        Number number = (Number) changed;
        CanadaPermanentResidentRequest.AircraftCompanion(setenddatetime, "");
        CanadaPermanentResidentRequest.AircraftCompanion(setautosizetextuniformwithconfiguration, "");
        // The back lambda is the only callback supplied to the screen.
        DownsampleStrategySampleSizeRounding.Aircraft(() -> backOrRun(host, action), null, remove, 0, 2);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    // Runs the action only when notifyItemMoved() returns false.
    static AuxillaryFeatureGermanRailCompanion backOrRun(setSupportButtonTintMode setsupportbuttontintmode, getFareBrandannotations getfarebrandannotations) {
        CanadaPermanentResidentRequest.AircraftCompanion(setsupportbuttontintmode, "");
        CanadaPermanentResidentRequest.AircraftCompanion(getfarebrandannotations, "");
        // The host's move is tried first; action runs only if that attempt reports false.
        if (!setsupportbuttontintmode.notifyItemMoved()) {
            getfarebrandannotations.invoke();
        }
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
