/*
 * Renders TvShowDetailScreen with one back callback bound to the captured host and action. The
 * callback pops the back stack, or invokes action when there was nothing to pop.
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

final class IListenableWorkerImplStubProxy$Tabs implements Function4 {
    final NavHostController host;
    final Function0<Unit> action;

    IListenableWorkerImplStubProxy$Tabs(NavHostController host, Function0<Unit> action) {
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
        // Defaults mask 2 marks the null second argument.
        com.dalrobex.ice.ui.tvshows.details.compose.TvShowDetailScreenKt.TvShowDetailScreen(() -> backOrRun(host, action), null, currentComposer, 0, 2);
        return Unit.INSTANCE;
    }

    // Runs the action only when popBackStack() returns false.
    static Unit backOrRun(NavHostController host, Function0 action) {
        // Throws if the host or the action is null, so neither the pop nor the fallback is
        // attempted.
        Intrinsics.checkNotNullParameter(host, "");
        Intrinsics.checkNotNullParameter(action, "");
        // popBackStack() is called every time, so the host's move is tried before action.
        if (!host.popBackStack()) {
            // Example: on an empty back stack, popBackStack() returns false and this line runs;
            // after a successful pop, it does not.
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
