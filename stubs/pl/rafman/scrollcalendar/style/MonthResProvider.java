/*
 * Stand-in for the scroll calendar library (not served by any registry): a vertically scrolling
 * list of months laid out in weeks, written from what the app's calendars call.
 */
package pl.rafman.scrollcalendar.style;

import android.graphics.Typeface;

/** Colours and font of the month titles, weekday legend and separators. */
public interface MonthResProvider {

    int getTitleColor();

    int getWeekdayColor();

    int getSeparatorColor();

    Typeface getCustomFont();
}
