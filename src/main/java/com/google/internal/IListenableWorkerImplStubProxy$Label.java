package com.google.internal;

/**
 * Screen content that sends routes to navigate and back requests to backOrRun on one host.
 */
final class IListenableWorkerImplStubProxy$Label implements setSubTitle {
    final setSupportButtonTintMode host;
    final getFareBrandannotations<AuxillaryFeatureGermanRailCompanion> action;

    IListenableWorkerImplStubProxy$Label(setSupportButtonTintMode setsupportbuttontintmode, getFareBrandannotations<AuxillaryFeatureGermanRailCompanion> getfarebrandannotations) {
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
        // The route lambda comes first and the back lambda second; their order decides which event
        // each one gets.
        RenderMode.deserialize(route -> navigate(host, route), () -> backOrRun(host, action), null, remove, 0, 4);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    /**
     * Casts host to setAutoSizeTextTypeUniformWithPresetSizes, so any other host type throws
     * ClassCastException.
     */
    static AuxillaryFeatureGermanRailCompanion navigate(setSupportButtonTintMode setsupportbuttontintmode, String str) {
        CanadaPermanentResidentRequest.AircraftCompanion(setsupportbuttontintmode, "");
        CanadaPermanentResidentRequest.AircraftCompanion(str, "");
        setAutoSizeTextTypeUniformWithPresetSizes.childSerializers((setAutoSizeTextTypeUniformWithPresetSizes) setsupportbuttontintmode, str, null, 6);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    // Runs the action only when notifyItemMoved() returns false.
    static AuxillaryFeatureGermanRailCompanion backOrRun(setSupportButtonTintMode setsupportbuttontintmode, getFareBrandannotations getfarebrandannotations) {
        CanadaPermanentResidentRequest.AircraftCompanion(setsupportbuttontintmode, "");
        CanadaPermanentResidentRequest.AircraftCompanion(getfarebrandannotations, "");
        // action runs only when the host's own move returns false.
        if (!setsupportbuttontintmode.notifyItemMoved()) {
            getfarebrandannotations.invoke();
        }
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
