/*
 * Builds the week rows of a month in the multi-date calendar, making each day cell a multi-date
 * DayHolder with the given handler and style once both are checked to be non-null.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class MultiDateCalendarAdapter$MonthHolder$WeekHolder extends WeekViewHolder {
    MultiDateCalendarAdapter$MonthHolder$WeekHolder(DayHandler handler, CalendarStyle style) {
        super(handler, style);
    }

    @Override
    public final DayViewHolder createDayHolder(DayHandler handler, CalendarStyle style) {
        Intrinsics.checkNotNullParameter(handler, "");
        Intrinsics.checkNotNullParameter(style, "");
        return new MultiDateCalendarAdapter$MonthHolder$WeekHolder$DayHolder(handler, style);
    }
}
