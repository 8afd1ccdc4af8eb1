package com.google.internal;

/**
 * Screen content with route, host-bound and back callbacks. It also provides the pager-jump entry
 * point.
 */
final class IListenableWorkerImplStubProxy$Card implements setSubTitle {
    final setSupportButtonTintMode host;
    final getFareBrandannotations<AuxillaryFeatureGermanRailCompanion> action;

    IListenableWorkerImplStubProxy$Card(setSupportButtonTintMode setsupportbuttontintmode, getFareBrandannotations<AuxillaryFeatureGermanRailCompanion> getfarebrandannotations) {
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
        // The middle argument is built directly from host, while the outer two are lambdas routed
        // through navigate and backOrRun.
        GlobalNavigationViewModel_HiltModulesBindsModule.childSerializers(route -> navigate(host, route), new accessinvokeSuspendupdateState(this.host), () -> backOrRun(host, action), null, remove, 0, 8);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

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
        if (!setsupportbuttontintmode.notifyItemMoved()) {
            getfarebrandannotations.invoke();
        }
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    // Stores the pager index to jump to, then calls notifyItemMoved().
    public static AuxillaryFeatureGermanRailCompanion Aircraftserializer(setSupportButtonTintMode setsupportbuttontintmode, int index) {
        CanadaPermanentResidentRequest.AircraftCompanion(setsupportbuttontintmode, "");
        // Both the configuration and its params may be null. The index is then dropped silently,
        // but the host still moves.
        setAutoSizeTextTypeUniformWithConfiguration configuration = setsupportbuttontintmode.findRelativeAdapterPositionIn();
        if (configuration != null) {
            ActionBarOverlayLayoutLayoutParams params = configuration.shouldDeferAccessibilityEvent();
            if (params != null) {
                // The int is boxed to Integer, which matches the cast
                // IListenableWorkerImplStubProxy$Scroll applies when reading this key.
                params.Aircraft("jumpToPagerIndex", index);
            }
        }
        // Called unconditionally with its result ignored, unlike backOrRun, which branches on it.
        setsupportbuttontintmode.notifyItemMoved();
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
