package com.google.internal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen content holding only host. It has no fallback action, so every exit navigates to a route.
 */
final class IListenableWorkerImplStubProxy$Checkbox implements Function4 {
    final NavHostController host;

    IListenableWorkerImplStubProxy$Checkbox(NavHostController setsupportbuttontintmode) {
        this.host = setsupportbuttontintmode;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        AnimatedContentScope setenddatetime = (AnimatedContentScope) scope;
        NavBackStackEntry setautosizetextuniformwithconfiguration = (NavBackStackEntry) entry;
        Composer remove = (Composer) composer;
        Number number = (Number) changed;
        Intrinsics.checkNotNullParameter(setenddatetime, "");
        Intrinsics.checkNotNullParameter(setautosizetextuniformwithconfiguration, "");
        // The first callback's argument is cast to Boolean and unboxed into a boolean parameter,
        // so a null value throws NullPointerException.
        com.dalrobex.ice.ui.onboarding.compose.OnboardingScreenKt.OnboardingScreenRoute(scanner -> openScannerOrPairing(host, (Boolean) scanner), () -> openPasscodePairing(host), () -> openRoot(host), null, remove, 0, 8);
        return Unit.INSTANCE;
    }

    static Unit openScannerOrPairing(NavHostController setsupportbuttontintmode, boolean z) {
        Intrinsics.checkNotNullParameter(setsupportbuttontintmode, "");
        // true opens "QrScanner" and false opens plain "Pair" with no pair_type query, unlike
        // openPasscodePairing.
        setsupportbuttontintmode.navigate(z ? "QrScanner" : "Pair", list -> popUpFromScannerOrPairing(list));
        return Unit.INSTANCE;
    }

    static Unit openPasscodePairing(NavHostController setsupportbuttontintmode) {
        Intrinsics.checkNotNullParameter(setsupportbuttontintmode, "");
        // A pair type printing as PASSCODE gives the route "Pair?pair_type=PASSCODE".
        setsupportbuttontintmode.navigate("Pair?pair_type=".concat(String.valueOf(com.dalrobex.ice.ui.activity.navigation.PairType.PASSCODE)), list -> popUpFromPasscode(list));
        return Unit.INSTANCE;
    }

    static Unit openRoot(NavHostController setsupportbuttontintmode) {
        Intrinsics.checkNotNullParameter(setsupportbuttontintmode, "");
        setsupportbuttontintmode.navigate("Root", list -> popUpFromRoot(list));
        return Unit.INSTANCE;
    }

    /**
     * All three pop-up helpers pop up to "Onboarding" inclusively and launch single-top. Each route has its own helper so one can change alone.
     */
    static Unit popUpFromRoot(NavOptionsBuilder baggageInformationRequestModelBaggageSummaryRequestModel) {
        Intrinsics.checkNotNullParameter(baggageInformationRequestModelBaggageSummaryRequestModel, "");
        baggageInformationRequestModelBaggageSummaryRequestModel.popUpTo("Onboarding", options -> { options.setInclusive(true); return Unit.INSTANCE; });
        baggageInformationRequestModelBaggageSummaryRequestModel.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }

    static Unit popUpFromPasscode(NavOptionsBuilder baggageInformationRequestModelBaggageSummaryRequestModel) {
        Intrinsics.checkNotNullParameter(baggageInformationRequestModelBaggageSummaryRequestModel, "");
        baggageInformationRequestModelBaggageSummaryRequestModel.popUpTo("Onboarding", options -> { options.setInclusive(true); return Unit.INSTANCE; });
        baggageInformationRequestModelBaggageSummaryRequestModel.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }

    static Unit popUpFromScannerOrPairing(NavOptionsBuilder baggageInformationRequestModelBaggageSummaryRequestModel) {
        Intrinsics.checkNotNullParameter(baggageInformationRequestModelBaggageSummaryRequestModel, "");
        // Options are configured before the flag is set, matching the other two helpers.
        baggageInformationRequestModelBaggageSummaryRequestModel.popUpTo("Onboarding", options -> { options.setInclusive(true); return Unit.INSTANCE; });
        baggageInformationRequestModelBaggageSummaryRequestModel.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }
}
