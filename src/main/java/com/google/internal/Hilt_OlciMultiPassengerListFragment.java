/*
 * Replays the Compose call areAllCheckedIn.ButtonContent with the given Composer and the stored
 * flags, and returns Unit.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Hilt_OlciMultiPassengerListFragment implements Function2 {
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is ignored. flags | 1 sets the low bit before
        // updateChangedFlags; for example, 0 becomes 1.
        areAllCheckedIn.ButtonContent((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }

    public Hilt_OlciMultiPassengerListFragment(int i) {
        this.flags = i;
    }
}
