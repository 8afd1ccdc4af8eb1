/*
 * Stand-in for the scroll calendar library (not served by any registry): a vertically scrolling
 * list of months laid out in weeks, written from what the app's calendars call.
 */
package pl.rafman.scrollcalendar.adapter;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.rafman.scrollcalendar.contract.ClickCallback;
import pl.rafman.scrollcalendar.data.CalendarDay;
import pl.rafman.scrollcalendar.data.CalendarMonth;
import pl.rafman.scrollcalendar.style.DayResProvider;

/** One cell of a week row: the day number over a background image that shows its state. */
public class DayHolder {

    protected final ClickCallback calendarCallback;
    protected final DayResProvider resProvider;
    protected View rootView;
    protected ImageView imageView;
    protected TextView textView;

    private CalendarMonth currentMonth;
    private CalendarDay currentDay;

    public DayHolder(ClickCallback calendarCallback, DayResProvider resProvider) {
        this.calendarCallback = calendarCallback;
        this.resProvider = resProvider;
    }

    public View layout(LinearLayout weekRow) {
        FrameLayout cell = new FrameLayout(weekRow.getContext());
        cell.setLayoutParams(new LinearLayout.LayoutParams(0, resProvider.getDayHeight(), 1f));
        imageView = new ImageView(weekRow.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        cell.addView(imageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView = new TextView(weekRow.getContext());
        textView.setGravity(Gravity.CENTER);
        cell.addView(textView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cell.setOnClickListener(v -> {
            if (currentDay != null) {
                calendarCallback.onCalendarDayClicked(currentMonth, currentDay, v);
            }
        });
        rootView = cell;
        return cell;
    }

    /** Shows day (null for a blank cell before the 1st or after the last day) in its state. */
    public void display(CalendarMonth month, CalendarDay day, CalendarDay previousDay, CalendarDay nextDay) {
        currentMonth = month;
        currentDay = day;
        if (rootView == null) return;
        if (day == null) {
            rootView.setVisibility(View.INVISIBLE);
            rootView.setClickable(false);
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        rootView.setClickable(true);
        textView.setText(String.valueOf(day.getDay()));
        imageView.setImageDrawable(null);
        setupStyleForDayState(day.getState(), previousDay, nextDay);
    }

    protected void setupStyleForDayState(int state, CalendarDay previousDay, CalendarDay nextDay) {
        if (textView == null) return;
        int style = Typeface.NORMAL;
        switch (state) {
            case CalendarDay.DISABLED:
            case CalendarDay.DISABLED_TODAY:
                textView.setTextColor(resProvider.getDisabledTextColor());
                break;
            case CalendarDay.UNAVAILABLE:
                textView.setTextColor(resProvider.getUnavailableTextColor());
                break;
            case CalendarDay.TODAY:
                textView.setTextColor(resProvider.getTodayTextColor());
                style = Typeface.BOLD;
                break;
            case CalendarDay.SELECTED:
                textView.setTextColor(resProvider.getSelectedDayTextColor());
                imageView.setImageDrawable(resProvider.getSelectedBackground(state));
                break;
            case CalendarDay.SELECTED_BEGINNING:
            case CalendarDay.SELECTED_END:
            case CalendarDay.ONLY_SELECTED:
                textView.setTextColor(resProvider.getSelectedBeginningDayTextColor());
                imageView.setImageDrawable(resProvider.getSelectedBackground(state));
                style = Typeface.BOLD;
                break;
            default:
                textView.setTextColor(resProvider.getTextColor());
                break;
        }
        setFont(resProvider.getCustomFont(), style);
    }

    /** Draws the drawable resource behind the day number; 0 clears it. */
    protected void setImage(int drawableRes) {
        if (imageView == null) return;
        if (drawableRes == 0) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageResource(drawableRes);
        }
    }

    protected void setFont(Typeface typeface, int style) {
        if (textView != null) {
            textView.setTypeface(typeface, style);
        }
    }
}
