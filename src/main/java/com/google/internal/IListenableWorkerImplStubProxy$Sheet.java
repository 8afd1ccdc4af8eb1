package com.google.internal;

/**
 * Screen content with three exits: back, the Root route and passcode pairing.
 */
final class IListenableWorkerImplStubProxy$Sheet implements setSubTitle {
    final setSupportButtonTintMode host;
    final getFareBrandannotations<AuxillaryFeatureGermanRailCompanion> action;

    IListenableWorkerImplStubProxy$Sheet(setSupportButtonTintMode setsupportbuttontintmode, getFareBrandannotations<AuxillaryFeatureGermanRailCompanion> getfarebrandannotations) {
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
        // The three lambdas are positional: back first, then Root, then passcode pairing.
        isFinished.Aircraftserializer(() -> backOrRun(host, action), () -> openRoot(host), () -> openPasscodePairing(host), remove, 0);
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

    static AuxillaryFeatureGermanRailCompanion openPasscodePairing(setSupportButtonTintMode setsupportbuttontintmode) {
        CanadaPermanentResidentRequest.AircraftCompanion(setsupportbuttontintmode, "");
        // String.valueOf uses the constant's toString(); a value printing as PASSCODE gives the
        // route "Pair?pair_type=PASSCODE".
        setsupportbuttontintmode.childSerializers("Pair?pair_type=".concat(String.valueOf(com.dalrobex.ice.ui.activity.navigation.PairType.PASSCODE)), list -> popUpFromPasscode(list));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    static AuxillaryFeatureGermanRailCompanion openRoot(setSupportButtonTintMode setsupportbuttontintmode) {
        CanadaPermanentResidentRequest.AircraftCompanion(setsupportbuttontintmode, "");
        setsupportbuttontintmode.childSerializers("Root", list -> popUpFromRoot(list));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    /**
     * Going to Root and going to passcode pairing both pop up to "QrScanner". Each has its own
     * helper, so one route's back stack can change without touching the other.
     */
    static AuxillaryFeatureGermanRailCompanion popUpFromRoot(BaggageInformationRequestModelBaggageSummaryRequestModel baggageInformationRequestModelBaggageSummaryRequestModel) {
        CanadaPermanentResidentRequest.AircraftCompanion(baggageInformationRequestModelBaggageSummaryRequestModel, "");
        baggageInformationRequestModelBaggageSummaryRequestModel.Aircraft("QrScanner", options -> markRootPopUp(options));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    static AuxillaryFeatureGermanRailCompanion markRootPopUp(setFareEligibilityTrueViewModel setfareeligibilitytrueviewmodel) {
        CanadaPermanentResidentRequest.AircraftCompanion(setfareeligibilitytrueviewmodel, "");
        // This flag is set on the options for the "QrScanner" pop-up entry only.
        setfareeligibilitytrueviewmodel.createComponentList = true;
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    static AuxillaryFeatureGermanRailCompanion popUpFromPasscode(BaggageInformationRequestModelBaggageSummaryRequestModel baggageInformationRequestModelBaggageSummaryRequestModel) {
        CanadaPermanentResidentRequest.AircraftCompanion(baggageInformationRequestModelBaggageSummaryRequestModel, "");
        baggageInformationRequestModelBaggageSummaryRequestModel.Aircraft("QrScanner", options -> markPasscodePopUp(options));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    static AuxillaryFeatureGermanRailCompanion markPasscodePopUp(setFareEligibilityTrueViewModel setfareeligibilitytrueviewmodel) {
        CanadaPermanentResidentRequest.AircraftCompanion(setfareeligibilitytrueviewmodel, "");
        setfareeligibilitytrueviewmodel.createComponentList = true;
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
