/*
 * Renders AudioCategoryScreen and gives it two callbacks bound to the captured host. The first
 * navigates to whatever route the screen reports. The second pops back, falling back to action
 * when nothing could be popped.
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

final class IListenableWorkerImplStubProxy$Label implements Function4 {
    final NavHostController host;
    final Function0<Unit> action;

    IListenableWorkerImplStubProxy$Label(NavHostController host, Function0<Unit> action) {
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
        // The route callback comes first and the back callback second. Defaults mask 4 marks the
        // null third argument.
        com.dalrobex.ice.ui.audio.category.compose.AudioCategoryScreenKt.AudioCategoryScreen(route -> navigate(host, route), () -> backOrRun(host, action), null, currentComposer, 0, 4);
        return Unit.INSTANCE;
    }

    static Unit navigate(NavHostController host, String route) {
        Intrinsics.checkNotNullParameter(host, "");
        Intrinsics.checkNotNullParameter(route, "");
        // Navigates without options, so choosing the same route twice pushes two entries.
        host.navigate(route);
        return Unit.INSTANCE;
    }

    // Runs the action only when popBackStack() returns false.
    static Unit backOrRun(NavHostController host, Function0 action) {
        Intrinsics.checkNotNullParameter(host, "");
        Intrinsics.checkNotNullParameter(action, "");
        // The pop is always attempted; action runs only after it reports that nothing was removed.
        if (!host.popBackStack()) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
