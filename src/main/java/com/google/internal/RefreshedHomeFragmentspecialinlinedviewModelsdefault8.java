/*
 * Stores the arguments of one
 * RefreshedHomeFragmentspecialinlinedviewModelsdefault3.Aircraftserializer call so it can be made
 * again. invoke casts its first argument to a Composer, ignores the second, and passes on the
 * captured block, view model, changed and flags.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimViewModel;

public final class RefreshedHomeFragmentspecialinlinedviewModelsdefault8
        implements Function2 {
    public final Function0 block;

    public final AddClaimViewModel viewModel;

    public final int changed;

    public final int flags;

    public RefreshedHomeFragmentspecialinlinedviewModelsdefault8(Function0 block, AddClaimViewModel viewModel, int changed, int flags) {
        this.block = block;
        this.viewModel = viewModel;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only changed is adjusted: bit 0 is set before updateChangedFlags. flags passes through
        // as it was given.
        RefreshedHomeFragmentspecialinlinedviewModelsdefault3.Aircraftserializer(this.block, this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
