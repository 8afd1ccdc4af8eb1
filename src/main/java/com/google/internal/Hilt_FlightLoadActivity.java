/*
 * Captures a string, a callback and Compose change flags so that a call to
 * updateData.AlignmentCenter can be replayed when this function is invoked with a Composer. It
 * returns Unit.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class Hilt_FlightLoadActivity implements Function2 {
    public final String updateSettings;
    public final Function0 brand;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both captured values are checked for null at call time, not in the constructor.
        Intrinsics.checkNotNullParameter(this.updateSettings, "");
        Intrinsics.checkNotNullParameter(this.brand, "");
        // flags | 1 sets the low bit before the value goes through updateChangedFlags; for
        // example, 4 becomes 5. The second invoke argument is ignored.
        updateData.AlignmentCenter(this.updateSettings, this.brand, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }

    public Hilt_FlightLoadActivity(String str, Function0 brand, int i) {
        this.updateSettings = str;
        this.brand = brand;
        this.flags = i;
    }
}
