/*
 * Date helpers that compare a Calendar with today, parse "yyyy-MM-dd" strings into calendars, and
 * format a date as a day-month string plus a weekday name. getDateIfItsNotInPast builds on
 * isSameDay to keep only today or later dates.
 */
package com.dalrobex.book

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

private const val TRAVEL_DATE_DAY_FORMAT = "d"
private const val TRAVEL_DATE_MONTH_FORMAT = "MMMM"
private const val TRAVEL_WEEK_DAY_FORMAT = "EEEE"

internal fun Calendar.isDayInThePast(): Boolean {
    val calendar = Calendar.getInstance()
    val nowInMillis = calendar.timeInMillis

    // Only year, month and date are copied onto now, so now's time of day stays; today compares
    // equal and is not past.
    calendar.run {
        set(Calendar.YEAR, this@isDayInThePast.get(Calendar.YEAR))
        set(Calendar.MONTH, this@isDayInThePast.get(Calendar.MONTH))
        set(Calendar.DATE, this@isDayInThePast.get(Calendar.DATE))
    }

    return nowInMillis > calendar.timeInMillis
}

internal fun Calendar.buildDateAndDayPair(): DateAndDayPair {
    // The day number is formatted in English, the month and weekday in the default locale, e.g. "5
    // March" and "Tuesday".
    val dateMonth = SimpleDateFormat(TRAVEL_DATE_DAY_FORMAT, Locale.ENGLISH).format(time) + " " + SimpleDateFormat(TRAVEL_DATE_MONTH_FORMAT, Locale.getDefault()).format(time)
    val dayOfWeek = SimpleDateFormat(TRAVEL_WEEK_DAY_FORMAT, Locale.getDefault()).format(time)
    return DateAndDayPair(dateMonth, dayOfWeek)
}

internal fun Calendar.isSameDay(other: Calendar): Boolean {
    val format = "MM-dd-yyyy"
    val sdf = SimpleDateFormat(format, Locale.ENGLISH)

    // Comparing formatted month-day-year strings ignores the time of day.
    return sdf.format(other.time).equals(sdf.format(time), ignoreCase = true)
}

internal fun Calendar.getDateIfItsNotInPast(): Calendar? {
    val today = Calendar.getInstance(Locale.ENGLISH)
    // Checking the same day first keeps today even when its time is earlier than now.
    return if (isSameDay(today)) {
        this
    } else if (after(today)) {
        this
    } else {
        null
    }
}

internal fun String?.toCalendar(): Calendar? {
    val formatToParse = "yyyy-MM-dd"
    var calendar: Calendar? = null

    // Null or blank input, or a ParseException, returns null.
    if (this != null && isNotBlank()) {
        val parser = SimpleDateFormat(formatToParse, Locale.ENGLISH)
        try {
            calendar = Calendar.getInstance().apply {
                time = parser.parse(this@toCalendar)!!
                set(Calendar.HOUR, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
        } catch (ignored: ParseException) {
        }
    }

    return calendar
}
