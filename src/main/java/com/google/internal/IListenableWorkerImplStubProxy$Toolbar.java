package com.google.internal;

/**
 * Screen content with a back exit and a Root exit.
 */
final class IListenableWorkerImplStubProxy$Toolbar implements setSubTitle {
    final setSupportButtonTintMode host;
    final getFareBrandannotations<AuxillaryFeatureGermanRailCompanion> action;

    IListenableWorkerImplStubProxy$Toolbar(setSupportButtonTintMode setsupportbuttontintmode, getFareBrandannotations<AuxillaryFeatureGermanRailCompanion> getfarebrandannotations) {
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
        // The back lambda comes first and the Root lambda second; the order decides which one each
        // event reaches.
        safeFragmentCommit.getDescriptor(() -> backOrRun(host, action), () -> openRoot(host), null, remove, 0, 4);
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

    static AuxillaryFeatureGermanRailCompanion openRoot(setSupportButtonTintMode setsupportbuttontintmode) {
        CanadaPermanentResidentRequest.AircraftCompanion(setsupportbuttontintmode, "");
        // Unlike the Root exit in IListenableWorkerImplStubProxy$Sheet, this pops up to
        // "Onboarding" rather than "QrScanner".
        setsupportbuttontintmode.childSerializers("Root", list -> popUpToOnboarding(list));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    static AuxillaryFeatureGermanRailCompanion popUpToOnboarding(BaggageInformationRequestModelBaggageSummaryRequestModel baggageInformationRequestModelBaggageSummaryRequestModel) {
        CanadaPermanentResidentRequest.AircraftCompanion(baggageInformationRequestModelBaggageSummaryRequestModel, "");
        // The entry options come from cancelAllWorkByTag and are configured first. The flag on the
        // request is set afterwards on the same request object.
        baggageInformationRequestModelBaggageSummaryRequestModel.Aircraft("Onboarding", new cancelAllWorkByTag());
        baggageInformationRequestModelBaggageSummaryRequestModel.accessspecialOfferClickActionFailed = true;
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
