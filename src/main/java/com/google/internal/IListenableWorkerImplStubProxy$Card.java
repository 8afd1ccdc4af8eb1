package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen content with route, host-bound and back callbacks. It also provides the pager-jump entry
 * point.
 */
final class IListenableWorkerImplStubProxy$Card implements Function4 {
    final setSupportButtonTintMode host;
    final Function0<Unit> action;

    IListenableWorkerImplStubProxy$Card(setSupportButtonTintMode setsupportbuttontintmode, Function0<Unit> getfarebrandannotations) {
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
        // The middle argument is built directly from host, while the outer two are lambdas routed
        // through navigate and backOrRun.
        GlobalNavigationViewModel_HiltModulesBindsModule.childSerializers(route -> navigate(host, route), new accessinvokeSuspendupdateState(this.host), () -> backOrRun(host, action), null, remove, 0, 8);
        return Unit.INSTANCE;
    }

    static Unit navigate(setSupportButtonTintMode setsupportbuttontintmode, String str) {
        Intrinsics.checkNotNullParameter(setsupportbuttontintmode, "");
        Intrinsics.checkNotNullParameter(str, "");
        setAutoSizeTextTypeUniformWithPresetSizes.childSerializers((setAutoSizeTextTypeUniformWithPresetSizes) setsupportbuttontintmode, str, null, 6);
        return Unit.INSTANCE;
    }

    // Runs the action only when notifyItemMoved() returns false.
    static Unit backOrRun(setSupportButtonTintMode setsupportbuttontintmode, Function0 getfarebrandannotations) {
        Intrinsics.checkNotNullParameter(setsupportbuttontintmode, "");
        Intrinsics.checkNotNullParameter(getfarebrandannotations, "");
        if (!setsupportbuttontintmode.notifyItemMoved()) {
            getfarebrandannotations.invoke();
        }
        return Unit.INSTANCE;
    }

    // Stores the pager index to jump to, then calls notifyItemMoved().
    public static Unit Aircraftserializer(setSupportButtonTintMode setsupportbuttontintmode, int index) {
        Intrinsics.checkNotNullParameter(setsupportbuttontintmode, "");
        // Both the configuration and its params may be null. The index is then dropped silently,
        // but the host still moves.
        setAutoSizeTextTypeUniformWithConfiguration configuration = setsupportbuttontintmode.findRelativeAdapterPositionIn();
        if (configuration != null) {
            ActionBarOverlayLayoutLayoutParams params = configuration.shouldDeferAccessibilityEvent();
            if (params != null) {
                // The int is boxed to Integer, which matches the cast
                // IListenableWorkerImplStubProxy$Scroll applies when reading this key.
                params.Aircraft("jumpToPagerIndex", index);
            }
        }
        // Called unconditionally with its result ignored, unlike backOrRun, which branches on it.
        setsupportbuttontintmode.notifyItemMoved();
        return Unit.INSTANCE;
    }
}
