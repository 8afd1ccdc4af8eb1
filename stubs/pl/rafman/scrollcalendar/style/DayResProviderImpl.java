/*
 * Stand-in for the scroll calendar library (not served by any registry): a vertically scrolling
 * list of months laid out in weeks, written from what the app's calendars call.
 */
package pl.rafman.scrollcalendar.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import pl.rafman.scrollcalendar.ScrollCalendar;
import pl.rafman.scrollcalendar.data.CalendarDay;

/**
 * Plain colours: dark text, grey for days that can't be picked, red for today and white text on a
 * red pill (rounded at the ends of a range, square in its middle) for selected days.
 */
public class DayResProviderImpl implements DayResProvider {

    private static final int SELECTED_COLOR = Color.rgb(0xD7, 0x1A, 0x21);
    private static final int RANGE_COLOR = Color.rgb(0xF6, 0xD3, 0xD4);

    private final float density;
    private final Typeface font;

    public DayResProviderImpl(Context context, ScrollCalendar scrollCalendar) {
        density = context.getResources().getDisplayMetrics().density;
        font = Typeface.DEFAULT;
    }

    @Override
    public int getTextColor() {
        return Color.rgb(0x33, 0x33, 0x33);
    }

    @Override
    public int getDisabledTextColor() {
        return Color.rgb(0xBB, 0xBB, 0xBB);
    }

    @Override
    public int getUnavailableTextColor() {
        return Color.rgb(0x99, 0x99, 0x99);
    }

    @Override
    public int getTodayTextColor() {
        return SELECTED_COLOR;
    }

    @Override
    public int getSelectedDayTextColor() {
        return Color.rgb(0x33, 0x33, 0x33);
    }

    @Override
    public int getSelectedBeginningDayTextColor() {
        return Color.WHITE;
    }

    @Override
    public Drawable getSelectedBackground(int part) {
        GradientDrawable drawable = new GradientDrawable();
        float r = 20 * density;
        switch (part) {
            case CalendarDay.SELECTED:
                drawable.setColor(RANGE_COLOR);
                break;
            case CalendarDay.SELECTED_BEGINNING:
                drawable.setColor(SELECTED_COLOR);
                drawable.setCornerRadii(new float[]{r, r, 0, 0, 0, 0, r, r});
                break;
            case CalendarDay.SELECTED_END:
                drawable.setColor(SELECTED_COLOR);
                drawable.setCornerRadii(new float[]{0, 0, r, r, r, r, 0, 0});
                break;
            default:
                drawable.setColor(SELECTED_COLOR);
                drawable.setCornerRadius(r);
                break;
        }
        return drawable;
    }

    @Override
    public Typeface getCustomFont() {
        return font;
    }

    @Override
    public int getDayHeight() {
        return Math.round(44 * density);
    }
}
