package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pager screen content that holds the outer call's content, slot, action and host, and consumes a
 * pending pager jump.
 */
final class IListenableWorkerImplStubProxy$Scroll implements Function4 {
    final Function1<Function2<? super remove, ? super Integer, Unit>, Unit> content;
    final Function1<r8lambdaHFb3a75fSN6YRAskbeqe4PmKw, Unit> slot;
    final Function0<Unit> action;
    final setSupportButtonTintMode host;

    IListenableWorkerImplStubProxy$Scroll(Function1<? super Function2<? super remove, ? super Integer, Unit>, Unit> Function1, Function1<? super r8lambdaHFb3a75fSN6YRAskbeqe4PmKw, Unit> setTotalAllowance2, Function0<Unit> getfarebrandannotations, setSupportButtonTintMode setsupportbuttontintmode) {
        // The cast through the raw type drops the wildcard bound, which cannot be assigned
        // directly. It is unchecked and adds no runtime type check.
        this.content = (Function1<Function2<? super remove, ? super Integer, Unit>, Unit>) (Function1) Function1;
        this.slot = (Function1<r8lambdaHFb3a75fSN6YRAskbeqe4PmKw, Unit>) setTotalAllowance2;
        this.action = getfarebrandannotations;
        this.host = setsupportbuttontintmode;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        setEndDateTime setenddatetime = (setEndDateTime) scope;
        setAutoSizeTextTypeUniformWithConfiguration setautosizetextuniformwithconfiguration = (setAutoSizeTextTypeUniformWithConfiguration) entry;
        Composer remove = (Composer) composer;
        Number number = (Number) changed;
        Intrinsics.checkNotNullParameter(setenddatetime, "");
        Intrinsics.checkNotNullParameter(setautosizetextuniformwithconfiguration, "");
        // Reads the index that IListenableWorkerImplStubProxy$Card.Aircraftserializer stores under
        // "jumpToPagerIndex". It is null when nothing is pending.
        Object pagerIndex = setautosizetextuniformwithconfiguration.shouldDeferAccessibilityEvent().InfoPanelComponentContent("jumpToPagerIndex");
        // A stored value that is not an Integer throws ClassCastException here.
        final Integer num = (Integer) pagerIndex;
        // clearPagerIndex is handed over with the index. Without the reset, every later invoke
        // would read the same index again.
        openModule.getDescriptor(route -> navigate(host, route), this.content, this.slot, this.action, num, () -> clearPagerIndex(setautosizetextuniformwithconfiguration), null, remove, 0, 64);
        return Unit.INSTANCE;
    }

    static Unit navigate(setSupportButtonTintMode setsupportbuttontintmode, String str) {
        Intrinsics.checkNotNullParameter(setsupportbuttontintmode, "");
        Intrinsics.checkNotNullParameter(str, "");
        setAutoSizeTextTypeUniformWithPresetSizes.childSerializers((setAutoSizeTextTypeUniformWithPresetSizes) setsupportbuttontintmode, str, null, 6);
        return Unit.INSTANCE;
    }

    static Unit clearPagerIndex(setAutoSizeTextTypeUniformWithConfiguration setautosizetextuniformwithconfiguration) {
        Intrinsics.checkNotNullParameter(setautosizetextuniformwithconfiguration, "");
        // Writes null instead of removing the key, so the next read in invoke yields null.
        setautosizetextuniformwithconfiguration.shouldDeferAccessibilityEvent().Aircraft("jumpToPagerIndex", null);
        return Unit.INSTANCE;
    }
}
