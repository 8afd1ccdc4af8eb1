package com.google.internal;

/**
 * Screen content that sends routes to navigate and back requests to backOrRun, both on the same
 * host.
 */
final class IListenableWorkerImplStubProxy$Pane implements setSubTitle {
    final setSupportButtonTintMode host;
    final getFareBrandannotations<AuxillaryFeatureGermanRailCompanion> action;

    IListenableWorkerImplStubProxy$Pane(setSupportButtonTintMode setsupportbuttontintmode, getFareBrandannotations<AuxillaryFeatureGermanRailCompanion> getfarebrandannotations) {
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
        // The route lambda and the back lambda are positional; swapping them changes which
        // callback gets which event.
        getFragmentDefaultTag.Aircraftserializer(route -> navigate(host, route), () -> backOrRun(host, action), null, remove, 0, 4);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    /**
     * Casts host to setAutoSizeTextTypeUniformWithPresetSizes; a host of any other type throws
     * ClassCastException here.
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
        // notifyItemMoved() is always called first, so the host tries its own move before the
        // fallback action is considered.
        if (!setsupportbuttontintmode.notifyItemMoved()) {
            getfarebrandannotations.invoke();
        }
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
