/*
 * Extends the scroll calendar adapter for picking a date range, ignoring any day that
 * CalendarExtKt.isDayInThePast reports as past. onCalendarDayClicked updates the from and until
 * fields on each click. getStateForDate then compares each displayed day against those fields to
 * choose a state value. The holders built in onCreateViewHolder add styling for the one-day-range
 * state, while all other states use the library's styling. The helper methods compare dates by day
 * only, zeroing the time fields before reading milliseconds.
 */
package com.dalrobex.book.selectdates;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.book.CalendarExtKt;
import com.dalrobex.book.R;

import java.util.Calendar;

import pl.rafman.scrollcalendar.CalendarProvider;
import pl.rafman.scrollcalendar.adapter.DayHolder;
import pl.rafman.scrollcalendar.adapter.MonthViewHolder;
import pl.rafman.scrollcalendar.adapter.ScrollCalendarAdapter;
import pl.rafman.scrollcalendar.adapter.WeekHolder;
import pl.rafman.scrollcalendar.contract.ClickCallback;
import pl.rafman.scrollcalendar.data.CalendarDay;
import pl.rafman.scrollcalendar.style.DayResProvider;
import pl.rafman.scrollcalendar.style.MonthResProvider;

public class CustomRangeScrollCalendarAdapter extends ScrollCalendarAdapter{

    /**
     * Range bounds, stored at midnight. from is null before the first accepted click, and until is
     * null while only a start is chosen. Once both are set, until is not earlier than from,
     * because an earlier click replaces from instead.
     */
    private Calendar from, until;

    public CustomRangeScrollCalendarAdapter(MonthResProvider monthResProvider, DayResProvider dayResProvider, CalendarProvider calendarProvider) {
        super(monthResProvider, dayResProvider, calendarProvider);
    }

    @Override
    protected void onCalendarDayClicked(int year, int month, int day, View v) {
        // This calendar keeps the current time of day and serves only the past-day check; the
        // value that gets stored is the normalized copy below.
        Calendar selectedDateCalendar = Calendar.getInstance();
        selectedDateCalendar.set(Calendar.YEAR, year);
        selectedDateCalendar.set(Calendar.MONTH, month);
        selectedDateCalendar.set(Calendar.DAY_OF_MONTH, day);

        // A past day returns before the range changes and before the library's click handling
        // runs.
        if (CalendarExtKt.isDayInThePast(selectedDateCalendar)) return;

        Calendar clickedDate = Calendar.getInstance();
        clickedDate.set(Calendar.YEAR, year);
        clickedDate.set(Calendar.MONTH, month);
        clickedDate.set(Calendar.DAY_OF_MONTH, day);
        clickedDate.set(Calendar.HOUR_OF_DAY, 0);
        clickedDate.set(Calendar.MINUTE, 0);
        clickedDate.set(Calendar.SECOND, 0);
        clickedDate.set(Calendar.MILLISECOND, 0);

        //Assigning start and end dates for calendar.
        if (shouldSetFrom(clickedDate)) {
            // Starts a new range when nothing is selected, when a full range already exists, or
            // when the click is earlier than from. Example: with from 10 June and no until, a
            // click on 8 June makes from 8 June.
            from = clickedDate;
            until = null;
        } else if (shouldSetUntil()) {
            // Reached with from set, until empty and the click on or after from. Clicking 12 June
            // gives until 12 June. Clicking 10 June again gives a one-day range. A later click on
            // 15 June then restarts the range at 15 June.
            until = clickedDate;
        }
        // The library's click handling runs only after from and until have been updated.
        super.onCalendarDayClicked(year, month, day, v);
    }

    /**
     * Chooses a state per day: the one-day-range drawable id when from and until are the same day;
     * 1 for past days; 7 for the start day while until is empty; 5 for a full range's start; 6 for
     * its end; 4 for days between; 2 for today outside the range; and 0 otherwise.
     */
    @Override
    protected int getStateForDate(int year, int month, int day) {

        //Start and end on the same date.
        if (isSelected(from, year, month, day) && from != null && from.equals(until)) {
            // This test comes before the past-day test, so the marker wins even for a past day.
            // The drawable id itself is the state value that the custom DayHolder recognizes.
            return R.drawable.ic_selection_single_special;
        }

        //Block past dates from calendar.
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.set(Calendar.YEAR, year);
        dateCalendar.set(Calendar.MONTH, month);
        dateCalendar.set(Calendar.DAY_OF_MONTH, day);
        if (CalendarExtKt.isDayInThePast(dateCalendar))
            return 1;

        // Day states as understood by the scroll calendar library.
        if (isInRange(from, until, year, month, day)) {
            // With until null, isInRange matched only the from day.
            if (until == null) {
                return 7;
            } else if (isSelected(from, year, month, day)) {
                return 5;
            } else if (isSelected(until, year, month, day)) {
                return 6;
            }
            return 4;
        } else if (isToday(year, month, day)) {
            return 2;
        }
        return 0;
    }


