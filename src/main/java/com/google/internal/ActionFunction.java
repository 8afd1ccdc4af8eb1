/*
 * Wraps a playlist action item and flags as a two-argument Kotlin function. Invoking it treats the
 * first argument as a Payload, ignores the second, and passes all three values to
 * SingleActionInvoker.invoke, returning Unit.
 */
package com.google.internal;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.dalrobex.ice.ui.playlist.PlaylistViewModel;

public final class ActionFunction implements Function2 {
    public final PlaylistViewModel.Action.Item action;
    public final int flags;

    public ActionFunction(PlaylistViewModel.Action.Item item, int flags) {
        this.action = item;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PlaylistViewModel.Action.Item item = this.action;
        int flags = this.flags;
        Payload payload = (Payload) p1;
        // The stored flags get their lowest bit set before Compose's updateChangedFlags adjusts
        // them.
        SingleActionInvoker.invoke(item, payload, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
