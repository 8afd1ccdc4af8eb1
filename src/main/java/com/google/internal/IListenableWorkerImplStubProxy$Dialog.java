/*
 * Renders AudioDetailsScreen with one back callback bound to the captured host and action. The
 * callback pops the back stack, or runs action when nothing was popped.
 */
package com.google.internal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

final class IListenableWorkerImplStubProxy$Dialog implements Function4 {
    final NavHostController host;
    final Function0<Unit> action;

    IListenableWorkerImplStubProxy$Dialog(NavHostController host, Function0<Unit> action) {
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
        // Here the null modifier-style argument comes first and the back callback second. Defaults
        // mask 1 marks that first parameter.
        com.dalrobex.ice.ui.audio.details.compose.AudioDetailsScreenKt.AudioDetailsScreen(null, () -> backOrRun(host, action), currentComposer, 0, 1);
        return Unit.INSTANCE;
    }

    // Runs the action only when popBackStack() returns false.
    static Unit backOrRun(NavHostController host, Function0 action) {
        // Throws if the host or the action was captured as null.
        Intrinsics.checkNotNullParameter(host, "");
        Intrinsics.checkNotNullParameter(action, "");
        // popBackStack() runs every time. Example: with an empty stack it returns false and action
        // is invoked; otherwise action is skipped.
        if (!host.popBackStack()) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
