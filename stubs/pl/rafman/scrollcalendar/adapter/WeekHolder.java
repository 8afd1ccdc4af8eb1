/*
 * Stand-in for the scroll calendar library (not served by any registry): a vertically scrolling
 * list of months laid out in weeks, written from what the app's calendars call.
 */
package pl.rafman.scrollcalendar.adapter;

import android.widget.LinearLayout;

import pl.rafman.scrollcalendar.contract.ClickCallback;
import pl.rafman.scrollcalendar.data.CalendarDay;
import pl.rafman.scrollcalendar.data.CalendarMonth;
import pl.rafman.scrollcalendar.style.DayResProvider;

/** One row of seven day cells. */
public class WeekHolder {

    public static final int DAYS_IN_WEEK = 7;

    protected final DayHolder[] days = new DayHolder[DAYS_IN_WEEK];
    protected LinearLayout rowView;

    public WeekHolder(ClickCallback calendarCallback, DayResProvider resProvider) {
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            days[i] = createDayHolder(calendarCallback, resProvider);
        }
    }

    protected DayHolder createDayHolder(ClickCallback calendarCallback, DayResProvider resProvider) {
        return new DayHolder(calendarCallback, resProvider);
    }

    public LinearLayout layout(LinearLayout container) {
        rowView = new LinearLayout(container.getContext());
        rowView.setOrientation(LinearLayout.HORIZONTAL);
        for (DayHolder day : days) {
            rowView.addView(day.layout(rowView));
        }
        container.addView(rowView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return rowView;
    }

    /**
     * week holds the day in each column (null for blank cells). Neighbours run across rows so a
     * selected range keeps its shape at the row's ends.
     */
    public void display(CalendarMonth month, CalendarDay[] week) {
        boolean empty = true;
        CalendarDay[] all = month.getDays();
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            CalendarDay day = week[i];
            CalendarDay previous = null;
            CalendarDay next = null;
            if (day != null) {
                empty = false;
                int index = day.getDay() - 1;
                previous = index > 0 ? all[index - 1] : null;
                next = index + 1 < all.length ? all[index + 1] : null;
            }
            days[i].display(month, day, previous, next);
        }
        if (rowView != null) {
            rowView.setVisibility(empty ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
}
