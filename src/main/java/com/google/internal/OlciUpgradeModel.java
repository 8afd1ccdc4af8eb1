/*
 * Holds a button, modifier, duration and flags so a Compose function can replay
 * addFlightLoadButton.childSerializers with them. The first argument is cast to the Composer that
 * the call draws into.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import java.util.Objects;

public final class OlciUpgradeModel implements Function2 {
    public final addFlightLoadButton button;
    public final long duration;
    public final int flags;
    public final Modifier modifier;

    public OlciUpgradeModel(addFlightLoadButton button, Modifier modifier, long duration, int flags) {
        this.button = button;
        this.modifier = modifier;
        this.duration = duration;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer Composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        addFlightLoadButton button = this.button;
        Modifier modifier = this.modifier;
        long duration = this.duration;
        // The stored flags get their lowest bit set and go through updateChangedFlags. The Integer
        // in obj2 is cast but never used, so every replay uses the flags captured at construction.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The button and modifier must be non-null before the call, but the duration is a
        // primitive and needs no check.
        Objects.requireNonNull(button, "");
        Objects.requireNonNull(modifier, "");
        button.childSerializers(modifier, duration, Composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
