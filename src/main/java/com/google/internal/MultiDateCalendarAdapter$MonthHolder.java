/*
 * Month view holder for the multi-date calendar: the adapter itself is passed up as the
 * DayHandler, and createWeekHolder supplies multi-date WeekHolders, which in turn create the
 * custom day cells.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class MultiDateCalendarAdapter$MonthHolder extends MonthViewHolder {
    MultiDateCalendarAdapter$MonthHolder(MultiDateCalendarAdapter adapter, View view, CalendarCallback callback, CalendarStyle style, DateProvider dateProvider) {
        super(view, (DayHandler) adapter, callback, style, dateProvider);
    }

    @Override
    public final WeekViewHolder createWeekHolder(DayHandler handler, CalendarStyle style) {
        Intrinsics.checkNotNullParameter(handler, "");
        Intrinsics.checkNotNullParameter(style, "");
        return new MultiDateCalendarAdapter$MonthHolder$WeekHolder(handler, style);
    }
}
