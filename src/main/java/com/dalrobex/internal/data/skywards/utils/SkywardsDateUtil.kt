package com.dalrobex.internal.data.skywards.utils

import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

/* *
 * Utility class for converting timezones to UTC+4
 * */
object SkywardsDateUtil {

    private const val LANGUAGE_ARABIC = "ar"

    //Locale used for converting the date from date string
    private val DEFAULT_LOCALE = Locale.US
    /**
     * Some runtimes reject the X letter with IllegalArgumentException; every formatter here then
     * falls back to OLD_API_DATE_PATTERN.
     */
    private const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSX"
    private const val OLD_API_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"
    const val GMT_UAE = "GMT+4"

    /**
     * Example: 10:00:00.000Z is read as 10:00 UTC, then printed in GMT+4 as 14:00 with a +4
     * offset.
     */
    fun updateDateWithTimezone(date: String): String = run {
        getDateFromString(date).let { dateRead ->
            getCalendarForDate(dateRead).let { calendar ->
                try {
                    createSimpleDateFormat(calendar, DATE_PATTERN)
                } catch (illegalArgumentException: IllegalArgumentException) {
                    createSimpleDateFormat(calendar, OLD_API_DATE_PATTERN)
                }.format(calendar.time)
            }
        }
    }

    /**
     * pattern governs parsing only; the result is always in DATE_PATTERN, printed in GMT+4.
     */
    fun updateDateWithTimezone(date: String, pattern: String): String = run {
        getDateFromString(date, pattern).let { dateRead ->
            getCalendarForDate(dateRead).let { calendar ->
                try {
                    createSimpleDateFormat(calendar, DATE_PATTERN)
                } catch (illegalArgumentException: IllegalArgumentException) {
                    createSimpleDateFormat(calendar, OLD_API_DATE_PATTERN)
                }.format(calendar.time)
            }
        }
    }

    private fun createSimpleDateFormat(
        calendar: Calendar,
        pattern: String
    ): SimpleDateFormat {
        return SimpleDateFormat(pattern, DEFAULT_LOCALE).apply {
            this.calendar = calendar
            // The zone alone moves the printed time to UAE time; the instant is kept.
            this.timeZone = TimeZone.getTimeZone(GMT_UAE)
        }
    }

    private fun getCalendarForDate(dateRead: Date) = Calendar.getInstance().apply {
        this.time = dateRead
        this.timeZone = TimeZone.getTimeZone(GMT_UAE)
    }

    /**
     * The text keeps its offset and is parsed straight back, so the result is the same instant as
     * the input, e.g. 0 stays 0.
     */
    fun updateDateWithTimezoneFromLong(dateInMilliseconds: Long): Long =
        try {
            SimpleDateFormat(DATE_PATTERN, DEFAULT_LOCALE)
        } catch (illegalArgumentException: IllegalArgumentException) {
            SimpleDateFormat(OLD_API_DATE_PATTERN, DEFAULT_LOCALE)
        }.format(Date(dateInMilliseconds)).run {
            this@SkywardsDateUtil.updateDateWithTimezoneInMillis(this)
        }

    /**
     * Returns the instant the text names, in milliseconds
     * */
    private fun updateDateWithTimezoneInMillis(dateWithStringTimezone: String): Long {
        val calendar = getCalendarForDate(getDateFromString(dateWithStringTimezone))
        return try {
            createSimpleDateFormat(calendar, DATE_PATTERN)
        } catch (illegalArgumentException: IllegalArgumentException) {
            createSimpleDateFormat(calendar, OLD_API_DATE_PATTERN)
        }.calendar.timeInMillis
    }

    /**
     * Returns the date from string
     * */
    private fun getDateFromString(dateStringToRead: String): Date = run {
        try {
            SimpleDateFormat(DATE_PATTERN, DEFAULT_LOCALE)
        } catch (illegalArgumentException: IllegalArgumentException) {
            SimpleDateFormat(OLD_API_DATE_PATTERN, DEFAULT_LOCALE)
        }.run {
            // The pattern demands an offset, so the offset in the text wins over this zone.
            this.timeZone = TimeZone.getTimeZone(GMT_UAE)
            try {
                this.parse(dateStringToRead)
            } catch (exception: ParseException) {
                Timber.e(exception, "Error parsing date - $dateStringToRead")
                // Unparseable input, an empty string included, reaches callers as a plain
                // Exception after logging, not as ParseException.
                throw Exception(exception)
            }
        }
    }

    /**
     * Returns date from string
     * */
    private fun getDateFromString(dateStringToRead: String, formatString: String): Date =
        SimpleDateFormat(formatString, DEFAULT_LOCALE).run {
            // Used only when formatString has no zone field, as with a literal 'Z': UTC.
            this.timeZone = TimeZone.getTimeZone("UTC")
            try {
                this.parse(dateStringToRead)
            } catch (exception: ParseException) {
                Timber.e(exception, "Error parsing date - $dateStringToRead")
                throw Exception(exception)
            }
        }

    /**
     * DateFormat and date in string
     * .Display Date with the set date Format
     * */
    fun displayDateWithTimezone(
        date: String,
        format: String,
        locale: Locale,
    ): String = run {
        // Printed in GMT+4, as the other conversions: 10:00Z shows as 14:00.
        getDateFromString(date).run {
            getCalendarForDate(this).let { calendar ->
                SimpleDateFormat(format, DEFAULT_LOCALE).also { dateFormat ->
                    dateFormat.calendar = calendar
                    dateFormat.timeZone = TimeZone.getTimeZone(GMT_UAE)
                    // Arabic borrows only month names; digits, weekdays and AM/PM stay US English,
                    // and other locales are fully US English.
                    if (locale.language == Locale(LANGUAGE_ARABIC).language) {
                        dateFormat.dateFormatSymbols = DateFormatSymbols(locale).let {
                            val modifiedDateFormatSymbols =
                                DateFormatSymbols(DEFAULT_LOCALE).apply {
                                    this.months = it.months
                                    // MMM also shows the full Arabic month name.
                                    this.shortMonths = it.months
                                }
                            modifiedDateFormatSymbols
                        }
                    }
                }.format(this@run)
            }
        }
    }
}