    /**
     * Inclusive day-level test. With a null bound it matches only the start day, and it is false
     * when start is null as well. One Calendar is reused: the time fields are zeroed once and only
     * the date fields change, so all three readings are midnights. Example: a range from 10 to 12
     * June includes 12 June but not 13 June.
     */
    private boolean isInRange(Calendar start, Calendar end, int year, int month, int day) {
        if (start == null || end == null)
            return isSelected(start, year, month, day);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.YEAR, start.get(Calendar.YEAR));
        startCalendar.set(Calendar.MONTH, start.get(Calendar.MONTH));
        startCalendar.set(Calendar.DAY_OF_MONTH, start.get(Calendar.DAY_OF_MONTH));
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);
        long start1 = startCalendar.getTimeInMillis();
        startCalendar.set(Calendar.YEAR, end.get(Calendar.YEAR));
        startCalendar.set(Calendar.MONTH, end.get(Calendar.MONTH));
        startCalendar.set(Calendar.DAY_OF_MONTH, end.get(Calendar.DAY_OF_MONTH));
        long end1 = startCalendar.getTimeInMillis();
        startCalendar.set(Calendar.YEAR, year);
        startCalendar.set(Calendar.MONTH, month);
        startCalendar.set(Calendar.DAY_OF_MONTH, day);
        long current = startCalendar.getTimeInMillis();
        return !(start1 > current || end1 < current);

    }

    private boolean shouldSetFrom(Calendar clickedDate) {
        return from == null || until != null || (isBefore(from, clickedDate) && from != clickedDate);
    }

    /**
     * Returns true when newDate falls on an earlier day than old, and false when either argument
     * is null. It reads newDate at midnight, then old at midnight, and compares the two. Example:
     * old 10 June and newDate 8 June gives true.
     */
    private boolean isBefore(Calendar old, Calendar newDate) {
        if (old == null || newDate == null) return false;
        Calendar oldCalendar = Calendar.getInstance();
        oldCalendar.set(Calendar.YEAR, newDate.get(Calendar.YEAR));
        oldCalendar.set(Calendar.MONTH, newDate.get(Calendar.MONTH));
        oldCalendar.set(Calendar.DAY_OF_MONTH, newDate.get(Calendar.DAY_OF_MONTH));
        oldCalendar.set(Calendar.HOUR_OF_DAY, 0);
        oldCalendar.set(Calendar.MINUTE, 0);
        oldCalendar.set(Calendar.SECOND, 0);
        oldCalendar.set(Calendar.MILLISECOND, 0);
        long oldDate = oldCalendar.getTimeInMillis();
        oldCalendar.set(Calendar.YEAR, old.get(Calendar.YEAR));
        oldCalendar.set(Calendar.MONTH, old.get(Calendar.MONTH));
        oldCalendar.set(Calendar.DAY_OF_MONTH, old.get(Calendar.DAY_OF_MONTH));
        return oldDate < oldCalendar.getTimeInMillis();
    }


    /**
     * An end is accepted only while until is empty.
     */
    private boolean shouldSetUntil() {
        return until == null;
    }

    /**
     * Tests whether calendar and the given date are the same day, returning false for a null
     * calendar; both readings are midnights in the default time zone.
     */
    private boolean isSelected(Calendar calendar, int year, int month, int day) {
        if (calendar == null) return false;
        Calendar calender = Calendar.getInstance();
        calender.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calender.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        calender.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        calender.set(Calendar.HOUR_OF_DAY, 0);
        calender.set(Calendar.MINUTE, 0);
        calender.set(Calendar.SECOND, 0);
        calender.set(Calendar.MILLISECOND, 0);
        long selected = calender.getTimeInMillis();
        calender.set(Calendar.YEAR, year);
        calender.set(Calendar.MONTH, month);
        calender.set(Calendar.DAY_OF_MONTH, day);
        long current = calender.getTimeInMillis();
        return selected == current;
    }

    /**
     * Takes today's midnight, then overwrites only the date fields, so equal readings mean the
     * given date is today.
     */
    private boolean isToday(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long today = calendar.getTime().getTime();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        long currentDay = calendar.getTime().getTime();
        return today == currentDay;
    }

    /**
     * Nests anonymous month, week and day holder subclasses whose only styling override handles
     * the one-day-range state returned by getStateForDate.
     */
    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new MonthViewHolder(LayoutInflater
                .from(parent.getContext()).inflate(pl.rafman.scrollcalendar.R.layout.scrollcalendar_month, parent, false),
                this, monthResProvider, dayResProvider, calendarProvider) {
            @Override
            protected WeekHolder createWeekHolder(final ClickCallback callback,
                                                  final DayResProvider dayResProvider) {
                return new WeekHolder(callback, dayResProvider) {
                    @Override
                    protected DayHolder createDayHolder(final ClickCallback callback1,
                                                        final DayResProvider dayResProvider) {
                        return new DayHolder(callback1, dayResProvider) {
                            @Override
                            protected void setupStyleForDayState(final int dayState,
                                                                 final CalendarDay calendarDay, final CalendarDay specialState) {
                                // This state is a drawable id, so it goes straight to setImage,
                                // along with the beginning-day text color and the custom font;
                                // every other state falls back to the default styling.
                                if (dayState == R.drawable.ic_selection_single_special) {

                                    // With no text view, neither the image nor the font is
                                    // applied.
                                    if (textView == null)
                                        return;

                                    textView.setTextColor(resProvider.getSelectedBeginningDayTextColor());
                                    setImage(dayState);
                                    setFont(resProvider.getCustomFont(), Typeface.NORMAL);
                                } else {
                                    super.setupStyleForDayState(dayState, calendarDay, specialState);
                                }
                            }
                        };
                    }
                };
            }
        };
    }

    /**
     * Returns the field itself, which is null while no end has been picked; mutating the returned
     * Calendar changes the selection.
     */
    public Calendar getEndCalendar() {
        return until;
    }

    /**
     * Returns the field itself, which is null before the first accepted click.
     */
    public Calendar getStartCalendar() {
        return from;
    }
}
