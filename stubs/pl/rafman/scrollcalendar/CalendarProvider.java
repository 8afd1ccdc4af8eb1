/*
 * Stand-in for the scroll calendar library (not served by any registry): a vertically scrolling
 * list of months laid out in weeks, written from what the app's calendars call.
 */
package pl.rafman.scrollcalendar;

import java.util.Calendar;

/** Hands out the calendar that months and days are laid out and compared with. */
public interface CalendarProvider {

    Calendar createCalendar();
}
