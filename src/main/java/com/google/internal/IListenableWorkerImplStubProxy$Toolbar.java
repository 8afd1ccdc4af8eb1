package com.google.internal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen content with a back exit and a Root exit.
 */
final class IListenableWorkerImplStubProxy$Toolbar implements Function4 {
    final NavHostController host;
    final Function0<Unit> action;

    IListenableWorkerImplStubProxy$Toolbar(NavHostController setsupportbuttontintmode, Function0<Unit> getfarebrandannotations) {
        this.host = setsupportbuttontintmode;
        this.action = getfarebrandannotations;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        AnimatedContentScope setenddatetime = (AnimatedContentScope) scope;
        NavBackStackEntry setautosizetextuniformwithconfiguration = (NavBackStackEntry) entry;
        Composer remove = (Composer) composer;
        Number number = (Number) changed;
        Intrinsics.checkNotNullParameter(setenddatetime, "");
        Intrinsics.checkNotNullParameter(setautosizetextuniformwithconfiguration, "");
        // The back lambda comes first and the Root lambda second; the order decides which one each
        // event reaches.
        com.dalrobex.ice.ui.seatpairing.compose.SeatPairingScreenKt.SeatPairingScreen(() -> backOrRun(host, action), () -> openRoot(host), null, remove, 0, 4);
        return Unit.INSTANCE;
    }

    // Runs the action only when popBackStack() returns false.
    static Unit backOrRun(NavHostController setsupportbuttontintmode, Function0 getfarebrandannotations) {
        Intrinsics.checkNotNullParameter(setsupportbuttontintmode, "");
        Intrinsics.checkNotNullParameter(getfarebrandannotations, "");
        if (!setsupportbuttontintmode.popBackStack()) {
            getfarebrandannotations.invoke();
        }
        return Unit.INSTANCE;
    }

    static Unit openRoot(NavHostController setsupportbuttontintmode) {
        Intrinsics.checkNotNullParameter(setsupportbuttontintmode, "");
        // Unlike the Root exit in IListenableWorkerImplStubProxy$Sheet, this pops up to
        // "Onboarding" rather than "QrScanner".
        setsupportbuttontintmode.navigate("Root", list -> popUpToOnboarding(list));
        return Unit.INSTANCE;
    }

    static Unit popUpToOnboarding(NavOptionsBuilder baggageInformationRequestModelBaggageSummaryRequestModel) {
        Intrinsics.checkNotNullParameter(baggageInformationRequestModelBaggageSummaryRequestModel, "");
        // Onboarding is popped inclusively first; launch single-top is set afterwards on the same
        // options.
        baggageInformationRequestModelBaggageSummaryRequestModel.popUpTo("Onboarding", options -> { options.setInclusive(true); return Unit.INSTANCE; });
        baggageInformationRequestModelBaggageSummaryRequestModel.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }
}
