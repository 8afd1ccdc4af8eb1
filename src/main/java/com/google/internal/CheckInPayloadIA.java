/*
 * Re-invokes component.getDescriptor with a stored destination and stored change flags, in the
 * shape of a restart callback. Each invoke casts its first argument to a Composer and ignores its
 * second.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CheckInPayloadIA implements Function2 {
    public final flightNumber component;
    public final setGrdDestination destination;
    public final int changedFlags;

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final flightNumber component = this.component;
        final setGrdDestination destination = this.destination;
        final int changedFlags = this.changedFlags;
        final Composer composer = (Composer)composerObject;
        // Both stored references must be non-null at call time, or checkNotNullParameter throws.
        Intrinsics.checkNotNullParameter(component, "");
        Intrinsics.checkNotNullParameter(destination, "");
        // Sets bit 0 before passing the flags through updateChangedFlags; for example, stored
        // flags 0x10 become 0x11.
        component.getDescriptor(destination, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
        return Unit.INSTANCE;
    }

    public CheckInPayloadIA(final flightNumber component, final setGrdDestination destination, final int changedFlags) {
        this.component = component;
        this.destination = destination;
        this.changedFlags = changedFlags;
    }
}
