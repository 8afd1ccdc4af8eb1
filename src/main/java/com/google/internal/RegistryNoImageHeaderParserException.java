/*
 * Captures a CategoryRootViewModel.getDescriptor key, a block, an action and a changed mask. On
 * invoke it passes them, with the Composer taken from its first argument and bit 0 set on the
 * mask, to getMultiplier.Aircraftserializer. The second argument is ignored.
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

public final class RegistryNoImageHeaderParserException
        implements Function2 {
    public final CategoryRootViewModel.getDescriptor key;

    public final Function0 block;

    public final Function1 action;

    public final int changed;

    public RegistryNoImageHeaderParserException(CategoryRootViewModel.getDescriptor key, Function0 block, Function1 action, int changed) {
        this.key = key;
        this.block = block;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        CategoryRootViewModel.getDescriptor key = this.key;
        Function0 block = this.block;
        Function1 action = this.action;
        // The three captured values are checked only when invoke runs, so a null given to the
        // constructor fails here rather than at construction.
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(block, "");
        Intrinsics.checkNotNullParameter(action, "");
        getMultiplier.Aircraftserializer(key, block, action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
