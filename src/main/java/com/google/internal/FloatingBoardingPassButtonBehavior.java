/*
 * Holds a content description, a Modifier and two int masks, and on invoke replays
 * provideBaggageAllowanceDetailsAdapter.Aircraftserializer with them and the supplied Composer,
 * returning Unit.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public final class FloatingBoardingPassButtonBehavior implements Function2 {
    public final String $contentDescription;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    public FloatingBoardingPassButtonBehavior(String contentDescription, Modifier modifier, int changed, int defaults) {
        this.$contentDescription = contentDescription;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        Integer changed = (Integer) changedValue;
        // Only the description is null-checked; a null $modifier is passed on as is.
        Intrinsics.checkNotNullParameter(this.$contentDescription, "");
        // Bit 0 of the stored changed mask is forced on, so 0 becomes 1, while $$default goes
        // through untouched.
        provideBaggageAllowanceDetailsAdapter.Aircraftserializer(this.$contentDescription, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
