package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen content holding only host. It has no fallback action, so every exit navigates to a route.
 */
final class IListenableWorkerImplStubProxy$Checkbox implements Function4 {
    final setSupportButtonTintMode host;

    IListenableWorkerImplStubProxy$Checkbox(setSupportButtonTintMode setsupportbuttontintmode) {
        this.host = setsupportbuttontintmode;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        setEndDateTime setenddatetime = (setEndDateTime) scope;
        setAutoSizeTextTypeUniformWithConfiguration setautosizetextuniformwithconfiguration = (setAutoSizeTextTypeUniformWithConfiguration) entry;
        Composer remove = (Composer) composer;
        Number number = (Number) changed;
        Intrinsics.checkNotNullParameter(setenddatetime, "");
        Intrinsics.checkNotNullParameter(setautosizetextuniformwithconfiguration, "");
        // The first callback's argument is cast to Boolean and unboxed into a boolean parameter,
        // so a null value throws NullPointerException.
        getParamName.childSerializers(scanner -> openScannerOrPairing(host, (Boolean) scanner), () -> openPasscodePairing(host), () -> openRoot(host), null, remove, 0, 8);
        return Unit.INSTANCE;
    }

    static Unit openScannerOrPairing(setSupportButtonTintMode setsupportbuttontintmode, boolean z) {
        Intrinsics.checkNotNullParameter(setsupportbuttontintmode, "");
        // true opens "QrScanner" and false opens plain "Pair" with no pair_type query, unlike
        // openPasscodePairing.
        setsupportbuttontintmode.childSerializers(z ? "QrScanner" : "Pair", list -> popUpFromScannerOrPairing(list));
        return Unit.INSTANCE;
    }

    static Unit openPasscodePairing(setSupportButtonTintMode setsupportbuttontintmode) {
        Intrinsics.checkNotNullParameter(setsupportbuttontintmode, "");
        // A pair type printing as PASSCODE gives the route "Pair?pair_type=PASSCODE".
        setsupportbuttontintmode.childSerializers("Pair?pair_type=".concat(String.valueOf(com.dalrobex.ice.ui.activity.navigation.PairType.PASSCODE)), list -> popUpFromPasscode(list));
        return Unit.INSTANCE;
    }

    static Unit openRoot(setSupportButtonTintMode setsupportbuttontintmode) {
        Intrinsics.checkNotNullParameter(setsupportbuttontintmode, "");
        setsupportbuttontintmode.childSerializers("Root", list -> popUpFromRoot(list));
        return Unit.INSTANCE;
    }

    /**
     * All three pop-up helpers pop up to "Onboarding" with cancelAllWorkByTag options and set the
     * flag. Each route has its own helper so one can change alone.
     */
    static Unit popUpFromRoot(BaggageInformationRequestModelBaggageSummaryRequestModel baggageInformationRequestModelBaggageSummaryRequestModel) {
        Intrinsics.checkNotNullParameter(baggageInformationRequestModelBaggageSummaryRequestModel, "");
        baggageInformationRequestModelBaggageSummaryRequestModel.Aircraft("Onboarding", new cancelAllWorkByTag());
        baggageInformationRequestModelBaggageSummaryRequestModel.accessspecialOfferClickActionFailed = true;
        return Unit.INSTANCE;
    }

    static Unit popUpFromPasscode(BaggageInformationRequestModelBaggageSummaryRequestModel baggageInformationRequestModelBaggageSummaryRequestModel) {
        Intrinsics.checkNotNullParameter(baggageInformationRequestModelBaggageSummaryRequestModel, "");
        baggageInformationRequestModelBaggageSummaryRequestModel.Aircraft("Onboarding", new cancelAllWorkByTag());
        baggageInformationRequestModelBaggageSummaryRequestModel.accessspecialOfferClickActionFailed = true;
        return Unit.INSTANCE;
    }

    static Unit popUpFromScannerOrPairing(BaggageInformationRequestModelBaggageSummaryRequestModel baggageInformationRequestModelBaggageSummaryRequestModel) {
        Intrinsics.checkNotNullParameter(baggageInformationRequestModelBaggageSummaryRequestModel, "");
        // Options are configured before the flag is set, matching the other two helpers.
        baggageInformationRequestModelBaggageSummaryRequestModel.Aircraft("Onboarding", new cancelAllWorkByTag());
        baggageInformationRequestModelBaggageSummaryRequestModel.accessspecialOfferClickActionFailed = true;
        return Unit.INSTANCE;
    }
}
