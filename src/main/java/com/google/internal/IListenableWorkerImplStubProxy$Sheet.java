/*
 * Renders QrScannerScreen and wires its three exits: back, Root and passcode pairing. Back pops or
 * runs action. Both forward routes pop up to "QrScanner" inclusively, so the scanner entry leaves
 * the stack while the entries below it remain. Unlike the onboarding exits, these set no
 * single-top flag.
 */
package com.google.internal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

final class IListenableWorkerImplStubProxy$Sheet implements Function4 {
    final NavHostController host;
    final Function0<Unit> action;

    IListenableWorkerImplStubProxy$Sheet(NavHostController host, Function0<Unit> action) {
        this.host = host;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        AnimatedContentScope contentScope = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer currentComposer = (Composer) composer;
        Number number = (Number) changed;
        Intrinsics.checkNotNullParameter(contentScope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        // The callbacks go in the order back, Root, passcode pairing. This call passes no defaults
        // mask.
        com.dalrobex.ice.thales.ui.screens.qrscanner.compose.QrScannerScreenKt.QrScannerScreen(() -> backOrRun(host, action), () -> openRoot(host), () -> openPasscodePairing(host), currentComposer, 0);
        return Unit.INSTANCE;
    }

    // Runs the action only when popBackStack() returns false.
    static Unit backOrRun(NavHostController host, Function0 action) {
        Intrinsics.checkNotNullParameter(host, "");
        Intrinsics.checkNotNullParameter(action, "");
        // Example: with no entry to pop, popBackStack() returns false and action runs instead.
        if (!host.popBackStack()) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }

    static Unit openPasscodePairing(NavHostController host) {
        Intrinsics.checkNotNullParameter(host, "");
        // Same route string as the onboarding passcode exit, but this one pops only up to
        // "QrScanner".
        host.navigate("Pair?pair_type=".concat(String.valueOf(com.dalrobex.ice.ui.activity.navigation.PairType.PASSCODE)), list -> popUpFromPasscode(list));
        return Unit.INSTANCE;
    }

    static Unit openRoot(NavHostController host) {
        Intrinsics.checkNotNullParameter(host, "");
        // Example: for a stack of Onboarding and QrScanner, this leaves Onboarding with Root
        // pushed on top.
        host.navigate("Root", list -> popUpFromRoot(list));
        return Unit.INSTANCE;
    }

    static Unit popUpFromRoot(NavOptionsBuilder navOptions) {
        Intrinsics.checkNotNullParameter(navOptions, "");
        // If "QrScanner" is not on the stack, nothing is popped before Root is pushed.
        navOptions.popUpTo("QrScanner", options -> markRootPopUp(options));
        return Unit.INSTANCE;
    }

    static Unit markRootPopUp(PopUpToBuilder popUpOptions) {
        Intrinsics.checkNotNullParameter(popUpOptions, "");
        // Without inclusive, the scanner entry would stay under the new destination, and back
        // would return to it.
        popUpOptions.setInclusive(true);
        return Unit.INSTANCE;
    }

    static Unit popUpFromPasscode(NavOptionsBuilder navOptions) {
        Intrinsics.checkNotNullParameter(navOptions, "");
        // Same pop-up target as popUpFromRoot, but kept in a separate helper.
        navOptions.popUpTo("QrScanner", options -> markPasscodePopUp(options));
        return Unit.INSTANCE;
    }

    static Unit markPasscodePopUp(PopUpToBuilder popUpOptions) {
        Intrinsics.checkNotNullParameter(popUpOptions, "");
        // Marks "QrScanner" itself for removal, so back from pairing skips the scanner.
        popUpOptions.setInclusive(true);
        return Unit.INSTANCE;
    }
}
