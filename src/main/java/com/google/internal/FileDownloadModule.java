/*
 * Holds one boolean, one float, a label, a callback and a flag word so that
 * getLocationName.Aircraft can be called again later. Invoke supplies the Composer as its first
 * argument, and the stored values are final, so every run repeats the same call.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FileDownloadModule implements Function2 {
    public final boolean FieldBuilder;
    public final float getKindValue;
    public final String getOneofIndex;
    public final Function0 clearCardinality;
    public final int getPacked;


    @Override
    public final Object invoke(Object instance, Object type) {
        // Both reference arguments are null-checked up front, so a null label or callback fails
        // here rather than inside the call.
        Intrinsics.checkNotNullParameter(getOneofIndex, "");
        Intrinsics.checkNotNullParameter(clearCardinality, "");
        // The lowest flag bit is ORed in before adjustment; for example, a stored 0 becomes 1 and
        // a stored 4 becomes 5.
        getLocationName.Aircraft(FieldBuilder, getKindValue, getOneofIndex, clearCardinality, (Composer) instance, RecomposeScopeImplKt.updateChangedFlags(getPacked | 1));
        return Unit.INSTANCE;
    }

    public FileDownloadModule(boolean flag, float value, String label, Function0 callback, int changed) {
        this.FieldBuilder = flag;
        this.getKindValue = value;
        this.getOneofIndex = label;
        this.clearCardinality = callback;
        this.getPacked = changed;
    }
}
