/*
 * Re-runs DatePickerContent.renderFlexibleDates whenever it is invoked with a composer, reusing
 * the FlexibleDatesModel, callback and flags captured at construction on every call. Both captured
 * values are null-checked first, so an invoke throws before rendering if either is null.
 */
package com.google.internal;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FlexibleDatesRestartLambda implements Function2 {
    public final int flags;
    public final FlexibleDatesModel first;
    public final Function1 second;

    public FlexibleDatesRestartLambda(FlexibleDatesModel flexibleDatesModel, Function1 oneArgFunction, int i) {
        this.first = flexibleDatesModel;
        this.second = oneArgFunction;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlexibleDatesModel flexibleDatesModel = this.first;
        Function1 oneArgFunction = this.second;
        int i = this.flags;
        ComposerScope composer = (ComposerScope) obj;
        Integer changed = (Integer) obj2;
        Intrinsics.checkNotNullParameter(flexibleDatesModel, "");
        Intrinsics.checkNotNullParameter(oneArgFunction, "");
        // Bit 0 is ORed in before updateChangedFlags, so captured flags 4 enter it as 5.
        DatePickerContent.renderFlexibleDates(flexibleDatesModel, oneArgFunction, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
