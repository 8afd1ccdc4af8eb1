package com.dalrobex.common.timedifference;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;

/**
 * Measures how long ago a date was, against the clock its {@link NowProvider} reads: the calendar
 * days between the two dates (so a date of the day before counts as one day, whatever the hour),
 * and the whole hours and minutes between the two instants.
 */
public class TimeDifferenceCalculator {

    private final NowProvider nowProvider;

    public TimeDifferenceCalculator(NowProvider nowProvider) {
        this.nowProvider = nowProvider;
    }

    public TimeDifference betweenNow(DateTime date) {
        DateTime now = nowProvider.getNow();
        int days = Days.daysBetween(date.toLocalDate(), now.toLocalDate()).getDays();
        int hours = Hours.hoursBetween(date, now).getHours();
        int minutes = Minutes.minutesBetween(date, now).getMinutes();
        return new TimeDifference(date, days, hours, minutes);
    }
}
