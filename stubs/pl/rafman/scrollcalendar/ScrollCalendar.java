/*
 * Stand-in for the scroll calendar library (not served by any registry): a vertically scrolling
 * list of months laid out in weeks, written from what the app's calendars call.
 */
package pl.rafman.scrollcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import pl.rafman.scrollcalendar.adapter.ScrollCalendarAdapter;
import pl.rafman.scrollcalendar.adapter.WeekHolder;
import pl.rafman.scrollcalendar.contract.OnDateClickListener;
import pl.rafman.scrollcalendar.style.DayResProviderImpl;
import pl.rafman.scrollcalendar.style.MonthResProvider;
import pl.rafman.scrollcalendar.style.MonthResProviderImpl;

/**
 * The calendar view: a legend of weekday names over a vertically scrolling list of months. The
 * adapter is made by createAdapter() on first use, after a subclass's constructor has run.
 */
public class ScrollCalendar extends LinearLayout implements CalendarProvider {

    private final LinearLayout legend;
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private ScrollCalendarAdapter adapter;
    private int firstDayOfWeek;

    public ScrollCalendar(Context context) {
        this(context, null);
    }

    public ScrollCalendar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.scrollCalendarStyleAttr);
    }

    public ScrollCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
        legend = new LinearLayout(context);
        legend.setOrientation(HORIZONTAL);
        addView(legend, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        recyclerView = new RecyclerView(context);
        recyclerView.setId(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getAdapter();
    }

    protected ScrollCalendarAdapter createAdapter() {
        return new ScrollCalendarAdapter(new MonthResProviderImpl(getContext(), this),
                new DayResProviderImpl(getContext(), this), this);
    }

    public ScrollCalendarAdapter getAdapter() {
        if (adapter == null) {
            adapter = createAdapter();
            recyclerView.setAdapter(adapter);
            drawLegend();
        }
        return adapter;
    }

    public void setOnDateClickListener(OnDateClickListener onDateClickListener) {
        getAdapter().setOnDateClickListener(onDateClickListener);
    }

    /** Calendar.SUNDAY .. Calendar.SATURDAY; the legend and every month are laid out again. */
    public void setFirstDayOfWeek(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
        drawLegend();
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public Calendar createCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(firstDayOfWeek);
        return calendar;
    }

    /** The legend's label for a full weekday name. */
    protected String formatWeekday(String weekday) {
        return weekday;
    }

    public void scrollToMonth(int month, int year) {
        int position = getAdapter().positionOf(year, month);
        if (position >= 0) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /** week is Calendar.WEEK_OF_MONTH (1 for the row holding the 1st). */
    public void scrollToWeek(int week, int month, int year) {
        int position = getAdapter().positionOf(year, month);
        if (position >= 0) {
            int rowHeight = new DayResProviderImpl(getContext(), this).getDayHeight();
            layoutManager.scrollToPositionWithOffset(position, -Math.max(0, week - 1) * rowHeight);
        }
    }

    public void setupSeparatorStyle(View separator) {
        if (separator != null) {
            separator.setBackgroundColor(new MonthResProviderImpl(getContext(), this).getSeparatorColor());
        }
    }

    private void drawLegend() {
        legend.removeAllViews();
        MonthResProvider res = new MonthResProviderImpl(getContext(), this);
        String[] names = new DateFormatSymbols(Locale.getDefault()).getWeekdays();
        for (int i = 0; i < WeekHolder.DAYS_IN_WEEK; i++) {
            int weekday = (firstDayOfWeek - 1 + i) % WeekHolder.DAYS_IN_WEEK + 1;
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setTextColor(res.getWeekdayColor());
            label.setText(formatWeekday(names[weekday]));
            legend.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
