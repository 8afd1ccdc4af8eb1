package com.google.internal;

public final class MultiDateCalendarAdapter$MonthHolder$WeekHolder extends WeekViewHolder {
    MultiDateCalendarAdapter$MonthHolder$WeekHolder(DayHandler handler, CalendarStyle style) {
        super(handler, style);
    }

    @Override
    public final DayViewHolder createDayHolder(DayHandler handler, CalendarStyle style) {
        Checks.checkNotNullParameter(handler, "");
        Checks.checkNotNullParameter(style, "");
        return new MultiDateCalendarAdapter$MonthHolder$WeekHolder$DayHolder(handler, style);
    }
}
