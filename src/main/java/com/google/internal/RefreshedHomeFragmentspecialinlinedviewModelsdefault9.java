/*
 * Stores the arguments of one RefreshedHomeFragmentspecialinlinedviewModelsdefault3.getDescriptor
 * call so it can be made again. invoke casts its first argument to a Composer, ignores the second,
 * and forwards block, action, state and the two Function2 values in that order. Unlike
 * RefreshedHomeFragmentspecialinlinedviewModelsdefault8, it carries no flags value, only a changed
 * mask.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimState;

public final class RefreshedHomeFragmentspecialinlinedviewModelsdefault9
        implements Function2 {
    public final Function0 block;

    public final Function1 action;

    public final AddClaimState state;

    public final Function2 first;

    public final Function2 second;

    public final int changed;

    public RefreshedHomeFragmentspecialinlinedviewModelsdefault9(Function0 block, Function1 action, AddClaimState state, Function2 first, Function2 second, int changed) {
        this.block = block;
        this.action = action;
        this.state = state;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the stored mask before updateChangedFlags, so a stored 6 arrives as
        // updateChangedFlags(7).
        RefreshedHomeFragmentspecialinlinedviewModelsdefault3.getDescriptor(this.block, this.action, this.state, this.first, this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
