/*
 * Stand-in for the scroll calendar library (not served by any registry): a vertically scrolling
 * list of months laid out in weeks, written from what the app's calendars call.
 */
package pl.rafman.scrollcalendar.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import pl.rafman.scrollcalendar.ScrollCalendar;

/** Dark month titles, grey weekday legend and light grey separators. */
public class MonthResProviderImpl implements MonthResProvider {

    public MonthResProviderImpl(Context context, ScrollCalendar scrollCalendar) {
    }

    @Override
    public int getTitleColor() {
        return Color.rgb(0x33, 0x33, 0x33);
    }

    @Override
    public int getWeekdayColor() {
        return Color.rgb(0x66, 0x66, 0x66);
    }

    @Override
    public int getSeparatorColor() {
        return Color.rgb(0xE0, 0xE0, 0xE0);
    }

    @Override
    public Typeface getCustomFont() {
        return Typeface.DEFAULT_BOLD;
    }
}
