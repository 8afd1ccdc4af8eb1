/*
 * Replays a composable call with a captured modifier, boolean flag, change flags and defaults
 * mask. invoke casts its first argument to Composer, ignores the second and calls
 * onTrackButtonClick.getDescriptor. The defaults value is passed through unchanged.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class NewTrackedFlightViewModel_HiltModulesBindsModule implements Function2 {
    public final Modifier asByteSource;
    public final boolean ByteSourceSlicedByteSource;
    public final int sliceStream;
    public final int exhaust;

    public NewTrackedFlightViewModel_HiltModulesBindsModule(Modifier modifier, boolean flag, int changed, int defaults) {
        this.asByteSource = modifier;
        this.ByteSourceSlicedByteSource = flag;
        this.sliceStream = changed;
        this.exhaust = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Modifier modifier = this.asByteSource;
        boolean flag = this.ByteSourceSlicedByteSource;
        int changed = this.sliceStream;
        int defaults = this.exhaust;
        Composer composer = (Composer) first;
        // Only the changed flags get the lowest bit set, for example 0 becomes 1. Nothing in this
        // invoke is null-checked.
        changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        onTrackButtonClick.getDescriptor(modifier, flag, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
