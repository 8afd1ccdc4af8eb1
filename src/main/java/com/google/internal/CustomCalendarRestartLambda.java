/*
 * Re-renders a CustomScrollCalendar through DatePickerContent.renderCustomCalendar each time it is
 * invoked with a composer, reusing the calendar and flags captured at construction; a null
 * calendar throws before rendering.
 */
package com.google.internal;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CustomCalendarRestartLambda implements Function2 {
    public final CustomScrollCalendar customCalendar;
    public final int flags;

    public CustomCalendarRestartLambda(CustomScrollCalendar customScrollCalendar, int i) {
        this.customCalendar = customScrollCalendar;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CustomScrollCalendar customScrollCalendar = this.customCalendar;
        int i = this.flags;
        ComposerScope composer = (ComposerScope) obj;
        Integer changed = (Integer) obj2;
        Intrinsics.checkNotNullParameter(customScrollCalendar, "");
        // Bit 0 is ORed in before updateChangedFlags, so captured flags 6 enter it as 7 and flags
        // 7 stay 7.
        DatePickerContent.renderCustomCalendar(customScrollCalendar, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
