/*
 * Renders content through getFragmentDefaultTag.Aircraftserializer, passing a route callback and a
 * back callback bound to the captured setSupportButtonTintMode host and action. Routes are
 * forwarded to setAutoSizeTextTypeUniformWithPresetSizes.childSerializers. Back calls
 * host.notifyItemMoved() and runs action only when that returns false. Surface has the same flow
 * with a different content function.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

final class IListenableWorkerImplStubProxy$Pane implements Function4 {
    final setSupportButtonTintMode host;
    final Function0<Unit> action;

    IListenableWorkerImplStubProxy$Pane(setSupportButtonTintMode setsupportbuttontintmode, Function0<Unit> getfarebrandannotations) {
        this.host = setsupportbuttontintmode;
        this.action = getfarebrandannotations;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // scope and entry are cast to setEndDateTime and
        // setAutoSizeTextTypeUniformWithConfiguration. A value of another type throws
        // ClassCastException here, before the null checks.
        setEndDateTime setenddatetime = (setEndDateTime) scope;
        setAutoSizeTextTypeUniformWithConfiguration setautosizetextuniformwithconfiguration = (setAutoSizeTextTypeUniformWithConfiguration) entry;
        Composer remove = (Composer) composer;
        Number number = (Number) changed;
        Intrinsics.checkNotNullParameter(setenddatetime, "");
        Intrinsics.checkNotNullParameter(setautosizetextuniformwithconfiguration, "");
        // The route callback comes first and the back callback second. Defaults mask 4 goes with
        // the null third argument.
        getFragmentDefaultTag.Aircraftserializer(route -> navigate(host, route), () -> backOrRun(host, action), null, remove, 0, 4);
        return Unit.INSTANCE;
    }

    static Unit navigate(setSupportButtonTintMode setsupportbuttontintmode, String str) {
        Intrinsics.checkNotNullParameter(setsupportbuttontintmode, "");
        Intrinsics.checkNotNullParameter(str, "");
        // The cast throws ClassCastException unless the captured host is also a
        // setAutoSizeTextTypeUniformWithPresetSizes.
        setAutoSizeTextTypeUniformWithPresetSizes.childSerializers((setAutoSizeTextTypeUniformWithPresetSizes) setsupportbuttontintmode, str, null, 6);
        return Unit.INSTANCE;
    }

    // Runs the action only when notifyItemMoved() returns false.
    static Unit backOrRun(setSupportButtonTintMode setsupportbuttontintmode, Function0 getfarebrandannotations) {
        Intrinsics.checkNotNullParameter(setsupportbuttontintmode, "");
        Intrinsics.checkNotNullParameter(getfarebrandannotations, "");
        // notifyItemMoved() is called on every back request, including the ones where action then
        // runs.
        if (!setsupportbuttontintmode.notifyItemMoved()) {
            getfarebrandannotations.invoke();
        }
        return Unit.INSTANCE;
    }
}
