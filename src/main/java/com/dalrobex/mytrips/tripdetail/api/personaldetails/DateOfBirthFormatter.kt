/*
 * Formats a date of birth as day, month and year by passing the Calendar's Date and a dd MMM yyyy
 * pattern to the injected Asian date formatter.
 */
package com.dalrobex.mytrips.tripdetail.api.personaldetails

import com.dalrobex.base.utils.BaseAsianDateFormatter
import java.util.Calendar
import javax.inject.Inject

class DateOfBirthFormatter @Inject constructor(
    private val asianDateFormatter: BaseAsianDateFormatter
) {

    fun formateDateOfBirth(dateOfBirth: Calendar): String {
        return asianDateFormatter.getDayMonthYearFormattedDateByLocale(
            dateOfBirth.time,
            "dd MMM yyyy"
        )
    }
}
