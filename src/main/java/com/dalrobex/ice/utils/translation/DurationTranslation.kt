/*
 * Formats a kotlin.time.Duration as localized text in a short or a long form, taking unit words
 * from a TranslationProvider by key. Hours and minutes are read again from the duration on every
 * access through extension properties. The unit word is chosen by count: one, two or other for
 * hours, and one or other for minutes. A part that is zero is dropped. Both outputs begin with the
 * character returned by ViewUtils.getTextDirectionalityMarker().
 */
package com.dalrobex.ice.utils.translation

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.ViewUtils
import com.dalrobex.ice.utils.extensions.hours
import com.dalrobex.ice.utils.extensions.minutes

import kotlin.time.Duration

class DurationTranslation(private val duration: Duration, private val translator: TranslationProvider) {

    private val hours: Long
        get() = duration.hours
    private val minutes: Int
        get() = duration.minutes
    /**
     * Looked up once at construction, while the unit words are fetched from the translator on
     * every access.
     */
    private val and: String = translator.getValueForTridionKey("common.and.key")

    private val hPost: String
        get() = when (hours.toInt()) {
            1 -> translator.getValueForTridionKey("timeHelper.hourString")
            2 -> translator.getValueForTridionKey("timeHelper.hourTwoString")
            else -> translator.getValueForTridionKey("timeHelper.hoursString")
        }

    private val hShortPost: String
        get() = when (hours.toInt()) {
            1 -> translator.getValueForTridionKey("timeHelper.hourShortString")
            2 -> translator.getValueForTridionKey("timeHelper.hourTwoShortString")
            else -> translator.getValueForTridionKey("timeHelper.hoursShortString")
        }

    private val mShortPost: String
        get() = if (minutes == 1) {
            translator.getValueForTridionKey("timeHelper.minShortString")
        } else {
            translator.getValueForTridionKey("timeHelper.minsShortString")
        }

    private val mPost: String
        get() = if (minutes == 1) {
            translator.getValueForTridionKey("timeHelper.minString")
        } else {
            translator.getValueForTridionKey("timeHelper.minsString")
        }

    private val hoursShort: String?
        get() = if (hours != 0L) "$hours$hShortPost" else null

    private val minutesShort: String?
        get() = if (minutes != 0) "$minutes$mShortPost" else null

    private val hoursLong: String?
        get() = if (hours != 0L) "$hours $hPost" else null

    private val minutesLong: String?
        get() = if (minutes != 0) "$minutes $mPost" else null

    fun translateShort(): String {
        // For 1h 30m the result is the marker, then "1" and the short hour word, a space, then
        // "30" and the short minutes word. For 0h 0m only the marker is returned.
        var translation = ViewUtils.getTextDirectionalityMarker().toString()
        val hours = hoursShort
        val min = minutesShort

        hours?.let { translation += it }
        if (hours != null && min != null) {
            translation += " "
        }
        min?.let { translation += it }

        return translation
    }

    fun translateLong(): String {
        var translation = ViewUtils.getTextDirectionalityMarker().toString()
        val hours = hoursLong
        val min = minutesLong

        hours?.let { translation += it }
        // The translated "and" appears only when both parts exist, for example marker + "2 " +
        // two-hour word + " and " + "5 " + minutes word.
        if (hours != null && min != null) {
            translation += " $and "
        }
        min?.let { translation += it }

        return translation
    }
}
