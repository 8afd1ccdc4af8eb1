/*
 * Draws a month header with a weekday legend above each visible month of a calendar RecyclerView,
 * and pins that header to the top while its month scrolls. One header view is inflated lazily and
 * measured and laid out by hand. It is never added to the view hierarchy and is reused for every
 * month by resetting its title before each draw. getItemOffsets reserves the header's height above
 * every item, and onDrawOver paints the header into that gap. Month names are read from the
 * CalendarMonthAdapter's months list.
 */
package com.google.internal;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.rafman.scrollcalendar.ScrollCalendar;
import pl.rafman.scrollcalendar.data.CalendarMonth;

public final class StickyMonthHeaderDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
    private static final int[] ATTRIBUTES = {android.R.attr.background, android.R.attr.height};
    /**
     * Lookup root for the title text; set together with headerView.
     */
    private View headerTitle;
    private View headerView;
    private boolean textAllCaps;
    private final LegendDayLabel.Style weekdayStyles;
    /**
     * Set to true by the constructor; it selects the pinning offset in onDrawOver.
     */
    private final boolean sticky;
    private LegendBinder legendBinder;
    private CalendarDisplaySettings displaySettings;
    private int legendSeparatorStyle;
    private int stickyLegendBackground;
    /**
     * Extra distance added to the header height when deciding whether to push the header up.
     */
    private float stickyOffset;
    private ScrollCalendar scrollCalendar;

    // Builds the seven weekday labels of the legend row.
    private void populateLegend(LinearLayout linearLayout) {
        int i;
        // Labels receive 1 to 7 as their first argument, since i is set to i2 + 1 before each one
        // is built.
        LegendDayLabel[] labels = new LegendDayLabel[7];
        for (int i2 = 0; i2 < 7; i2 = i) {
            i = i2 + 1;
            labels[i2] = new LegendDayLabel(i, this.scrollCalendar, this.weekdayStyles);
        }
        // Label texts are set only after this call, which receives the labels, the legend layout
        // and the binder.
        ScrollCalendar.aoS_(labels, linearLayout, this.legendBinder);
        for (int i3 = 0; i3 < 7; i3++) {
            LegendDayLabel label = labels[i3];
            TextView textView = label.textView;
            if (textView != null) {
                // The index is dayOfWeek - 1, so a dayOfWeek of 1 reads dayNames[0]. A null
                // textView leaves that label untouched.
                textView.setText(String.valueOf(label.dayNames[label.dayOfWeek - 1]));
            }
        }
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // Only this lazy path applies the sticky background colour. Both paths build the same
        // shared header, and whichever runs first creates it.
        if (this.headerView == null) {
            this.headerView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.scrollcalendar_header, recyclerView, false);
            this.headerView.setBackgroundColor(this.stickyLegendBackground);
            this.headerTitle = this.headerView.findViewById(R.id.header);
            populateLegend((LinearLayout) this.headerView.findViewById(R.id.legend));
            this.scrollCalendar.setupSeparatorStyle(this.headerView.findViewById(R.id.separator));
            TextView textView = (TextView) this.headerView.findViewById(R.id.list_item_section_text);
            HeaderTextStyler.applyTo(textView, this.displaySettings);
            this.textAllCaps = this.displaySettings.isTextAllCaps();
            // The header is never attached, so this manual pass is what gives it a size. Without
            // it, getHeight would stay 0.
            measureAndLayout(this.headerView, recyclerView);
        }
        // Every month item gets top space equal to the header height.
        rect.top = this.headerView.getHeight();
    }

    @Override
    public final void onDrawOver(Canvas canvas, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        if (this.headerView == null) {
            this.headerView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.scrollcalendar_header, (ViewGroup) recyclerView, false);
            this.headerTitle = this.headerView.findViewById(R.id.header);
            populateLegend((LinearLayout) this.headerView.findViewById(R.id.legend));
            this.scrollCalendar.setupSeparatorStyle(this.headerView.findViewById(R.id.separator));
            TextView textView = (TextView) this.headerView.findViewById(R.id.list_item_section_text);
            HeaderTextStyler.applyTo(textView, this.displaySettings);
            this.textAllCaps = this.displaySettings.isTextAllCaps();
            measureAndLayout(this.headerView, recyclerView);
        }
        // The shared header is retitled and drawn once per attached child, so several headers can
        // show at once.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View childAt = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(childAt);
            // Children without an adapter position are skipped, so months is never indexed with
            // NO_POSITION.
            if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                continue;
            }
            // Assumes the adapter is a CalendarMonthAdapter whose positions index months directly.
            CalendarMonth calendarMonth = ((CalendarMonthAdapter) recyclerView.getAdapter()).months.get(position);
            TextView textView2 = (TextView) this.headerTitle.findViewById(R.id.list_item_section_text);
            String monthNameWithYear = this.displaySettings.showYear() ? calendarMonth.getMonthNameWithYear() : calendarMonth.getReadableMonthName();
            textView2.setText(this.textAllCaps ? monthNameWithYear.toUpperCase() : monthNameWithYear);
            View view = this.headerView;
            // save and restore keep this translation from carrying over into the next child's
            // draw.
            canvas.save();
            float f = 0.0f;
            // Example with header height 100 and stickyOffset 0. A month spanning 250 to 900 gives
            // max(0, 150) = 150, so the header sits just above it. One spanning -300 to 500 gives
            // max(0, -400) = 0, so the header is pinned at the top. One whose bottom is at 60
            // gives 60 - 100 = -40, so the header slides up with the month's end.
            if (this.sticky) {
                // Push the header up once the bottom of the month reaches it.
                f = childAt.getBottom() < view.getHeight() + this.stickyOffset ? (childAt.getBottom() - view.getHeight()) - this.stickyOffset : Math.max(0, childAt.getTop() - view.getHeight());
            } else {
                // Non-sticky placement puts the header directly above the month's top edge.
                f = childAt.getTop() - view.getHeight();
            }
            canvas.translate(0.0f, f);
            view.draw(canvas);
            canvas.restore();
        }
    }

    private static void measureAndLayout(View view, ViewGroup viewGroup) {
        // 1073741824 is MeasureSpec.EXACTLY and 0 is UNSPECIFIED. The width is fixed to the
        // RecyclerView's width less its horizontal padding, per the header's layout params, while
        // the height is left free so the header takes the height it asks for.
        view.measure(ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(viewGroup.getWidth(), 1073741824), viewGroup.getPaddingLeft() + viewGroup.getPaddingRight(), view.getLayoutParams().width), ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(viewGroup.getHeight(), 0), viewGroup.getPaddingTop() + viewGroup.getPaddingBottom(), view.getLayoutParams().height));
        // Laid out at the origin; onDrawOver then positions it by translating the canvas.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * i is stored as the legend separator style, i2 as the sticky legend background colour, and f
     * as the sticky offset.
     */
    public StickyMonthHeaderDecoration(LegendDayLabel.Style weekdayStyles, LegendBinder legendBinder, CalendarDisplaySettings displaySettings, int i, int i2, float f, ScrollCalendar scrollCalendar) {
        this.weekdayStyles = weekdayStyles;
        this.sticky = true;
        this.legendBinder = legendBinder;
        this.displaySettings = displaySettings;
        this.legendSeparatorStyle = i;
        this.stickyLegendBackground = i2;
        this.stickyOffset = f;
        this.scrollCalendar = scrollCalendar;
    }
}
