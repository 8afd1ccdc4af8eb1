package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen content with three exits: back, the Root route and passcode pairing.
 */
final class IListenableWorkerImplStubProxy$Sheet implements Function4 {
    final setSupportButtonTintMode host;
    final Function0<Unit> action;

    IListenableWorkerImplStubProxy$Sheet(setSupportButtonTintMode setsupportbuttontintmode, Function0<Unit> getfarebrandannotations) {
        this.host = setsupportbuttontintmode;
        this.action = getfarebrandannotations;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        setEndDateTime setenddatetime = (setEndDateTime) scope;
        setAutoSizeTextTypeUniformWithConfiguration setautosizetextuniformwithconfiguration = (setAutoSizeTextTypeUniformWithConfiguration) entry;
        Composer remove = (Composer) composer;
        Number number = (Number) changed;
        Intrinsics.checkNotNullParameter(setenddatetime, "");
        Intrinsics.checkNotNullParameter(setautosizetextuniformwithconfiguration, "");
        // The three lambdas are positional: back first, then Root, then passcode pairing.
        isFinished.Aircraftserializer(() -> backOrRun(host, action), () -> openRoot(host), () -> openPasscodePairing(host), remove, 0);
        return Unit.INSTANCE;
    }

    // Runs the action only when notifyItemMoved() returns false.
    static Unit backOrRun(setSupportButtonTintMode setsupportbuttontintmode, Function0 getfarebrandannotations) {
        Intrinsics.checkNotNullParameter(setsupportbuttontintmode, "");
        Intrinsics.checkNotNullParameter(getfarebrandannotations, "");
        if (!setsupportbuttontintmode.notifyItemMoved()) {
            getfarebrandannotations.invoke();
        }
        return Unit.INSTANCE;
    }

    static Unit openPasscodePairing(setSupportButtonTintMode setsupportbuttontintmode) {
        Intrinsics.checkNotNullParameter(setsupportbuttontintmode, "");
        // String.valueOf uses the constant's toString(); a value printing as PASSCODE gives the
        // route "Pair?pair_type=PASSCODE".
        setsupportbuttontintmode.childSerializers("Pair?pair_type=".concat(String.valueOf(com.dalrobex.ice.ui.activity.navigation.PairType.PASSCODE)), list -> popUpFromPasscode(list));
        return Unit.INSTANCE;
    }

    static Unit openRoot(setSupportButtonTintMode setsupportbuttontintmode) {
        Intrinsics.checkNotNullParameter(setsupportbuttontintmode, "");
        setsupportbuttontintmode.childSerializers("Root", list -> popUpFromRoot(list));
        return Unit.INSTANCE;
    }

    /**
     * Going to Root and going to passcode pairing both pop up to "QrScanner". Each has its own
     * helper, so one route's back stack can change without touching the other.
     */
    static Unit popUpFromRoot(BaggageInformationRequestModelBaggageSummaryRequestModel baggageInformationRequestModelBaggageSummaryRequestModel) {
        Intrinsics.checkNotNullParameter(baggageInformationRequestModelBaggageSummaryRequestModel, "");
        baggageInformationRequestModelBaggageSummaryRequestModel.Aircraft("QrScanner", options -> markRootPopUp(options));
        return Unit.INSTANCE;
    }

    static Unit markRootPopUp(setFareEligibilityTrueViewModel setfareeligibilitytrueviewmodel) {
        Intrinsics.checkNotNullParameter(setfareeligibilitytrueviewmodel, "");
        // This flag is set on the options for the "QrScanner" pop-up entry only.
        setfareeligibilitytrueviewmodel.createComponentList = true;
        return Unit.INSTANCE;
    }

    static Unit popUpFromPasscode(BaggageInformationRequestModelBaggageSummaryRequestModel baggageInformationRequestModelBaggageSummaryRequestModel) {
        Intrinsics.checkNotNullParameter(baggageInformationRequestModelBaggageSummaryRequestModel, "");
        baggageInformationRequestModelBaggageSummaryRequestModel.Aircraft("QrScanner", options -> markPasscodePopUp(options));
        return Unit.INSTANCE;
    }

    static Unit markPasscodePopUp(setFareEligibilityTrueViewModel setfareeligibilitytrueviewmodel) {
        Intrinsics.checkNotNullParameter(setfareeligibilitytrueviewmodel, "");
        setfareeligibilitytrueviewmodel.createComponentList = true;
        return Unit.INSTANCE;
    }
}
