/*
 * Declares a contract for locale-aware date formatting with full, day-month-year and flight-status
 * variants, taking a Calendar, Date, Joda DateTime, or a string with a default format.
 */
package com.dalrobex.base.utils

import org.joda.time.DateTime
import java.util.Calendar
import java.util.Date

interface BaseAsianDateFormatter {

    fun getCompleteFormattedDateByLocale(calendar: Calendar): String

    fun getCompleteFormattedDateByLocale(): String

    fun getDayMonthYearFormattedDateByLocale(date: Date, defaultFormat: String): String

    fun getFlightStatusDayMonthFormattedDateByLocale(date: DateTime): String

    fun getFlightStatusCompleteFormattedDateByLocale(dateString: String, defaultFormat: String): String
}
