/*
 * Renders SeatPairingScreen with a back callback and a callback that opens Root. Back pops the
 * captured host, or runs action when nothing was popped. Opening Root pops up to "Onboarding"
 * inclusively with launch single-top, so onboarding and every entry above it leave the stack if
 * "Onboarding" is present.
 */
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

final class IListenableWorkerImplStubProxy$Toolbar implements Function4 {
    final NavHostController host;
    final Function0<Unit> action;

    IListenableWorkerImplStubProxy$Toolbar(NavHostController host, Function0<Unit> action) {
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
        // The callbacks go in the order back, then Root. Defaults mask 4 marks the null third
        // argument.
        com.dalrobex.ice.ui.seatpairing.compose.SeatPairingScreenKt.SeatPairingScreen(() -> backOrRun(host, action), () -> openRoot(host), null, currentComposer, 0, 4);
        return Unit.INSTANCE;
    }

    // Runs the action only when popBackStack() returns false.
    static Unit backOrRun(NavHostController host, Function0 action) {
        Intrinsics.checkNotNullParameter(host, "");
        Intrinsics.checkNotNullParameter(action, "");
        // Example: with nothing to pop, popBackStack() returns false and action is invoked.
        if (!host.popBackStack()) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }

    static Unit openRoot(NavHostController host) {
        Intrinsics.checkNotNullParameter(host, "");
        // Example: for a stack of Onboarding, Pair and this screen, all three are removed and Root
        // becomes the only entry.
        host.navigate("Root", list -> popUpToOnboarding(list));
        return Unit.INSTANCE;
    }

    static Unit popUpToOnboarding(NavOptionsBuilder navOptions) {
        Intrinsics.checkNotNullParameter(navOptions, "");
        // Onboarding is popped inclusively first; launch single-top is set afterwards on the same
        // options.
        navOptions.popUpTo("Onboarding", options -> { options.setInclusive(true); return Unit.INSTANCE; });
        // Single-top keeps a second Root from stacking when Root is already on top after the pop.
        navOptions.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }
}
