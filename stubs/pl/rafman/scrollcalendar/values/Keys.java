/*
 * Stand-in for the scroll calendar library (not served by any registry): a vertically scrolling
 * list of months laid out in weeks, written from what the app's calendars call.
 */
package pl.rafman.scrollcalendar.values;

import pl.rafman.scrollcalendar.R;

/** Indexes of the calendar's attributes in R.styleable.ScrollCalendar. */
public final class Keys {

    /** Which adapter the app's calendar view builds (read by the app's subclasses). */
    public static final int ADAPTER = R.styleable.ScrollCalendar_adapter;

    private Keys() {
    }
}
