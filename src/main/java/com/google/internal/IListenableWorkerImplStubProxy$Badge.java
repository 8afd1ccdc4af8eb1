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
 * Screen content whose only exit is a back request handled by backOrRun.
 */
final class IListenableWorkerImplStubProxy$Badge implements Function4 {
    final NavHostController host;
    final Function0<Unit> action;

    IListenableWorkerImplStubProxy$Badge(NavHostController setsupportbuttontintmode, Function0<Unit> getfarebrandannotations) {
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
        // The back lambda is the only callback supplied to the screen.
        com.dalrobex.ice.ui.movies.details.compose.MovieDetailsScreenKt.MovieDetailsScreen(() -> backOrRun(host, action), null, remove, 0, 2);
        return Unit.INSTANCE;
    }

    // Runs the action only when popBackStack() returns false.
    static Unit backOrRun(NavHostController setsupportbuttontintmode, Function0 getfarebrandannotations) {
        Intrinsics.checkNotNullParameter(setsupportbuttontintmode, "");
        Intrinsics.checkNotNullParameter(getfarebrandannotations, "");
        // popBackStack() is always called; action runs only when it returns false.
        if (!setsupportbuttontintmode.popBackStack()) {
            getfarebrandannotations.invoke();
        }
        return Unit.INSTANCE;
    }
}
