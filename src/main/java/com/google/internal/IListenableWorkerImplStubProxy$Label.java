package com.google.internal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen content that sends routes to navigate and back requests to backOrRun on one host.
 */
final class IListenableWorkerImplStubProxy$Label implements Function4 {
    final NavHostController host;
    final Function0<Unit> action;

    IListenableWorkerImplStubProxy$Label(NavHostController setsupportbuttontintmode, Function0<Unit> getfarebrandannotations) {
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
        // The route lambda comes first and the back lambda second; their order decides which event
        // each one gets.
        com.dalrobex.ice.ui.audio.category.compose.AudioCategoryScreenKt.AudioCategoryScreen(route -> navigate(host, route), () -> backOrRun(host, action), null, remove, 0, 4);
        return Unit.INSTANCE;
    }

    static Unit navigate(NavHostController setsupportbuttontintmode, String str) {
        Intrinsics.checkNotNullParameter(setsupportbuttontintmode, "");
        Intrinsics.checkNotNullParameter(str, "");
        setsupportbuttontintmode.navigate(str);
        return Unit.INSTANCE;
    }

    // Runs the action only when popBackStack() returns false.
    static Unit backOrRun(NavHostController setsupportbuttontintmode, Function0 getfarebrandannotations) {
        Intrinsics.checkNotNullParameter(setsupportbuttontintmode, "");
        Intrinsics.checkNotNullParameter(getfarebrandannotations, "");
        // action runs only when the host's own move returns false.
        if (!setsupportbuttontintmode.popBackStack()) {
            getfarebrandannotations.invoke();
        }
        return Unit.INSTANCE;
    }
}
