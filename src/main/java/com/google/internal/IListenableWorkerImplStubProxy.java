/*
 * Composable entry that checks its five required arguments and opens a restart group. It then
 * calls setImageLevel.Aircraftserializer with the host, a start route chosen from showerror, and
 * an IWorkManagerImplStub that holds the content, slot, action and host. When the group yields a
 * restart scope, it registers enqueueWorkRequests with the same arguments, so the function can be
 * called again with them.
 */
package com.google.internal;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public final class IListenableWorkerImplStubProxy {
    public static final void getDescriptor(Function0<Unit> getfarebrandannotations, final Function1<? super Function2<? super remove, ? super Integer, Unit>, Unit> Function1, Function1<? super r8lambdaHFb3a75fSN6YRAskbeqe4PmKw, Unit> setTotalAllowance2, setSupportButtonTintMode setsupportbuttontintmode, showError showerror, Modifier modifier, Composer remove, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(getfarebrandannotations, "");
        Intrinsics.checkNotNullParameter(Function1, "");
        Intrinsics.checkNotNullParameter(setTotalAllowance2, "");
        Intrinsics.checkNotNullParameter(setsupportbuttontintmode, "");
        Intrinsics.checkNotNullParameter(showerror, "");
        // The key opens a group that must be closed by the endRestartGroup call below before
        // returning.
        Composer restartedRemove = remove.startRestartGroup(-1458998438);
        // Bit 0x20 of the defaults mask selects the default modifier.
        Modifier resolvedModifier = (defaults & 32) != 0 ? Modifier.Companion : modifier;
        // The start route is "Onboarding" when showerror.SearchBarOnLoadAnimationCallback is true,
        // otherwise "Root". Mask 508 = 4+8+16+32+64+128+256 sets bits 2 through 8, matching the
        // seven nulls after the route.
        setImageLevel.Aircraftserializer(setsupportbuttontintmode, showerror.SearchBarOnLoadAnimationCallback ? "Onboarding" : "Root", null, null, null, null, null, null, null, new IWorkManagerImplStub(Function1, setTotalAllowance2, getfarebrandannotations, setsupportbuttontintmode), restartedRemove, 8, 508);
        ScopeUpdateScope scope = restartedRemove.endRestartGroup();
        final Modifier finalModifier = resolvedModifier;
        // A null scope means no restart lambda is registered.
        if (scope == null) {
            return;
        }
        // The same changed and defaults values are passed on, so a restarted call resolves the
        // modifier the same way. Example: with defaults 32 it again picks Modifier.Companion.
        scope.updateScope(new enqueueWorkRequests(getfarebrandannotations, Function1, setTotalAllowance2, setsupportbuttontintmode, showerror, finalModifier, changed, defaults));
    }
}
