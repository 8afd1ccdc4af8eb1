/*
 * Immutable value pairing a DateTime with elapsed days, hours and minutes. Its package-private
 * constructor lets only code in this package build one. TimeDifferenceFormatter picks its wording
 * from these three counts.
 */
package com.dalrobex.common.timedifference;

import org.joda.time.DateTime;

public class TimeDifference {

    private final DateTime date;
    private final int days;
    private final int hours;
    private final int minutes;

    /**
     * Stores the values as given, with no check that the counts are non-negative or agree with the
     * date.
     */
    TimeDifference(DateTime date, int days, int hours, int minutes) {
        this.date = date;
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
    }

    public DateTime getDate() {
        return date;
    }

    public int getDays() {
        return days;
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }
}
