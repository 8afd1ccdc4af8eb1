/*
 * Stand-in for the scroll calendar library (not served by any registry): a vertically scrolling
 * list of months laid out in weeks, written from what the app's calendars call.
 */
package pl.rafman.scrollcalendar.contract;

import android.view.View;

import pl.rafman.scrollcalendar.data.CalendarDay;
import pl.rafman.scrollcalendar.data.CalendarMonth;

/** What a day cell reports a tap to. */
public interface ClickCallback {

    void onCalendarDayClicked(CalendarMonth calendarMonth, CalendarDay calendarDay, View view);
}
