/*
 * Formats a Date as a calendar-date string, either ISO year-month-day or day/month/year. Both
 * methods read the year, month and day through a Calendar in the default time zone and build a
 * LocalDate from them, so any time of day is dropped.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;

public final class EffectsKtrememberCoroutineScope1 {
    public static final String childSerializers(Date date) {
        Intrinsics.checkNotNullParameter((Object) date, "");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar fields 1, 2 and 5 are year, month and day of month; the month is zero-based, so
        // January comes back as 0 and becomes 1 here.
        LocalDate localDate = LocalDate.of(calendar.get(1), calendar.get(2) + 1, calendar.get(5));
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_DATE;
        String formatted = dateTimeFormatter.format(localDate);
        Intrinsics.checkNotNullExpressionValue((Object) formatted, "");
        return formatted;
    }

    public static final String deserialize(Date date) {
        Intrinsics.checkNotNullParameter((Object) date, "");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        LocalDate localDate = LocalDate.of(calendar.get(1), calendar.get(2) + 1, calendar.get(5));
        // Day and month are always two digits and separated by slashes.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        String formatted = formatter.format(localDate);
        Intrinsics.checkNotNullExpressionValue((Object) formatted, "");
        return formatted;
    }
}
