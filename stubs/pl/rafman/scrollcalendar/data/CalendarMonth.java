/*
 * Stand-in for the scroll calendar library (not served by any registry): a vertically scrolling
 * list of months laid out in weeks, written from what the app's calendars call.
 */
package pl.rafman.scrollcalendar.data;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import pl.rafman.scrollcalendar.CalendarProvider;

/** One month (0-based, as in java.util.Calendar) of one year, with a CalendarDay for each of its days. */
public class CalendarMonth {

    private final CalendarProvider calendarProvider;
    private final int year;
    private final int month;
    private final CalendarDay[] days;

    public CalendarMonth(CalendarProvider calendarProvider, int year, int month) {
        this.calendarProvider = calendarProvider;
        Calendar calendar = firstDay(calendarProvider, year, month);
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH);
        days = new CalendarDay[calendar.getActualMaximum(Calendar.DAY_OF_MONTH)];
        for (int i = 0; i < days.length; i++) {
            days[i] = new CalendarDay(i + 1);
        }
    }

    public static CalendarMonth now(CalendarProvider calendarProvider) {
        Calendar calendar = calendarProvider.createCalendar();
        return new CalendarMonth(calendarProvider, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
    }

    public CalendarMonth previous() {
        return new CalendarMonth(calendarProvider, year, month - 1);
    }

    public CalendarMonth next() {
        return new CalendarMonth(calendarProvider, year, month + 1);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public CalendarDay[] getDays() {
        return days;
    }

    /** Calendar set to midnight of the first day of this month. */
    public Calendar getFirstDay() {
        return firstDay(calendarProvider, year, month);
    }

    /** The stand-alone month name, e.g. "March". */
    public String getReadableMonthName() {
        return capitalize(format("LLLL"));
    }

    /** e.g. "March 2025". */
    public String getMonthNameWithYear() {
        return getReadableMonthName() + " " + year;
    }

    private String format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(getFirstDay().getTime());
    }

    private static String capitalize(String text) {
        if (text.isEmpty()) return text;
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    private static Calendar firstDay(CalendarProvider calendarProvider, int year, int month) {
        Calendar calendar = calendarProvider.createCalendar();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar;
    }
}
