/*
 * Keeps the chosen date in mCurrentDate, the only calendar the getters read, and uses mTempDate as
 * scratch space for wheel turns and bound checks. A wheel change copies the current date into
 * mTempDate and applies the turn there. It then passes the result to setDate, which clamps it
 * between mMinDate and mMaxDate and notifies the callback, and updateSpinners rebuilds the wheels'
 * ranges and values from mCurrentDate. setMinDate and setMaxDate move the current date inside a
 * new bound before refreshing the wheels.
 */
package com.dalrobex.presentation.custom.redthemedatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * The app's red-themed date picker: day, month and year wheels between a minimum and a maximum
 * date. Each change of a wheel is checked by {@link #setDate}, which reports the result to the
 * {@link MyDatePickerValidationCallback}; subclasses change how months are shown and which dates
 * are valid.
 */
public class MyDatePicker extends FrameLayout {

    /**
     * With DEFAULT_END_YEAR, the constructor's default range runs from 1 January 1900 to 31
     * December 2100.
     */
    private static final int DEFAULT_START_YEAR = 1900;

    private static final int DEFAULT_END_YEAR = 2100;

    /**
     * Receives the date the user confirms (month counted from 1) or the picker's dismissal.
     */
    public interface OnDateSetListener {
        void onDateSet(MyDatePicker view, int year, int monthOfYear, int dayOfMonth);

        void onDatePickerDismissed();
    }

    /**
     * Told after every change whether the shown date may be confirmed.
     */
    public interface MyDatePickerValidationCallback {
        void onValidationSuccess();

        void onValidationFailure();
    }

    protected NumberPicker mDaySpinner;

    protected NumberPicker mMonthSpinner;

    protected NumberPicker mYearSpinner;

    /**
     * Overwritten by every wheel change and by setMinDate and setMaxDate, so it holds no state
     * between calls.
     */
    protected final Calendar mTempDate = Calendar.getInstance(Locale.getDefault());

    protected final Calendar mMinDate = Calendar.getInstance(Locale.getDefault());

    protected final Calendar mMaxDate = Calendar.getInstance(Locale.getDefault());

    protected final Calendar mCurrentDate = Calendar.getInstance(Locale.getDefault());

    /**
     * Indexed by Calendar's month number, 0 for January.
     */
    private final String[] mShortMonths = new DateFormatSymbols(Locale.getDefault()).getShortMonths();

    private MyDatePickerValidationCallback mValidationCallback;

    public MyDatePicker(Context context) {
        this(context, null);
    }

    public MyDatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyDatePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        // Wheels are added left to right as day, month, year.
        mDaySpinner = addWheel(context, wheels);
        mMonthSpinner = addWheel(context, wheels);
        mYearSpinner = addWheel(context, wheels);
        addView(wheels, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        NumberPicker.OnValueChangeListener onChangeListener = (picker, oldVal, newVal) -> {
            // Start from the shown date, so the turn is applied relative to it.
            mTempDate.setTimeInMillis(mCurrentDate.getTimeInMillis());
            if (picker == mDaySpinner) {
                int maxDayOfMonth = mTempDate.getActualMaximum(Calendar.DAY_OF_MONTH);
                // A wrap on the day wheel moves to the next or previous month instead of jumping
                // back within the month. On 31 January, turning 31 to 1 gives 1 February, while
                // turning 10 to 12 just adds 2 days.
                if (oldVal == maxDayOfMonth && newVal == 1) {
                    mTempDate.add(Calendar.DAY_OF_MONTH, 1);
                } else if (oldVal == 1 && newVal == maxDayOfMonth) {
                    mTempDate.add(Calendar.DAY_OF_MONTH, -1);
                } else {
                    mTempDate.add(Calendar.DAY_OF_MONTH, newVal - oldVal);
                }
            } else if (picker == mMonthSpinner) {
                onMonthChanged(oldVal, newVal);
            } else {
                // Set directly; with Calendar's default leniency, 29 February moved to a non-leap
                // year becomes 1 March.
                mTempDate.set(Calendar.YEAR, newVal);
            }
            setDate(mTempDate.get(Calendar.YEAR), mTempDate.get(Calendar.MONTH), mTempDate.get(Calendar.DAY_OF_MONTH));
            // Wheels are rebuilt after every change, because the day and month ranges depend on
            // whether the new date sits on a bound.
            updateSpinners();
        };
        mDaySpinner.setOnValueChangedListener(onChangeListener);
        mMonthSpinner.setOnValueChangedListener(onChangeListener);
        mYearSpinner.setOnValueChangedListener(onChangeListener);

        // clear() zeroes the time fields, so both default bounds fall at midnight.
        mMinDate.clear();
        mMinDate.set(DEFAULT_START_YEAR, Calendar.JANUARY, 1);
        mMaxDate.clear();
        mMaxDate.set(DEFAULT_END_YEAR, Calendar.DECEMBER, 31);
        mCurrentDate.setTimeInMillis(System.currentTimeMillis());
        updateSpinners();
    }

    private static NumberPicker addWheel(Context context, LinearLayout wheels) {
        NumberPicker wheel = new NumberPicker(context);
        // Blocks focus for the wheel's own child views.
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return wheel;
    }

    public void setValidationCallback(MyDatePickerValidationCallback validationCallback) {
        mValidationCallback = validationCallback;
    }

    public int getYear() {
        return mCurrentDate.get(Calendar.YEAR);
    }

    /**
     * The month counted from 0, as {@link Calendar} counts it.
     */
    public int getMonth() {
        return mCurrentDate.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return mCurrentDate.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Shows month and year only.
     */
    public void hideDayView() {
        mDaySpinner.setVisibility(GONE);
    }

    public void setMinDate(long minDate) {
        mTempDate.setTimeInMillis(minDate);
        // Bounds are compared by day only: a new minimum on the same day as the current one is
        // ignored, even if its time differs.
        if (isSameDay(mTempDate, mMinDate)) {
            return;
        }
        mMinDate.setTimeInMillis(minDate);
        // A current date now before the minimum is moved up to it, time included.
        if (mCurrentDate.before(mMinDate)) {
            mCurrentDate.setTimeInMillis(mMinDate.getTimeInMillis());
        }
        updateSpinners();
    }

    public void setMaxDate(long maxDate) {
        mTempDate.setTimeInMillis(maxDate);
        if (isSameDay(mTempDate, mMaxDate)) {
            return;
        }
        mMaxDate.setTimeInMillis(maxDate);
        if (mCurrentDate.after(mMaxDate)) {
            mCurrentDate.setTimeInMillis(mMaxDate.getTimeInMillis());
        }
        updateSpinners();
    }

    /**
     * Shows the given date (month counted from 0), kept between the minimum and the maximum.
     */
    public void updateDate(int year, int month, int dayOfMonth) {
        // Asking for the date already shown does nothing, so no callback fires.
        if (mCurrentDate.get(Calendar.YEAR) == year && mCurrentDate.get(Calendar.MONTH) == month
                && mCurrentDate.get(Calendar.DAY_OF_MONTH) == dayOfMonth) {
            return;
        }
        setDate(year, month, dayOfMonth);
        updateSpinners();
    }

    /**
     * Sets the current date, kept between the minimum and the maximum, and reports it valid.
     */
    protected void setDate(int year, int month, int dayOfMonth) {
        // Out-of-range fields roll over with Calendar's leniency before the clamp, e.g. 32 January
        // becomes 1 February. A date below the minimum takes the minimum's exact time.
        mCurrentDate.set(year, month, dayOfMonth);
        if (mCurrentDate.before(mMinDate)) {
            mCurrentDate.setTimeInMillis(mMinDate.getTimeInMillis());
        } else if (mCurrentDate.after(mMaxDate)) {
            mCurrentDate.setTimeInMillis(mMaxDate.getTimeInMillis());
        }
        // Every call reports success, even when the date was clamped.
        postValidationSuccess();
    }

    /**
     * Moves the month after the month wheel turned from oldVal to newVal; turning over the end of
     * the year moves the year too.
     */
    protected void onMonthChanged(int oldVal, int newVal) {
        // Example: December 2023 turned to January gives January 2024. Calendar.add also pins the
        // day, so 31 January plus one month gives the last day of February.
        if (oldVal == Calendar.DECEMBER && newVal == Calendar.JANUARY) {
            mTempDate.add(Calendar.MONTH, 1);
        } else if (oldVal == Calendar.JANUARY && newVal == Calendar.DECEMBER) {
            mTempDate.add(Calendar.MONTH, -1);
        } else {
            mTempDate.add(Calendar.MONTH, newVal - oldVal);
        }
    }

    /**
     * The text the month wheel shows for a month counted from 0.
     */
    protected String getMonthDispString(int month) {
        return mShortMonths[month];
    }

    protected void updateSpinners() {
        // The day range narrows only when the current date is exactly the bound day. With a
        // minimum of 15 March and 15 March shown, days run 15 to 31 without wrapping; on 20 March
        // the full 1 to 31 shows, and a pick below 15 is clamped by setDate.
        if (isSameDay(mCurrentDate, mMinDate)) {
            mDaySpinner.setDisplayedValues(null);
            mDaySpinner.setMinValue(mCurrentDate.get(Calendar.DAY_OF_MONTH));
            mDaySpinner.setMaxValue(mCurrentDate.getActualMaximum(Calendar.DAY_OF_MONTH));
            mDaySpinner.setWrapSelectorWheel(false);
        } else if (isSameDay(mCurrentDate, mMaxDate)) {
            mDaySpinner.setDisplayedValues(null);
            mDaySpinner.setMinValue(mCurrentDate.getActualMinimum(Calendar.DAY_OF_MONTH));
            mDaySpinner.setMaxValue(mCurrentDate.get(Calendar.DAY_OF_MONTH));
            mDaySpinner.setWrapSelectorWheel(false);
        } else {
            mDaySpinner.setDisplayedValues(null);
            mDaySpinner.setMinValue(1);
            mDaySpinner.setMaxValue(mCurrentDate.getActualMaximum(Calendar.DAY_OF_MONTH));
            mDaySpinner.setWrapSelectorWheel(true);
        }
        // The month range is set first because the names array below is sized from it.
        updateMonthSpinner();
        // E.g. a month range of 2 to 11 gives 10 names, stored at index month minus 2.
        String[] displayedMonths = new String[mMonthSpinner.getMaxValue() - mMonthSpinner.getMinValue() + 1];
        for (int month = mMonthSpinner.getMinValue(); month <= mMonthSpinner.getMaxValue(); month++) {
            displayedMonths[month - mMonthSpinner.getMinValue()] = getMonthDispString(month);
        }
        mMonthSpinner.setDisplayedValues(displayedMonths);

        // The year wheel spans the bound years and never wraps, so the year cannot loop past a
        // bound.
        mYearSpinner.setMinValue(mMinDate.get(Calendar.YEAR));
        mYearSpinner.setMaxValue(mMaxDate.get(Calendar.YEAR));
        mYearSpinner.setWrapSelectorWheel(false);

        // Values go in last, once every range is set, so each falls inside its wheel's range.
        mYearSpinner.setValue(mCurrentDate.get(Calendar.YEAR));
        mMonthSpinner.setValue(mCurrentDate.get(Calendar.MONTH));
        mDaySpinner.setValue(mCurrentDate.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Limits the month wheel to the months between the minimum and the maximum date.
     */
    protected void updateMonthSpinner() {
        mMonthSpinner.setDisplayedValues(null);
        if (isSameDay(mCurrentDate, mMinDate)) {
            mMonthSpinner.setMinValue(mCurrentDate.get(Calendar.MONTH));
            // getActualMaximum(MONTH) is December, so from the minimum date on, only months up to
            // December are offered.
            mMonthSpinner.setMaxValue(mCurrentDate.getActualMaximum(Calendar.MONTH));
            mMonthSpinner.setWrapSelectorWheel(false);
        } else if (isSameDay(mCurrentDate, mMaxDate)) {
            mMonthSpinner.setMinValue(mCurrentDate.getActualMinimum(Calendar.MONTH));
            mMonthSpinner.setMaxValue(mCurrentDate.get(Calendar.MONTH));
            mMonthSpinner.setWrapSelectorWheel(false);
        } else {
            mMonthSpinner.setMinValue(Calendar.JANUARY);
            mMonthSpinner.setMaxValue(Calendar.DECEMBER);
            mMonthSpinner.setWrapSelectorWheel(true);
        }
    }

    protected void postValidationSuccess() {
        // Without a callback, results are dropped.
        if (mValidationCallback != null) {
            mValidationCallback.onValidationSuccess();
        }
    }

    protected void postValidationFailure() {
        if (mValidationCallback != null) {
            mValidationCallback.onValidationFailure();
        }
    }

    /**
     * Ignores the time of day; YEAR plus DAY_OF_YEAR identifies the date.
     */
    private static boolean isSameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }
}
