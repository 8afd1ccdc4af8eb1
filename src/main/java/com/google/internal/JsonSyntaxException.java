/*
 * Captures a dataLoadComplete state, an action and a Function1 with the Compose changed flags, and
 * on invoke replays translateName.deserialize with them and the given Composer, in the shape of a
 * Compose restart lambda.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class JsonSyntaxException implements Function2 {
    public final Function0 action;
    public final Function1 totalAllowance;
    public final dataLoadComplete state;
    public final int changedFlags;

    public JsonSyntaxException(dataLoadComplete state, Function0 action, Function1 totalAllowance, int changedFlags) {
        this.state = state;
        this.action = action;
        this.totalAllowance = totalAllowance;
        this.changedFlags = changedFlags;
    }

    // Runs the composable again with the captured arguments.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is not read; bit 0 is ORed into the stored flags before
        // updateChangedFlags, and Unit is always returned, whatever the replayed call does.
        translateName.deserialize(this.state, this.action, this.totalAllowance, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
