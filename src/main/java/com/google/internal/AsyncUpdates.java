/*
 * Restart lambda that re-runs IceRemoteComposables.remoteContent with the model, five actions and
 * flags captured at construction. invoke casts its first argument to the Composer, ignores its
 * second and returns Unit.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.dalrobex.ice.ui.remote.IceRemoteViewModel;

public final class AsyncUpdates implements Function2 {
    public final IceRemoteViewModel.UiState.Content.Model receiver;
    public final Action arg1;
    public final Action arg2;
    public final Action arg3;
    public final Action arg4;
    public final Action arg5;
    public final int flags;

    public AsyncUpdates(IceRemoteViewModel.UiState.Content.Model receiver, Action arg1, Action arg2, Action arg3, Action arg4, Action arg5, int flags) {
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The lowest bit is OR-ed into the captured flags before updateChangedFlags converts them,
        // and the result is passed as the call's change mask.
        IceRemoteComposables.remoteContent(this.receiver, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
