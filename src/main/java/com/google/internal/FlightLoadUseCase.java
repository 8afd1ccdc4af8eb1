/*
 * Replays a call to areAllCheckedIn.AlignmentCenter using a stored Modifier, stored change and
 * defaults masks, and the Composer given to invoke.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class FlightLoadUseCase implements Function2 {
    public final Modifier Gson;
    public final int getDeclaredClass;
    public final int getDeclaredType;

    public FlightLoadUseCase(Modifier modifier, int changed, int defaults) {
        this.Gson = modifier;
        this.getDeclaredClass = changed;
        this.getDeclaredType = defaults;
    }

    /**
     * Only the change mask gets bit 0 set before updateChangedFlags, so 2 becomes 3. The defaults
     * mask passes as stored, and the second argument is ignored.
     */
    public final Object invoke(Object composer, Object changedArgument) {
        areAllCheckedIn.AlignmentCenter(this.Gson, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.getDeclaredClass | 1), this.getDeclaredType);
        return Unit.INSTANCE;
    }
}
