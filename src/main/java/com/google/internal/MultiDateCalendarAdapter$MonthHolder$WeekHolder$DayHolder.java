/*
 * Draws one day cell of the multi-date calendar. When the state passed to bind is a selection
 * drawable id, the cell is painted as selected here: it gets the selected text colour, that
 * drawable as background through setSelectionBackground, and the style's custom font, or the
 * view's current typeface if the style has none. Any other state value goes to the superclass bind
 * unchanged.
 */
package com.google.internal;

import android.graphics.Typeface;
import android.widget.TextView;

import pl.rafman.scrollcalendar.data.CalendarDay;

public final class MultiDateCalendarAdapter$MonthHolder$WeekHolder$DayHolder extends DayViewHolder {
    final CalendarStyle style;

    MultiDateCalendarAdapter$MonthHolder$WeekHolder$DayHolder(DayHandler handler, CalendarStyle style) {
        super(handler, style);
        this.style = style;
    }

    @Override
    public final void bind(int i, CalendarDay calendarDay, CalendarDay calendarDay2) {
        // The listed ids include every selection drawable that the adapter's getDayState can
        // return, so each selected, repeated or range day is drawn here rather than by the default
        // rendering.
        if (i == SharedR.drawable.ic_selection_contiunation || i == CalendarR.drawable.ic_selection_ending_already || i == CalendarR.drawable.ic_selection_ending_special || i == CalendarR.drawable.ic_selection_middle_already || i == CalendarR.drawable.ic_selection_middle_special || i == SharedR.drawable.ic_selection_single_already || i == CalendarR.drawable.ic_selection_single_special || i == SharedR.drawable.ic_selection_starting_already || i == CalendarR.drawable.ic_selection_starting_special || i == CalendarR.drawable.ic_selection_starting_selected || i == SharedR.drawable.ic_selection_ending_selected || i == CalendarR.drawable.ic_selection_middle_selected || i == SharedR.drawable.ic_selection_single_selected || i == CalendarR.drawable.ic_selection_middle_special_gray || i == CalendarR.drawable.ic_selection_ending_special_gray || i == CalendarR.drawable.ic_selection_starting_special_gray || i == CalendarR.drawable.ic_selection_single_special_gray) {
            TextView textView = this.textView;
            if (textView != null) {
                textView.setTextColor(this.style.getSelectedTextColor());
                setSelectionBackground(i);
            }
            Typeface customFont = this.style.getCustomFont();
            TextView textView2 = this.textView;
            if (textView2 != null) {
                if (customFont == null) {
                    customFont = textView2.getTypeface();
                }
                // Style 0 is Typeface.NORMAL, so the chosen font is applied without bold or
                // italic.
                textView2.setTypeface(customFont, 0);
            }
        } else {
            super.bind(i, calendarDay, calendarDay2);
        }
    }
}
