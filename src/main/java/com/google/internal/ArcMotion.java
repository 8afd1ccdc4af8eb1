/*
 * Holds a TripInfo, two one-argument callbacks and an int so that invoking it with a Composer
 * calls TripComponent again with the same trip and callbacks. The fields are written only by the
 * constructor and read in invoke.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.home.model.TripInfo;

public final class ArcMotion implements Function2 {
    public final TripInfo getCheckedState;
    public final Function1 getButtonIconTintMode;
    public final Function1 getButtonIconTintList;
    /**
     * Stays as given; the bit-0 change is made on a copy for each call.
     */
    public final int getButtonIconDrawable;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TripInfo tripInfo = this.getCheckedState;
        Function1 onSuccess = this.getButtonIconTintMode;
        Function1 onError = this.getButtonIconTintList;
        int flags = this.getButtonIconDrawable;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        // Checks run on every invoke; a null stored by the constructor surfaces here as an
        // exception, before TripComponent is reached.
        Intrinsics.checkNotNullParameter(tripInfo, "");
        Intrinsics.checkNotNullParameter(onSuccess, "");
        Intrinsics.checkNotNullParameter(onError, "");
        // Repeats TripComponent with the captured trip and callbacks,
        // passing the incoming composer. Flags always arrives with bit 0 set, e.g. 2 becomes 3.
        com.dalrobex.home.compose.TripComponentKt.TripComponent(tripInfo, onSuccess, onError, composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Only stores the references, with no checks.
     */
    public ArcMotion(TripInfo tripInfo, Function1 onSuccess, Function1 onError, int flags) {
        this.getCheckedState = tripInfo;
        this.getButtonIconTintMode = onSuccess;
        this.getButtonIconTintList = onError;
        this.getButtonIconDrawable = flags;
    }
}
