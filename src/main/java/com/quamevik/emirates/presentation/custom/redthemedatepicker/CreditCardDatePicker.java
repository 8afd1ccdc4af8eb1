/*
 * Restricts a month picker, inherited from MyDatePicker, to months from January of the current
 * year onward and shows months as two-digit numbers. Each constructor calls initDefaults after the
 * superclass has set up the shared selected, minDate, maxDate and tempCalendar calendars and the
 * monthPicker. setMinDate and setMaxDate clamp the selection and call refreshRange, and
 * updateDisplayRange narrows the month wheel when the selection lies on either bound.
 * onDateChanged compares the selection with the current month to choose between disableForward and
 * onPastMonthSelected.
 */
package com.quamevik.emirates.presentation.custom.redthemedatepicker;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;
import java.util.Locale;

public class CreditCardDatePicker
  extends MyDatePicker
{
  public CreditCardDatePicker(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    initDefaults();
  }
  
  public CreditCardDatePicker(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    initDefaults();
  }
  
  public CreditCardDatePicker(Context paramContext)
  {
    super(paramContext);
    initDefaults();
  }
  
  private void initDefaults()
  {
    Calendar localCalendar = Calendar.getInstance(Locale.getDefault());
    // Month 0 is January, so the minimum becomes January of the current year, keeping today's day
    // of month and time.
    localCalendar.set(2, 0);
    setMinDate(localCalendar.getTimeInMillis());
    // The wheel is synced to selected, which setMinDate may have just moved forward to the new
    // minimum.
    monthPicker.setValue(selected.get(2));
  }
  
  /**
   * Null for either argument gives false; otherwise year, month and day of month must all match.
   */
  private static boolean isSameDay(Calendar paramCalendar1, Calendar paramCalendar2)
  {
    if ((paramCalendar1 != null) && (paramCalendar2 != null))
    {
      if (paramCalendar1.get(1) != paramCalendar2.get(1)) {
        return false;
      }
      return (paramCalendar1.get(2) == paramCalendar2.get(2)) && (paramCalendar1.get(5) == paramCalendar2.get(5));
    }
    return false;
  }
  
  @Override
  protected final String formatValue(int paramInt)
  {
    // Month indices are zero-based, so 0 shows as "01" and 11 as "12".
    return String.format("%02d", new Object[] { Integer.valueOf(paramInt + 1) });
  }
  
  @Override
  protected final void onDateChanged(int paramInt1, int paramInt2, int paramInt3)
  {
    super.onDateChanged(paramInt1, paramInt2, paramInt3);
    Calendar localCalendar = Calendar.getInstance(Locale.getDefault());
    // A later year, or the current year at or after the current month, calls disableForward; only
    // earlier months reach onPastMonthSelected.
    if (selected.get(1) > localCalendar.get(1)) {
      disableForward();
      return;
    }
    if ((selected.get(1) == localCalendar.get(1)) && (selected.get(2) >= localCalendar.get(2))) {
      disableForward();
      return;
    }
    onPastMonthSelected();
  }
  
  @Override
  protected final void shiftMonth(int paramInt1, int paramInt2)
  {
    // Moves from December to January or back, which are the wheel's wrap steps, leave tempCalendar
    // unchanged; otherwise the difference is added, so going from 3 to 5 adds two months.
    if ((paramInt1 == 11) && (paramInt2 == 0)) {
      return;
    }
    if ((paramInt1 == 0) && (paramInt2 == 11)) {
      return;
    }
    tempCalendar.add(2, paramInt2 - paramInt1);
  }
  
  @Override
  public void setMaxDate(long paramLong)
  {
    tempCalendar.setTimeInMillis(paramLong);
    // Year plus day of year identifies a date, so a new time on the same day changes nothing and
    // skips refreshRange.
    if ((tempCalendar.get(1) != maxDate.get(1)) || (tempCalendar.get(6) != maxDate.get(6)))
    {
      maxDate.setTimeInMillis(paramLong);
      if (selected.after(maxDate)) {
        selected.setTimeInMillis(maxDate.getTimeInMillis());
      }
      refreshRange();
    }
  }
  
  @Override
  public void setMinDate(long paramLong)
  {
    tempCalendar.setTimeInMillis(paramLong);
    if ((tempCalendar.get(1) != minDate.get(1)) || (tempCalendar.get(6) != minDate.get(6)))
    {
      minDate.setTimeInMillis(paramLong);
      // A selection earlier than the new minimum is pulled up to it before the range is refreshed.
      if (selected.before(minDate)) {
        selected.setTimeInMillis(minDate.getTimeInMillis());
      }
      refreshRange();
    }
  }
  
  @Override
  protected final void updateDisplayRange()
  {
    // On the minimum day the wheel runs from the selected month to the calendar's last month, 11;
    // on the maximum day from the first month, 0, to the selected one; otherwise all twelve months
    // show.
    if (isSameDay(selected, minDate))
    {
      monthPicker.setDisplayedValues(null);
      monthPicker.setMinValue(selected.get(2));
      monthPicker.setMaxValue(selected.getActualMaximum(2));
      monthPicker.setWrapSelectorWheel(false);
      monthPicker.refresh();
      return;
    }
    if (isSameDay(selected, maxDate))
    {
      monthPicker.setDisplayedValues(null);
      monthPicker.setMinValue(selected.getActualMinimum(2));
      monthPicker.setMaxValue(selected.get(2));
      monthPicker.setWrapSelectorWheel(false);
      monthPicker.refresh();
      return;
    }
    monthPicker.setDisplayedValues(null);
    monthPicker.setMinValue(0);
    monthPicker.setMaxValue(11);
    monthPicker.setWrapSelectorWheel(false);
  }
}
