/*
 * Stand-in for the scroll calendar library (not served by any registry): a vertically scrolling
 * list of months laid out in weeks, written from what the app's calendars call.
 */
package pl.rafman.scrollcalendar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import pl.rafman.scrollcalendar.CalendarProvider;
import pl.rafman.scrollcalendar.R;
import pl.rafman.scrollcalendar.contract.ClickCallback;
import pl.rafman.scrollcalendar.data.CalendarDay;
import pl.rafman.scrollcalendar.data.CalendarMonth;
import pl.rafman.scrollcalendar.style.DayResProvider;
import pl.rafman.scrollcalendar.style.MonthResProvider;

/**
 * A month: its title and up to six week rows, each starting on the provider calendar's first day
 * of the week.
 */
public class MonthViewHolder extends RecyclerView.ViewHolder {

    public static final int MAX_WEEKS_IN_MONTH = 6;

    protected final TextView title;
    protected final WeekHolder[] weeks = new WeekHolder[MAX_WEEKS_IN_MONTH];
    protected final MonthResProvider monthResProvider;
    protected final CalendarProvider calendarProvider;

    public MonthViewHolder(View rootView, ClickCallback calendarCallback, MonthResProvider monthResProvider,
                           DayResProvider dayResProvider, CalendarProvider calendarProvider) {
        super(rootView);
        this.monthResProvider = monthResProvider;
        this.calendarProvider = calendarProvider;
        title = rootView.findViewById(R.id.title);
        if (title != null) {
            title.setTextColor(monthResProvider.getTitleColor());
            title.setTypeface(monthResProvider.getCustomFont());
        }
        LinearLayout container = rootView.findViewById(R.id.weeksContainer);
        for (int i = 0; i < MAX_WEEKS_IN_MONTH; i++) {
            weeks[i] = createWeekHolder(calendarCallback, dayResProvider);
            if (container != null) {
                weeks[i].layout(container);
            }
        }
    }

    public static MonthViewHolder create(ViewGroup parent, ClickCallback calendarCallback,
                                         MonthResProvider monthResProvider, DayResProvider dayResProvider,
                                         CalendarProvider calendarProvider) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scrollcalendar_month, parent, false);
        return new MonthViewHolder(view, calendarCallback, monthResProvider, dayResProvider, calendarProvider);
    }

    protected WeekHolder createWeekHolder(ClickCallback calendarCallback, DayResProvider resProvider) {
        return new WeekHolder(calendarCallback, resProvider);
    }

    public void bind(CalendarMonth month) {
        if (title != null) {
            title.setText(month.getMonthNameWithYear());
        }
        CalendarDay[][] grid = layoutDays(month, calendarProvider.createCalendar().getFirstDayOfWeek());
        for (int i = 0; i < MAX_WEEKS_IN_MONTH; i++) {
            weeks[i].display(month, grid[i]);
        }
    }

    /**
     * Puts each day of the month in its row and column: the 1st sits in the column of its weekday
     * counted from firstDayOfWeek, and every 7 days start a new row.
     */
    static CalendarDay[][] layoutDays(CalendarMonth month, int firstDayOfWeek) {
        CalendarDay[][] grid = new CalendarDay[MAX_WEEKS_IN_MONTH][WeekHolder.DAYS_IN_WEEK];
        int firstWeekday = month.getFirstDay().get(Calendar.DAY_OF_WEEK);
        int offset = (firstWeekday - firstDayOfWeek + WeekHolder.DAYS_IN_WEEK) % WeekHolder.DAYS_IN_WEEK;
        for (CalendarDay day : month.getDays()) {
            int cell = offset + day.getDay() - 1;
            grid[cell / WeekHolder.DAYS_IN_WEEK][cell % WeekHolder.DAYS_IN_WEEK] = day;
        }
        return grid;
    }
}
