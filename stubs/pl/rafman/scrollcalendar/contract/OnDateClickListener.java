/*
 * Stand-in for the scroll calendar library (not served by any registry): a vertically scrolling
 * list of months laid out in weeks, written from what the app's calendars call.
 */
package pl.rafman.scrollcalendar.contract;

import android.view.View;

/** Told of each tapped day; month is 0-based as in java.util.Calendar. view is null for taps made in code. */
public interface OnDateClickListener {

    void onCalendarDayClicked(int year, int month, int day, View view);
}
