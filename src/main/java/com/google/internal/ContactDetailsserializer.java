/*
 * Callback contract that receives a calendar month, a day within it and the View that shows that
 * day.
 */
package com.google.internal;

import android.view.View;

import pl.rafman.scrollcalendar.data.CalendarDay;
import pl.rafman.scrollcalendar.data.CalendarMonth;

public interface ContactDetailsserializer {
    void childSerializers(CalendarMonth calendarMonth, CalendarDay calendar, View view);
}
