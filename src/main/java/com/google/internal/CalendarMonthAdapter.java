/*
 * Feeds a RecyclerView with one item per calendar month and grows that list at both ends as months
 * are bound. Binding a month does three things: it asks the day-state provider for each day's
 * state, splits the days into week rows by week of month, and binds every day cell together with
 * its neighbours. When the first or last month is bound and the range checker allows it, a posted
 * task prepends or appends a month. A day click goes through onDayClicked to the date listener and
 * then forces a full rebind, so new states appear.
 */
package com.google.internal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pl.rafman.scrollcalendar.data.CalendarDay;
import pl.rafman.scrollcalendar.data.CalendarMonth;

public class CalendarMonthAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter implements DayClickListener {
    /**
     * Set on attach and used only to post list growth, so no month is added before the adapter is
     * attached.
     */
    androidx.recyclerview.widget.RecyclerView recyclerView;
    public DayStateProvider dayStateProvider;
    public MonthRangeChecker monthRangeChecker;
    public DateClickListener dayListener;
    /**
     * Months in display order, where the index equals the adapter position.
     * StickyMonthHeaderDecoration reads this list directly to title its header. The constructor
     * and resetTo both leave it holding at least one month.
     */
    final List<CalendarMonth> months = new ArrayList();
    /**
     * When false, each month's in-list title view is hidden.
     */
    public boolean selectAllVisible = false;
    public CalendarDisplaySettings displaySettings;
    public CalendarStyleProvider styleProvider;
    public CalendarFactory calendarProvider;

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        MonthViewHolder holder = (MonthViewHolder) viewHolder;
        CalendarMonth calendarMonth = this.months.get(i);
        boolean z = this.selectAllVisible;
        TextView textView = holder.title;
        if (textView != null) {
            // 8 is View.GONE and 0 is View.VISIBLE, so the title shows only when selectAllVisible
            // is true.
            textView.setVisibility(!z ? 8 : 0);
        }
        for (CalendarDay calendarDay : calendarMonth.getDays()) {
            // States are refreshed on every bind, so a provider change appears once the month is
            // rebound. With no provider, every day gets 0.
            calendarDay.setState(stateFor(calendarMonth.getYear(), calendarMonth.getMonth(), calendarDay.getDay()));
        }
        if (holder.title != null) {
            String monthNameWithYear = holder.displaySettings.showYear() ? calendarMonth.getMonthNameWithYear() : calendarMonth.getReadableMonthName();
            holder.title.setText(holder.textAllCaps ? monthNameWithYear.toUpperCase() : monthNameWithYear);
        }
        // Row index i2 is compared with Calendar.WEEK_OF_MONTH, so row n only receives days the
        // calendar places in week n. Rows that end up empty are hidden further down.
        for (int i2 = 0; i2 <= holder.weeks.length - 1; i2++) {
            WeekRow week = holder.weeks[i2];
            Calendar calendar = holder.calendarProvider.newCalendar();
            // Fields 1, 2, 5 and 11 to 14 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE,
            // SECOND and MILLISECOND, so the calendar is pinned to midnight on the first of the
            // month before days are probed.
            calendar.set(1, calendarMonth.getYear());
            calendar.set(2, calendarMonth.getMonth());
            calendar.set(5, 1);
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            // Collect the days that fall into this week of the month.
            ArrayList arrayList = new ArrayList();
            for (CalendarDay calendarDay2 : calendarMonth.getDays()) {
                // Only the day of month changes per probe, so the week number read next belongs to
                // exactly that date.
                calendar.set(5, calendarDay2.getDay());
                if (calendar.get(4) == i2) {
                    arrayList.add(calendarDay2);
                }
            }
            CalendarDay[] weekDays = (CalendarDay[]) arrayList.toArray(new CalendarDay[arrayList.size()]);
            View view = week.rowView;
            if (view != null) {
                // A row with no days becomes GONE (8); otherwise it is VISIBLE (0).
                view.setVisibility(weekDays.length != 0 ? 0 : 8);
            }
            int i3 = 0;
            while (i3 <= week.dayCells.length - 1) {
                DayCell dayCell = week.dayCells[i3];
                // For rows past index 1, cell i3 takes the i3-th collected day, or null past
                // either end. Rows 0 and 1 hand the lookup to week.dayAt.
                CalendarDay day = i2 > 1 ? (i3 < 0 || i3 >= weekDays.length) ? null : weekDays[i3] : week.dayAt(i3, weekDays);
                int i4 = i3 - 1;
                // The previous and next neighbours use the same lookup at i3 - 1 and i3 + 1. For
                // the first cell, i4 is -1, which yields null in rows past index 1.
                CalendarDay previousDay = i2 > 1 ? (i4 < 0 || i4 >= weekDays.length) ? null : weekDays[i4] : week.dayAt(i4, weekDays);
                int i5 = i3 + 1;
                dayCell.bind(calendarMonth, day, previousDay, i2 > 1 ? (i5 < 0 || i5 >= weekDays.length) ? null : weekDays[i5] : week.dayAt(i5, weekDays));
                // i5 already holds i3 + 1, so it doubles as the loop step.
                i3 = i5;
            }
        }
        final androidx.recyclerview.widget.RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // With no range checker set, nothing is ever prepended.
            if (this.monthRangeChecker != null) {
                CalendarMonth calendarMonth2 = this.months.get(0);
                if (this.monthRangeChecker.canAddPrevious(calendarMonth2.getYear(), calendarMonth2.getMonth())) {
                    CalendarMonth calendarMonth3 = this.months.get(i);
                    CalendarMonth now = CalendarMonth.now(this.calendarProvider);
                    // Prepending also needs the bound month to lie past the current month, or to
                    // be position 0. Example: if now is Calendar month 2, binding month 4 gives 4
                    // - 1 = 3 > 2, which passes, while binding month 3 gives 2 > 2, which fails
                    // unless it sits at position 0.
                    if (calendarMonth3.getYear() > now.getYear() || (calendarMonth3.getYear() == now.getYear() && calendarMonth3.getMonth() - 1 > now.getMonth()) || i == 0) {
                        // Posting defers the insert until after the current layout pass, because
                        // RecyclerView rejects adapter changes while it is binding. The runnable
                        // reads the first month again when it runs.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (CalendarMonthAdapter.this.recyclerView != null) {
                                    CalendarMonthAdapter.this.months.add(0, CalendarMonthAdapter.this.months.get(0).previous());
                                    CalendarMonthAdapter.this.notifyItemInserted(0);
                                }
                            }
                        });
                    }
                }
            }
            // Forward growth happens only when the last position is bound. With 4 months, binding
            // position 2 returns here, while binding position 3 continues.
            if (this.months.size() - 1 > i) {
                return;
            }
            // With no checker, the list grows forward without limit.
            if (this.monthRangeChecker != null) {
                List<CalendarMonth> list = this.months;
                CalendarMonth calendarMonth4 = list.get(list.size() - 1);
                if (!this.monthRangeChecker.canAddNext(calendarMonth4.getYear(), calendarMonth4.getMonth())) {
                    return;
                }
            }
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // The last month is read when the runnable runs, so two queued posts append
                    // two successive months.
                    CalendarMonthAdapter.this.months.add(CalendarMonthAdapter.this.months.get(CalendarMonthAdapter.this.months.size() - 1).next());
                    CalendarMonthAdapter.this.notifyItemInserted(CalendarMonthAdapter.this.months.size() - 1);
                }
            });
        }
    }

    /**
     * Drops every loaded month and restarts from a single month, passing the two arguments to
     * CalendarMonth as i2 then i. Further months come back through the growth logic as rows bind.
     */
    public final void resetTo(int i, int i2) {
        this.months.clear();
        this.months.add(new CalendarMonth(this.calendarProvider, i2, i));
        notifyDataSetChanged();
    }

    /**
     * Overridable holder factory; it hands the holder this adapter along with the display, style
     * and calendar settings.
     */
    public MonthViewHolder createMonthHolder(ViewGroup viewGroup) {
        return MonthViewHolder.create(viewGroup, this, this.displaySettings, this.styleProvider, this.calendarProvider);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createMonthHolder(viewGroup);
    }

    /**
     * Converts the clicked cell into year, month and day for onDayChanged, then rebinds every
     * month so each day state is read again from the provider.
     */
    @Override
    public final void onDayClicked(CalendarMonth calendarMonth, CalendarDay calendarDay, View view) {
        onDayChanged(calendarMonth.getYear(), calendarMonth.getMonth(), calendarDay.getDay(), view);
        notifyDataSetChanged();
    }

    /**
     * Overridable hook; by default it forwards to dayListener and does nothing when no listener is
     * set.
     */
    public void onDayChanged(int i, int i2, int i3, View view) {
        DateClickListener dateClickListener = this.dayListener;
        if (dateClickListener != null) {
            dateClickListener.onDateClicked(i, i2, i3, view);
        }
    }

    @Override
    public void onAttachedToRecyclerView(androidx.recyclerview.widget.RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so that bind can post list growth.
        this.recyclerView = recyclerView;
    }

    /**
     * Receives year, month and day as passed from bind. Returns 0 when no day-state provider is
     * set.
     */
    public int stateFor(int i, int i2, int i3) {
        DayStateProvider stateProvider = this.dayStateProvider;
        if (stateProvider == null) {
            return 0;
        }
        return stateProvider.getState(i, i2, i3);
    }

    @Override
    public int getItemCount() {
        return this.months.size();
    }

    public CalendarMonthAdapter(CalendarDisplaySettings displaySettings, CalendarStyleProvider styleProvider, CalendarFactory calendarProvider) {
        this.displaySettings = displaySettings;
        this.styleProvider = styleProvider;
        this.calendarProvider = calendarProvider;
        // Seeding the current month means months.get(0) in bind cannot fail on a fresh adapter.
        this.months.add(CalendarMonth.now(calendarProvider));
    }
}
