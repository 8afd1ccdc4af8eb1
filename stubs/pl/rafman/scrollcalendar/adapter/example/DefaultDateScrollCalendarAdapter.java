/*
 * Stand-in for the scroll calendar library (not served by any registry): a vertically scrolling
 * list of months laid out in weeks, written from what the app's calendars call.
 */
package pl.rafman.scrollcalendar.adapter.example;

import android.view.View;

import java.util.Calendar;
import java.util.Date;

import pl.rafman.scrollcalendar.CalendarProvider;
import pl.rafman.scrollcalendar.adapter.ScrollCalendarAdapter;
import pl.rafman.scrollcalendar.data.CalendarDay;
import pl.rafman.scrollcalendar.style.DayResProvider;
import pl.rafman.scrollcalendar.style.MonthResProvider;

/** Picks one date: a tap selects the day, a tap on the selected day clears it. */
public class DefaultDateScrollCalendarAdapter extends ScrollCalendarAdapter {

    private Calendar selected;

    public DefaultDateScrollCalendarAdapter(MonthResProvider monthResProvider, DayResProvider dayResProvider,
                                            CalendarProvider calendarProvider) {
        super(monthResProvider, dayResProvider, calendarProvider);
    }

    @Override
    protected void onCalendarDayClicked(int year, int month, int day, View view) {
        if (isSelected(year, month, day)) {
            selected = null;
        } else {
            selected = calendarProvider.createCalendar();
            selected.clear();
            selected.set(year, month, day);
        }
        super.onCalendarDayClicked(year, month, day, view);
    }

    @Override
    protected int getStateForDate(int year, int month, int day) {
        if (isSelected(year, month, day)) {
            return CalendarDay.ONLY_SELECTED;
        }
        return super.getStateForDate(year, month, day);
    }

    /** Midnight of the selected day, or null when no day is selected. */
    public Date getSelectedDate() {
        return selected == null ? null : selected.getTime();
    }

    private boolean isSelected(int year, int month, int day) {
        return selected != null && selected.get(Calendar.YEAR) == year
                && selected.get(Calendar.MONTH) == month && selected.get(Calendar.DAY_OF_MONTH) == day;
    }
}
