/*
 * Extends TimeDifferenceFormatter for notification times and overrides only the yesterday and
 * older cases. Each case writes the separately formatted AM/PM marker after the time, and the
 * older case also adds the month.
 */
package com.dalrobex.common.timedifference

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.LanguageUtil
import org.joda.time.DateTime
import java.text.DateFormat

class NotificationTimeFormatter(
    private val dateFormat: DateFormat,
    private val monthFormat: DateFormat,
    private val timeFormat: DateFormat,
    private val amPmFormat: DateFormat,
    private val translationProvider: TranslationProvider
) : TimeDifferenceFormatter(dateFormat, timeFormat, translationProvider) {

    /**
     * Passes the translated template, the {TIME} token and the time plus AM/PM text joined by one
     * space to replace.
     */
    override fun getYesterday(dateTime: DateTime): String =
        replace(
            translationProvider.getValueForTridionKey("notificationCenter.timedifference.yesterday_at"),
            "{TIME}",
            "${timeFormat.format(dateTime.toDate())} ${amPmFormat.format(dateTime.toDate())}"
        )

    /**
     * With parts "5", "Mar", "10:30" and "PM", the result is "5 Mar, 10:30 PM", while
     * right-to-left languages drop the comma: "5 Mar 10:30 PM".
     */
    override fun getOlderThenYesterday(dateTime: DateTime): String =
        if (LanguageUtil.isRTL()) {
            String.format(
                "%s %s %s %s",
                dateFormat.format(dateTime.toDate()),
                monthFormat.format(dateTime.toDate()),
                timeFormat.format(dateTime.toDate()),
                amPmFormat.format(dateTime.toDate())
            )
        } else {
            String.format(
                "%s %s, %s %s",
                dateFormat.format(dateTime.toDate()),
                monthFormat.format(dateTime.toDate()),
                timeFormat.format(dateTime.toDate()),
                amPmFormat.format(dateTime.toDate())
            )
        }
}
