package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen content whose only exit is a back request handled by backOrRun.
 */
final class IListenableWorkerImplStubProxy$Tabs implements Function4 {
    final setSupportButtonTintMode host;
    final Function0<Unit> action;

    IListenableWorkerImplStubProxy$Tabs(setSupportButtonTintMode setsupportbuttontintmode, Function0<Unit> getfarebrandannotations) {
        this.host = setsupportbuttontintmode;
        this.action = getfarebrandannotations;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        setEndDateTime setenddatetime = (setEndDateTime) scope;
        setAutoSizeTextTypeUniformWithConfiguration setautosizetextuniformwithconfiguration = (setAutoSizeTextTypeUniformWithConfiguration) entry;
        Composer remove = (Composer) composer;
        Number number = (Number) changed;
        Intrinsics.checkNotNullParameter(setenddatetime, "");
        Intrinsics.checkNotNullParameter(setautosizetextuniformwithconfiguration, "");
        // The back lambda is the only callback supplied to the screen.
        getShouldLaunchInSecureWebView.deserialize(() -> backOrRun(host, action), null, remove, 0, 2);
        return Unit.INSTANCE;
    }

    // Runs the action only when notifyItemMoved() returns false.
    static Unit backOrRun(setSupportButtonTintMode setsupportbuttontintmode, Function0 getfarebrandannotations) {
        Intrinsics.checkNotNullParameter(setsupportbuttontintmode, "");
        Intrinsics.checkNotNullParameter(getfarebrandannotations, "");
        // notifyItemMoved() is called every time, so the host's move is tried before action.
        if (!setsupportbuttontintmode.notifyItemMoved()) {
            getfarebrandannotations.invoke();
        }
        return Unit.INSTANCE;
    }
}
