/*
 * Month-and-year date picker for card expiry: months show as two-digit numbers, the month wheel is
 * bounded by the minimum and maximum dates, and each setDate call reports through the superclass
 * validation hooks whether the picked month is the current month or later. Each constructor runs
 * init after the superclass constructor. init sets the minimum to January of the current year and
 * selects the current month. mTempDate is scratch space for onMonthChanged and for both min/max
 * setters, so a call to either setter overwrites whatever onMonthChanged left in it.
 */
package com.dalrobex.presentation.custom.redthemedatepicker;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;
import java.util.Locale;

public class CreditCardDatePicker extends MyDatePicker {
    private static final String MONTH_NUMBER_FORMAT = "%02d";

    public CreditCardDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CreditCardDatePicker(Context context) {
        super(context);
        init();
    }

    public CreditCardDatePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
        // Only the month is reset, so the minimum keeps today's day of month and time of day; for
        // example, on day 15 of month 7 the minimum becomes day 15 of month 0 in the same year.
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        setMinDate(calendar.getTimeInMillis());
        // setMinDate may clamp mCurrentDate and refresh the spinners, so the month wheel is moved
        // to the current date's month afterwards.
        mMonthSpinner.setValue(mCurrentDate.get(Calendar.MONTH));
    }

    @Override
    protected String getMonthDispString(int month) {
            // Months are 0-based, so 0 shows as "01" and 11 as "12".
            return String.format(MONTH_NUMBER_FORMAT ,  month + 1);
    }

    @Override
    protected void onMonthChanged(final int oldVal, final int newVal) {
        // Wrapping between December and January does not move the date
        if (oldVal == Calendar.DECEMBER && newVal == Calendar.JANUARY) {
            return;
        }
        if (oldVal == Calendar.JANUARY && newVal == Calendar.DECEMBER) {
            return;
        }
        // Otherwise the scratch date moves by the difference; for example, oldVal 3 to newVal 5
        // adds two months. The wrap cases return before this and leave mTempDate as it is.
        mTempDate.add(Calendar.MONTH, newVal - oldVal);
    }

    private boolean isEqualTwoDates(Calendar fromDate, Calendar toDate) {
        // Compares calendar year, month and day only and ignores time of day; the result is false
        // if either date is null.
        return fromDate != null && toDate != null && fromDate.get(Calendar.YEAR) == toDate.get(Calendar.YEAR) &&
                fromDate.get(Calendar.MONTH) == toDate.get(Calendar.MONTH) &&
                fromDate.get(Calendar.DAY_OF_MONTH) == toDate.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void updateMonthSpinner() {
        // When the current date falls on the minimum's day, the wheel runs from that month up to
        // the last month, 11, without wrapping; the next branch mirrors this for the maximum,
        // running from month 0 up to its month.
        if (isEqualTwoDates(mCurrentDate, mMinDate)) {
            mMonthSpinner.setDisplayedValues(null);
            mMonthSpinner.setMinValue(mCurrentDate.get(Calendar.MONTH));
            mMonthSpinner.setMaxValue(mCurrentDate.getActualMaximum(Calendar.MONTH));
            mMonthSpinner.setWrapSelectorWheel(false);
            mMonthSpinner.stopScrolling();
        } else if (isEqualTwoDates(mCurrentDate, mMaxDate)) {
            mMonthSpinner.setDisplayedValues(null);
            mMonthSpinner.setMinValue(mCurrentDate.getActualMinimum(Calendar.MONTH));
            mMonthSpinner.setMaxValue(mCurrentDate.get(Calendar.MONTH));
            mMonthSpinner.setWrapSelectorWheel(false);
            mMonthSpinner.stopScrolling();
        } else {
            // Any other date gets the full 0..11 range, still without wrapping but without a
            // stopScrolling call.
            mMonthSpinner.setDisplayedValues(null);
            mMonthSpinner.setMinValue(0);
            mMonthSpinner.setMaxValue(11);
            mMonthSpinner.setWrapSelectorWheel(false);
        }
    }

    @Override
    public void setMinDate(long minDate) {
        mTempDate.setTimeInMillis(minDate);
        // Only a minimum on the same day as the current one is ignored.
        if (mTempDate.get(Calendar.YEAR) == mMinDate.get(Calendar.YEAR)
                && mTempDate.get(Calendar.DAY_OF_YEAR) == mMinDate.get(Calendar.DAY_OF_YEAR)) {
            return;
        }
        // A new minimum pulls mCurrentDate up to it when the current date lies earlier, before the
        // spinners are redrawn.
        mMinDate.setTimeInMillis(minDate);
        if (mCurrentDate.before(mMinDate)) {
            mCurrentDate.setTimeInMillis(mMinDate.getTimeInMillis());
        }
        updateSpinners();
    }

    @Override
    public void setMaxDate(long maxDate) {
        mTempDate.setTimeInMillis(maxDate);
        // Same rule as setMinDate: only a maximum on the same day as the current one is ignored.
        if (mTempDate.get(Calendar.YEAR) == mMaxDate.get(Calendar.YEAR)
                && mTempDate.get(Calendar.DAY_OF_YEAR) == mMaxDate.get(Calendar.DAY_OF_YEAR)) {
            return;
        }
        // Likewise, a current date later than the new maximum is pulled down to it.
        mMaxDate.setTimeInMillis(maxDate);
        if (mCurrentDate.after(mMaxDate)) {
            mCurrentDate.setTimeInMillis(mMaxDate.getTimeInMillis());
        }
        updateSpinners();
    }

    @Override
    protected void setDate(int year, int month, int dayOfMonth) {
        super.setDate(year, month, dayOfMonth);
        // Validation compares the year first and then the month against now: any later year
        // passes, the current year passes only from the current month on, and earlier years fail.
        // For example, with today in month 5, month 4 of this year fails and month 5 passes.
        Calendar today = Calendar.getInstance(Locale.getDefault());
        if (mCurrentDate.get(Calendar.YEAR) > today.get(Calendar.YEAR)) {
            postValidationSuccess();
        } else if (mCurrentDate.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            if (mCurrentDate.get(Calendar.MONTH) >= today.get(Calendar.MONTH)) {
                postValidationSuccess();
            } else {
                postValidationFailure();
            }
        } else {
            postValidationFailure();
        }
    }
}
