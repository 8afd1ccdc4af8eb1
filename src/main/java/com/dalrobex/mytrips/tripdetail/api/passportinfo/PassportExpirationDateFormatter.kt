/*
 * Formats a passport expiry Calendar as text through BaseAsianDateFormatter, using the pattern "dd
 * MMM yyyy".
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo

import com.dalrobex.base.utils.BaseAsianDateFormatter

import java.util.Calendar

import javax.inject.Inject

class PassportExpirationDateFormatter @Inject constructor(
    private val asianDateFormatter: BaseAsianDateFormatter,
) {
    fun formateExpirationDate(expirationDate: Calendar): String {
        return asianDateFormatter.getDayMonthYearFormattedDateByLocale(
            expirationDate.time,
            "dd MMM yyyy"
        )
    }
}
