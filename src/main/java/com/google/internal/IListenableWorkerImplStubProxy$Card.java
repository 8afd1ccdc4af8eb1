/*
 * Renders SearchScreen and binds its three callbacks to the captured host. A chosen route is
 * navigated to directly. A chosen pager index is written into the previous back-stack entry's
 * saved state under "jumpToPagerIndex", and then the stack is popped back to that entry. A back
 * request pops, or runs action when nothing was popped. Scroll reads and clears the same key on
 * its own entry, so the key string must stay identical in both places.
 */
package com.google.internal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

final class IListenableWorkerImplStubProxy$Card implements Function4 {
    final NavHostController host;
    final Function0<Unit> action;

    IListenableWorkerImplStubProxy$Card(NavHostController host, Function0<Unit> action) {
        this.host = host;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        AnimatedContentScope contentScope = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer currentComposer = (Composer) composer;
        Number number = (Number) changed;
        // These checks throw before SearchScreen is called if either argument is null.
        Intrinsics.checkNotNullParameter(contentScope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        // The middle argument stores the pager jump on host, while the outer two are routed
        // through navigate and backOrRun.
        com.dalrobex.ice.ui.search.compose.SearchScreenKtKt.SearchScreen(route -> navigate(host, route), index -> Aircraftserializer(host, index), () -> backOrRun(host, action), null, currentComposer, 0, 8);
        return Unit.INSTANCE;
    }

    static Unit navigate(NavHostController host, String route) {
        Intrinsics.checkNotNullParameter(host, "");
        Intrinsics.checkNotNullParameter(route, "");
        // No NavOptions are given, so every call pushes a new entry, even when route is already on
        // top.
        host.navigate(route);
        return Unit.INSTANCE;
    }

    // Runs the action only when popBackStack() returns false.
    static Unit backOrRun(NavHostController host, Function0 action) {
        Intrinsics.checkNotNullParameter(host, "");
        Intrinsics.checkNotNullParameter(action, "");
        // popBackStack() is always attempted first; action is the fallback only.
        if (!host.popBackStack()) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }

    // Stores the pager index to jump to, then calls popBackStack().
    public static Unit Aircraftserializer(NavHostController host, int index) {
        Intrinsics.checkNotNullParameter(host, "");
        // This is the entry that popBackStack() below returns to. It is null when the current
        // entry is the only one; then the index is dropped, but the pop still happens.
        NavBackStackEntry configuration = host.getPreviousBackStackEntry();
        if (configuration != null) {
            SavedStateHandle params = configuration.getSavedStateHandle();
            if (params != null) {
                // Example: index 2 stores Integer 2 under the key, and the earlier screen can read
                // it once it is back on top.
                params.set("jumpToPagerIndex", index);
            }
        }
        // The result is ignored here, unlike in backOrRun, so action never runs on this path, even
        // when nothing was popped.
        host.popBackStack();
        return Unit.INSTANCE;
    }
}
