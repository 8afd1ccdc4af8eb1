/*
 * Two-argument function that treats its first argument as a Composer and reruns
 * BaseViewModel.serialize with the stored string, callback and flags. The second argument is
 * ignored, and Unit is returned as the function's result.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class User implements Function2 {
    public final int setTopLeftCorner;
    public final Function0 setTopRightCorner;
    public final String setTopLeftCornerSize;

    @Override
    public final Object invoke(Object first, Object second) {
        // Throws ClassCastException when first is not a Composer.
        Composer removeValue = (Composer) first;
        // The low bit is forced on before updateChangedFlags; for example, stored flags 6 become
        // 7, while stored 7 stays 7.
        BaseViewModel.serialize(this.setTopLeftCornerSize, this.setTopRightCorner, removeValue, RecomposeScopeImplKt.updateChangedFlags(this.setTopLeftCorner | 1));
        return Unit.INSTANCE;
    }

    public User(String setTopLeftCornerSize, Function0 setTopRightCorner, int setTopLeftCorner) {
        this.setTopLeftCornerSize = setTopLeftCornerSize;
        this.setTopRightCorner = setTopRightCorner;
        this.setTopLeftCorner = setTopLeftCorner;
    }
}
