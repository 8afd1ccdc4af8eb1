package com.google.internal;

/**
 * Screen content holding only host. It has no fallback action, so every exit navigates to a route.
 */
final class IListenableWorkerImplStubProxy$Checkbox implements setSubTitle {
    final setSupportButtonTintMode host;

    IListenableWorkerImplStubProxy$Checkbox(setSupportButtonTintMode setsupportbuttontintmode) {
        this.host = setsupportbuttontintmode;
    }

    @Override // com.google.internal.setSubTitle
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        setEndDateTime setenddatetime = (setEndDateTime) scope;
        setAutoSizeTextTypeUniformWithConfiguration setautosizetextuniformwithconfiguration = (setAutoSizeTextTypeUniformWithConfiguration) entry;
        remove remove = (remove) composer;
        Number number = (Number) changed;
        CanadaPermanentResidentRequest.AircraftCompanion(setenddatetime, "");
        CanadaPermanentResidentRequest.AircraftCompanion(setautosizetextuniformwithconfiguration, "");
        // The first callback's argument is cast to Boolean and unboxed into a boolean parameter,
        // so a null value throws NullPointerException.
        getParamName.childSerializers(scanner -> openScannerOrPairing(host, (Boolean) scanner), () -> openPasscodePairing(host), () -> openRoot(host), null, remove, 0, 8);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    static AuxillaryFeatureGermanRailCompanion openScannerOrPairing(setSupportButtonTintMode setsupportbuttontintmode, boolean z) {
        CanadaPermanentResidentRequest.AircraftCompanion(setsupportbuttontintmode, "");
        // true opens "QrScanner" and false opens plain "Pair" with no pair_type query, unlike
        // openPasscodePairing.
        setsupportbuttontintmode.childSerializers(z ? "QrScanner" : "Pair", list -> popUpFromScannerOrPairing(list));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    static AuxillaryFeatureGermanRailCompanion openPasscodePairing(setSupportButtonTintMode setsupportbuttontintmode) {
        CanadaPermanentResidentRequest.AircraftCompanion(setsupportbuttontintmode, "");
        // A pair type printing as PASSCODE gives the route "Pair?pair_type=PASSCODE".
        setsupportbuttontintmode.childSerializers("Pair?pair_type=".concat(String.valueOf(com.dalrobex.ice.ui.activity.navigation.PairType.PASSCODE)), list -> popUpFromPasscode(list));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    static AuxillaryFeatureGermanRailCompanion openRoot(setSupportButtonTintMode setsupportbuttontintmode) {
        CanadaPermanentResidentRequest.AircraftCompanion(setsupportbuttontintmode, "");
        setsupportbuttontintmode.childSerializers("Root", list -> popUpFromRoot(list));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    /**
     * All three pop-up helpers pop up to "Onboarding" with cancelAllWorkByTag options and set the
     * flag. Each route has its own helper so one can change alone.
     */
    static AuxillaryFeatureGermanRailCompanion popUpFromRoot(BaggageInformationRequestModelBaggageSummaryRequestModel baggageInformationRequestModelBaggageSummaryRequestModel) {
        CanadaPermanentResidentRequest.AircraftCompanion(baggageInformationRequestModelBaggageSummaryRequestModel, "");
        baggageInformationRequestModelBaggageSummaryRequestModel.Aircraft("Onboarding", new cancelAllWorkByTag());
        baggageInformationRequestModelBaggageSummaryRequestModel.accessspecialOfferClickActionFailed = true;
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    static AuxillaryFeatureGermanRailCompanion popUpFromPasscode(BaggageInformationRequestModelBaggageSummaryRequestModel baggageInformationRequestModelBaggageSummaryRequestModel) {
        CanadaPermanentResidentRequest.AircraftCompanion(baggageInformationRequestModelBaggageSummaryRequestModel, "");
        baggageInformationRequestModelBaggageSummaryRequestModel.Aircraft("Onboarding", new cancelAllWorkByTag());
        baggageInformationRequestModelBaggageSummaryRequestModel.accessspecialOfferClickActionFailed = true;
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    static AuxillaryFeatureGermanRailCompanion popUpFromScannerOrPairing(BaggageInformationRequestModelBaggageSummaryRequestModel baggageInformationRequestModelBaggageSummaryRequestModel) {
        CanadaPermanentResidentRequest.AircraftCompanion(baggageInformationRequestModelBaggageSummaryRequestModel, "");
        // Options are configured before the flag is set, matching the other two helpers.
        baggageInformationRequestModelBaggageSummaryRequestModel.Aircraft("Onboarding", new cancelAllWorkByTag());
        baggageInformationRequestModelBaggageSummaryRequestModel.accessspecialOfferClickActionFailed = true;
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
