/*
 * Renders the onboarding destination and routes its three exits. The first exit goes to the
 * scanner or plain pairing depending on a boolean, the second to passcode pairing, and the third
 * to Root. Each navigate call passes a lambda that hands the NavOptionsBuilder to its own pop-up
 * helper. As a result, leaving onboarding by any exit removes the "Onboarding" entry, and back
 * does not return to it.
 */
package com.google.internal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

final class IListenableWorkerImplStubProxy$Checkbox implements Function4 {
    final NavHostController host;

    IListenableWorkerImplStubProxy$Checkbox(NavHostController host) {
        this.host = host;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        AnimatedContentScope contentScope = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer currentComposer = (Composer) composer;
        Number number = (Number) changed;
        Intrinsics.checkNotNullParameter(contentScope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        // The three lambdas fill the first three parameters in order. Defaults mask 8 marks the
        // null fourth argument.
        com.dalrobex.ice.ui.onboarding.compose.OnboardingScreenKt.OnboardingScreenRoute(scanner -> openScannerOrPairing(host, scanner), () -> openPasscodePairing(host), () -> openRoot(host), null, currentComposer, 0, 8);
        return Unit.INSTANCE;
    }

    static Unit openScannerOrPairing(NavHostController host, boolean useScanner) {
        Intrinsics.checkNotNullParameter(host, "");
        // true goes to "QrScanner" and false to "Pair" with no query. Both take the same pop-up
        // rules.
        host.navigate(useScanner ? "QrScanner" : "Pair", list -> popUpFromScannerOrPairing(list));
        return Unit.INSTANCE;
    }

    static Unit openPasscodePairing(NavHostController host) {
        Intrinsics.checkNotNullParameter(host, "");
        // The route is "Pair?pair_type=" followed by the string form of PairType.PASSCODE. The
        // Pair destination must accept exactly that text as the query value.
        host.navigate("Pair?pair_type=".concat(String.valueOf(com.dalrobex.ice.ui.activity.navigation.PairType.PASSCODE)), list -> popUpFromPasscode(list));
        return Unit.INSTANCE;
    }

    static Unit openRoot(NavHostController host) {
        Intrinsics.checkNotNullParameter(host, "");
        // Example: with a stack of just Onboarding, this leaves only Root, because Onboarding is
        // popped inclusively before Root is pushed.
        host.navigate("Root", list -> popUpFromRoot(list));
        return Unit.INSTANCE;
    }

    /**
     * All three pop-up helpers pop up to "Onboarding" inclusively and launch single-top. Each route has its own helper so one can change alone.
     */
    static Unit popUpFromRoot(NavOptionsBuilder navOptions) {
        Intrinsics.checkNotNullParameter(navOptions, "");
        // Inclusive removes the "Onboarding" entry itself, not only the entries above it. If
        // "Onboarding" is not on the stack, nothing is popped.
        navOptions.popUpTo("Onboarding", options -> { options.setInclusive(true); return Unit.INSTANCE; });
        // Single-top reuses the destination when it is already on top instead of stacking a second
        // copy.
        navOptions.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }

    static Unit popUpFromPasscode(NavOptionsBuilder navOptions) {
        Intrinsics.checkNotNullParameter(navOptions, "");
        navOptions.popUpTo("Onboarding", options -> { options.setInclusive(true); return Unit.INSTANCE; });
        navOptions.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }

    static Unit popUpFromScannerOrPairing(NavOptionsBuilder navOptions) {
        Intrinsics.checkNotNullParameter(navOptions, "");
        navOptions.popUpTo("Onboarding", options -> { options.setInclusive(true); return Unit.INSTANCE; });
        navOptions.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }
}
