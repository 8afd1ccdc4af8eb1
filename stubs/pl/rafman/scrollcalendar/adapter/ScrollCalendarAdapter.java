/*
 * Stand-in for the scroll calendar library (not served by any registry): a vertically scrolling
 * list of months laid out in weeks, written from what the app's calendars call.
 */
package pl.rafman.scrollcalendar.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pl.rafman.scrollcalendar.CalendarProvider;
import pl.rafman.scrollcalendar.contract.ClickCallback;
import pl.rafman.scrollcalendar.contract.MonthScrollListener;
import pl.rafman.scrollcalendar.contract.OnDateClickListener;
import pl.rafman.scrollcalendar.data.CalendarDay;
import pl.rafman.scrollcalendar.data.CalendarMonth;
import pl.rafman.scrollcalendar.style.DayResProvider;
import pl.rafman.scrollcalendar.style.MonthResProvider;

/**
 * One item per month, starting at the provider's current month. When the last (or first) month is
 * bound, the next (or previous) one is added if the MonthScrollListener allows it; with no listener
 * months are added after the end without limit and never before the start.
 */
public class ScrollCalendarAdapter extends RecyclerView.Adapter<MonthViewHolder> implements ClickCallback {

    protected final MonthResProvider monthResProvider;
    protected final DayResProvider dayResProvider;
    protected final CalendarProvider calendarProvider;
    protected final List<CalendarMonth> months = new ArrayList<>();

    private RecyclerView recyclerView;
    private MonthScrollListener monthScrollListener;
    private OnDateClickListener onDateClickListener;

    public ScrollCalendarAdapter(MonthResProvider monthResProvider, DayResProvider dayResProvider,
                                 CalendarProvider calendarProvider) {
        this.monthResProvider = monthResProvider;
        this.dayResProvider = dayResProvider;
        this.calendarProvider = calendarProvider;
        months.add(CalendarMonth.now(calendarProvider));
    }

    public void setMonthScrollListener(MonthScrollListener monthScrollListener) {
        this.monthScrollListener = monthScrollListener;
    }

    public void setOnDateClickListener(OnDateClickListener onDateClickListener) {
        this.onDateClickListener = onDateClickListener;
    }

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MonthViewHolder.create(parent, this, monthResProvider, dayResProvider, calendarProvider);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
        CalendarMonth month = months.get(position);
        for (CalendarDay day : month.getDays()) {
            day.setState(getStateForDate(month.getYear(), month.getMonth(), day.getDay()));
        }
        holder.bind(month);
        if (recyclerView == null) return;
        if (position == months.size() - 1 && shouldAddNextMonth(month)) {
            recyclerView.post(() -> {
                months.add(months.get(months.size() - 1).next());
                notifyItemInserted(months.size() - 1);
            });
        }
        if (position == 0 && shouldAddPreviousMonth(month)) {
            recyclerView.post(() -> {
                months.add(0, months.get(0).previous());
                notifyItemInserted(0);
            });
        }
    }

    private boolean shouldAddNextMonth(CalendarMonth last) {
        return monthScrollListener == null
                || monthScrollListener.shouldAddNextMonth(last.getYear(), last.getMonth());
    }

    private boolean shouldAddPreviousMonth(CalendarMonth first) {
        return monthScrollListener != null
                && monthScrollListener.shouldAddPreviousMonth(first.getYear(), first.getMonth());
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    /** A tapped day: handled by onCalendarDayClicked(year, month, day, view), then every month is redrawn. */
    @Override
    public void onCalendarDayClicked(CalendarMonth calendarMonth, CalendarDay calendarDay, View view) {
        onCalendarDayClicked(calendarMonth.getYear(), calendarMonth.getMonth(), calendarDay.getDay(), view);
        notifyDataSetChanged();
    }

    protected void onCalendarDayClicked(int year, int month, int day, View view) {
        if (onDateClickListener != null) {
            onDateClickListener.onCalendarDayClicked(year, month, day, view);
        }
    }

    /** Today is drawn as TODAY, every other day as DEFAULT; subclasses add their selections. */
    protected int getStateForDate(int year, int month, int day) {
        Calendar today = calendarProvider.createCalendar();
        if (today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) == month
                && today.get(Calendar.DAY_OF_MONTH) == day) {
            return CalendarDay.TODAY;
        }
        return CalendarDay.DEFAULT;
    }

    /**
     * Position of the given month, adding the months up to it at either end; -1 when the
     * MonthScrollListener does not let the list reach it.
     */
    public int positionOf(int year, int month) {
        int target = year * 12 + month;
        while (true) {
            CalendarMonth first = months.get(0);
            CalendarMonth last = months.get(months.size() - 1);
            if (target < first.getYear() * 12 + first.getMonth()) {
                if (monthScrollListener == null
                        || !monthScrollListener.shouldAddPreviousMonth(first.getYear(), first.getMonth())) {
                    return -1;
                }
                months.add(0, first.previous());
                notifyItemInserted(0);
            } else if (target > last.getYear() * 12 + last.getMonth()) {
                if (!shouldAddNextMonth(last)) return -1;
                months.add(last.next());
                notifyItemInserted(months.size() - 1);
            } else {
                return target - (first.getYear() * 12 + first.getMonth());
            }
        }
    }
}
