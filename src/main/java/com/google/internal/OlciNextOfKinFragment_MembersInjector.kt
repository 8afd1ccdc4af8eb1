/*
 * Checks whether one date falls before another date plus six months, taking either Calendar
 * objects or "dd MMM yyyy" strings. The string form parses both values and delegates to the
 * Calendar form. Any null input or unparseable text gives false.
 */
package com.google.internal

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object OlciNextOfKinFragment_MembersInjector {

    @JvmStatic
    fun isBeforeSixMonthsAfter(startDate: Calendar?, endDate: Calendar?): Boolean {
        if (startDate == null || endDate == null) {
            return false
        }
        // Copies endDate's instant so that add does not change the caller's Calendar; the copy
        // uses the default time zone.
        val dateAfter = Calendar.getInstance()
        dateAfter.setTimeInMillis(endDate.getTimeInMillis())
        // Calendar.add clamps the day of the month, so adding six months to the 31st of a month
        // that lands on a 30-day month gives the 30th.
        dateAfter.add(Calendar.MONTH, 6)
        // The comparison is strict, so a start exactly at the six-month limit returns false.
        return startDate.before(dateAfter)
    }

    @JvmStatic
    fun isDateBeforeSixMonthsAfter(startDate: String?, endDate: String?): Boolean {
        if (startDate == null || endDate == null) {
            return false
        }
        try {
            // Locale.ENGLISH lets English month abbreviations parse whatever the device locale is.
            // A new formatter per call avoids sharing SimpleDateFormat between threads.
            val formatter = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            val date1 = formatter.parse(startDate) ?: return false
            val calendar1 = Calendar.getInstance()
            calendar1.setTime(date1)
            val date2 = formatter.parse(endDate) ?: return false
            val calendar2 = Calendar.getInstance()
            calendar2.setTime(date2)
            return isBeforeSixMonthsAfter(calendar1, calendar2)
        } catch (exception: ParseException) {
            return false
        }
    }
}
