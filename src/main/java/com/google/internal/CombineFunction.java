/*
 * Binds a playlist state, two Function1 callbacks and flags, so that a Compose caller can render
 * PlaylistContent by calling invoke with just the composer.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.dalrobex.ice.ui.playlist.PlaylistViewModel;

/**
 * Binds an action and two callbacks so the call gets only the composer; p2 is ignored.
 */
public final class CombineFunction implements Function2 {
    public final PlaylistViewModel.State action;
    public final Function1 onNext;
    public final Function1 onError;
    public final int flags;

    public CombineFunction(PlaylistViewModel.State action, Function1 onNext, Function1 onError, int flags) {
        this.action = action;
        this.onNext = onNext;
        this.onError = onError;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PlaylistViewModel.State action = this.action;
        Function1 onNext = this.onNext;
        Function1 onError = this.onError;
        int flags = this.flags;
        Composer currentComposer = (Composer) p1;
        // Passes the state, both callbacks and the composer from p1 to PlaylistContent, with the
        // stored flags' lowest bit set and then run through updateChangedFlags; the result is
        // always Unit.
        com.dalrobex.ice.ui.playlist.compose.PlaylistContentKt.PlaylistContent(action, onNext, onError, currentComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
