/*
 * Stand-in for the scroll calendar library (not served by any registry): a vertically scrolling
 * list of months laid out in weeks, written from what the app's calendars call.
 */
package pl.rafman.scrollcalendar.style;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/** Colours, backgrounds and font of the day cells. */
public interface DayResProvider {

    int getTextColor();

    int getDisabledTextColor();

    int getUnavailableTextColor();

    int getTodayTextColor();

    int getSelectedDayTextColor();

    int getSelectedBeginningDayTextColor();

    /** Background of a selected day; part is one of CalendarDay's selected states. */
    Drawable getSelectedBackground(int part);

    Typeface getCustomFont();

    int getDayHeight();
}
