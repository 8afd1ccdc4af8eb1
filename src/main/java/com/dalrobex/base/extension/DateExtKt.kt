/*
 * Formats a Date as an ISO date string or as dd/MM/yyyy, using the date fields in the default time
 * zone.
 */
package com.dalrobex.base.extension

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date

internal fun Date.formatAsISODate(): String {
    val cal = Calendar.getInstance()
    cal.time = this
    // Calendar months are zero-based, so 1 is added. For example, March is 2 in Calendar and
    // becomes 3 for LocalDate.
    val localDate = LocalDate.of(
        cal[Calendar.YEAR],
        cal[Calendar.MONTH] + 1,
        cal[Calendar.DAY_OF_MONTH]
    )
    return DateTimeFormatter.ISO_DATE.format(localDate)
}

internal fun Date.ddMMyyyyFormat(): String {
    val cal = Calendar.getInstance()
    cal.time = this
    val localDate = LocalDate.of(
        cal[Calendar.YEAR],
        cal[Calendar.MONTH] + 1,
        cal[Calendar.DAY_OF_MONTH]
    )
    return DateTimeFormatter.ofPattern("dd/MM/yyyy").format(localDate)
}
