/*
 * Shows a Joda `LocalDateTime` as date text. It converts the value through a `GregorianCalendar`
 * in the device's default time zone, then formats it with `DateUtils.getDateWithSuperscript` in
 * the default locale.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;

import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.LocalDateTime;

/**
 * Extended TextView to override update text method
 */
public class DateHeaderView extends TextView {

    public DateHeaderView(Context context) {
        super(context);
    }

    public DateHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets the text for the text view.
     *
     * @param currentDateTime current date
     */
    public void updateCurrentDateTime(LocalDateTime currentDateTime) {
        GregorianCalendar dateTime = new GregorianCalendar();
        dateTime.setTimeZone(TimeZone.getDefault());
        // The local date-time is read in the default zone, and the calendar uses that same zone.
        // The calendar's fields therefore match the original date and time fields.
        dateTime.setTime(currentDateTime.toDate(TimeZone.getDefault()));
        setText(DateUtils.getDateWithSuperscript(dateTime, Locale.getDefault()));
    }
}
