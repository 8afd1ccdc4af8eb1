/*
 * Stand-in for the scroll calendar library (not served by any registry): a vertically scrolling
 * list of months laid out in weeks, written from what the app's calendars call.
 */
package pl.rafman.scrollcalendar.contract;

/** Decides how far the list of months may grow at either end; month is 0-based. */
public interface MonthScrollListener {

    boolean shouldAddNextMonth(int lastDisplayedYear, int lastDisplayedMonth);

    boolean shouldAddPreviousMonth(int firstDisplayedYear, int firstDisplayedMonth);
}
