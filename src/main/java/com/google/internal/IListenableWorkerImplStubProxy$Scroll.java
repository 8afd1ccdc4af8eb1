/*
 * Renders RootScreen and feeds it an optional pager index taken from this entry's saved state
 * under "jumpToPagerIndex". It also passes the captured content, slot and action, a route callback
 * on host, and a callback that clears the key. Card writes that key on the entry below search
 * before popping, so a value appears here after returning from search. Once cleared, later reads
 * get null until the key is written again.
 */
package com.google.internal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import com.dalrobex.ice.ui.shared.ShowButton;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

final class IListenableWorkerImplStubProxy$Scroll implements Function4 {
    final Function1<Function2<? super Composer, ? super Integer, Unit>, Unit> content;
    final Function1<ShowButton, Unit> slot;
    final Function0<Unit> action;
    final NavHostController host;

    IListenableWorkerImplStubProxy$Scroll(Function1<? super Function2<? super Composer, ? super Integer, Unit>, Unit> content, Function1<? super ShowButton, Unit> slot, Function0<Unit> action, NavHostController host) {
        // The casts only change generic types, so no check happens at run time and the stored
        // functions are the same objects that were passed in.
        this.content = (Function1<Function2<? super Composer, ? super Integer, Unit>, Unit>) (Function1) content;
        this.slot = (Function1<ShowButton, Unit>) slot;
        this.action = action;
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
        // The key is read afresh on every invoke. It is null when nothing was stored or after
        // clearPagerIndex has run.
        Object pagerIndex = backStackEntry.getSavedStateHandle().get("jumpToPagerIndex");
        // Throws ClassCastException if something other than an Integer was stored under the key.
        final Integer num = (Integer) pagerIndex;
        // Defaults mask 64 marks the null seventh argument. num may be null and is passed on
        // unchanged.
        com.dalrobex.ice.ui.root.composable.RootScreenKt.RootScreen(route -> navigate(host, route), this.content, this.slot, this.action, num, () -> clearPagerIndex(backStackEntry), null, currentComposer, 0, 64);
        return Unit.INSTANCE;
    }

    static Unit navigate(NavHostController host, String route) {
        Intrinsics.checkNotNullParameter(host, "");
        Intrinsics.checkNotNullParameter(route, "");
        // No options are given, so each call pushes a new entry.
        host.navigate(route);
        return Unit.INSTANCE;
    }

    static Unit clearPagerIndex(NavBackStackEntry backStackEntry) {
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        // The key is set to null rather than removed, so a following get returns null just as if
        // it had never been written.
        backStackEntry.getSavedStateHandle().set("jumpToPagerIndex", null);
        return Unit.INSTANCE;
    }
}
