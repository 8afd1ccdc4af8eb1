/*
 * Two-argument Kotlin function that captures a descriptor, a callback, a one-argument function and
 * an int of flags, then calls RequestCoordinatorRequestState.Aircraft with them and the Composer
 * it receives. The fields are set once in the constructor and read into locals on each call, so
 * repeated invocations always pass the same captured values.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.ice.ui.shared.CategoryRootViewModel;

public final class SingleRequest implements Function2 {
    public final CategoryRootViewModel.getDescriptor setInternalAutoShrinkCallback;
    public final int setInternalAutoHideCallback;
    public final Function0 shrinkOrHide;
    public final Function1 setAutoShrinkEnabled;

    public SingleRequest(CategoryRootViewModel.getDescriptor descriptor, Function0 callback, Function1 allowance, int flags) {
        this.setInternalAutoShrinkCallback = descriptor;
        this.shrinkOrHide = callback;
        this.setAutoShrinkEnabled = allowance;
        this.setInternalAutoHideCallback = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CategoryRootViewModel.getDescriptor descriptor = this.setInternalAutoShrinkCallback;
        Function0 callback = this.shrinkOrHide;
        Function1 allowance = this.setAutoShrinkEnabled;
        int flags = this.setInternalAutoHideCallback;
        // The arguments are expected as a Composer and an Integer; any other types throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Each captured reference is checked first, so a null throws NullPointerException before
        // Aircraft is reached.
        Intrinsics.checkNotNullParameter(descriptor, "");
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullParameter(allowance, "");
        // Bit 0 is set before updateChangedFlags adjusts the flags; e.g. flags 6 becomes 7 before
        // the adjustment.
        RequestCoordinatorRequestState.Aircraft(descriptor, callback, allowance, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
