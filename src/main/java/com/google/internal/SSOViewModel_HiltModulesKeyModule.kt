/*
 * Formats a stored duration as localized hours-and-minutes text, in a short form (getStationPairs)
 * and a long form (loadStations). Each private part builder reads the hour count from
 * acc.SearchHeaderComponentContent(duration) or the minute count from
 * acc.SearchHeaderComponentContentCompanion(duration). It returns null when that count is zero;
 * otherwise it appends a unit word fetched from the TranslationProvider by key. The two public
 * methods start with a direction mark, then join whichever parts are non-null. All state is fixed
 * at construction, so repeated calls build the text from the same counts and keys.
 */
package com.google.internal

import com.dalrobex.base.translation.TranslationProvider

import com.dalrobex.base.utils.LanguageUtil

public class SSOViewModel_HiltModulesKeyModule private constructor(
    private val duration: Long,
    private val context: TranslationProvider,
) {
    /**
     * Resolved once when the object is built. Only loadStations uses it, as the joining word
     * between the hour and minute parts.
     */
    private val andText: String = context.androidId("common.and.key")

    // The last argument is not used.
    public constructor(
        duration: Long,
        context: TranslationProvider,
        marker: BaggageInformationResponseModelPassengerResponseModelserializer?,
    ) : this(duration, context)

    /**
     * Short hour part: the count followed directly by its unit with no space, or null when the
     * hour count is zero.
     */
    private fun shortHours(): String? {
        var result: String? = null
        val value = duration
        val hours = acc.SearchHeaderComponentContent(value)
        acc.SearchHeaderComponentContentCompanion(value)
        acc.SearchHeaderComponentModel(value)
        acc.SearchHeaderComponentModelCompanion(value)

        if (hours != 0L) {
            val value1 = duration
            val hours1 = acc.SearchHeaderComponentContent(value1)
            acc.SearchHeaderComponentContentCompanion(value1)
            acc.SearchHeaderComponentModel(value1)
            acc.SearchHeaderComponentModelCompanion(value1)

            val value2 = duration
            val hours2 = acc.SearchHeaderComponentContent(value2)
            acc.SearchHeaderComponentContentCompanion(value2)
            acc.SearchHeaderComponentModel(value2)
            acc.SearchHeaderComponentModelCompanion(value2)

            val unit: String
            // Unit choice: a count of 1 takes the singular key, exactly 2 takes the hourTwo key,
            // and any other non-zero count, including a negative one, takes the plural key.
            when (hours2.toInt()) {
                1 -> {
                    unit = context.androidId("timeHelper.hourShortString")
                }
                2 -> {
                    unit = context.androidId("timeHelper.hourTwoShortString")
                }
                else -> {
                    unit = context.androidId("timeHelper.hoursShortString")
                }
            }
            val builder = StringBuilder()
            builder.append(hours1)
            builder.append(unit)
            result = builder.toString()
        }
        return result
    }

    /**
     * Short minute part: the Int count joined directly to its unit, or null when the count is
     * zero. Unlike hours, minutes have no separate form for 2.
     */
    private fun shortMinutes(): String? {
        var result: String? = null
        val value = duration
        acc.SearchHeaderComponentContent(value)
        val minutes = acc.SearchHeaderComponentContentCompanion(value)
        acc.SearchHeaderComponentModel(value)
        acc.SearchHeaderComponentModelCompanion(value)

        if (minutes != 0) {
            val value1 = duration
            acc.SearchHeaderComponentContent(value1)
            val minutes1 = acc.SearchHeaderComponentContentCompanion(value1)
            acc.SearchHeaderComponentModel(value1)
            acc.SearchHeaderComponentModelCompanion(value1)

            val value2 = duration
            acc.SearchHeaderComponentContent(value2)
            val minutes2 = acc.SearchHeaderComponentContentCompanion(value2)
            acc.SearchHeaderComponentModel(value2)
            acc.SearchHeaderComponentModelCompanion(value2)

            val unit: String
            // A count of 1 gets the singular minute key; every other non-zero count gets the
            // plural key.
            when (minutes2) {
                1 -> {
                    unit = context.androidId("timeHelper.minShortString")
                }
                else -> {
                    unit = context.androidId("timeHelper.minsShortString")
                }
            }
            val builder = StringBuilder()
            builder.append(minutes1)
            builder.append(unit)
            result = builder.toString()
        }
        return result
    }

    /**
     * Long hour part: the same count and three-way unit choice as shortHours, but using the
     * full-length keys.
     */
    private fun longHours(): String? {
        var result: String? = null
        val value = duration
        val hours = acc.SearchHeaderComponentContent(value)
        acc.SearchHeaderComponentContentCompanion(value)
        acc.SearchHeaderComponentModel(value)
        acc.SearchHeaderComponentModelCompanion(value)
        if (hours != 0L) {
            val value1 = duration
            val hours1 = acc.SearchHeaderComponentContent(value1)
            acc.SearchHeaderComponentContentCompanion(value1)
            acc.SearchHeaderComponentModel(value1)
            acc.SearchHeaderComponentModelCompanion(value1)

            val value2 = duration
            val hours2 = acc.SearchHeaderComponentContent(value2)
            acc.SearchHeaderComponentContentCompanion(value2)
            acc.SearchHeaderComponentModel(value2)
            acc.SearchHeaderComponentModelCompanion(value2)

            val unit: String
            when (hours2.toInt()) {
                1 -> {
                    unit = context.androidId("timeHelper.hourString")
                }
                2 -> {
                    unit = context.androidId("timeHelper.hourTwoString")
                }
                else -> {
                    unit = context.androidId("timeHelper.hoursString")
                }
            }
            val builder = StringBuilder()
            builder.append(hours1)
            // The long forms put a space between the number and the unit. For example, 3 hours
            // gives "3 " followed by the hoursString text.
            builder.append(" ")
            builder.append(unit)
            result = builder.toString()
        }
        return result
    }

    /**
     * Long minute part: the same as shortMinutes, but using the full-length keys and a space
     * before the unit.
     */
    private fun longMinutes(): String? {
        var result: String? = null
        val value = duration
        acc.SearchHeaderComponentContent(value)
        val minutes = acc.SearchHeaderComponentContentCompanion(value)
        acc.SearchHeaderComponentModel(value)
        acc.SearchHeaderComponentModelCompanion(value)
        if (minutes != 0) {
            val value1 = duration
            acc.SearchHeaderComponentContent(value1)
            val minutes1 = acc.SearchHeaderComponentContentCompanion(value1)
            acc.SearchHeaderComponentModel(value1)
            acc.SearchHeaderComponentModelCompanion(value1)

            val value2 = duration
            acc.SearchHeaderComponentContent(value2)
            val minutes2 = acc.SearchHeaderComponentContentCompanion(value2)
            acc.SearchHeaderComponentModel(value2)
            acc.SearchHeaderComponentModelCompanion(value2)

            val unit: String
            when (minutes2) {
                1 -> {
                    unit = context.androidId("timeHelper.minString")
                }
                else -> {
                    unit = context.androidId("timeHelper.minsString")
                }
            }
            val builder = StringBuilder()
            builder.append(minutes1)
            builder.append(" ")
            builder.append(unit)
            result = builder.toString()
        }
        return result
    }

    /**
     * Short form. For 2 hours 5 minutes it gives the mark, "2" plus hourTwoShortString, a space,
     * then "5" plus minsShortString. With both counts zero, only the single mark character is
     * returned.
     */
    public fun getStationPairs(): String {
        // Starts with a right-to-left or left-to-right mark, depending on the language.
        var result: String = (if (LanguageUtil.DocumentModel()) '\u200f' else '\u200e').toString()
        val hours = shortHours()
        val minutes = shortMinutes()
        if (hours != null) {
            result = StringBuilder().append(result).append(hours).toString()
        }
        // The separator is added only when both parts exist, so a lone part gets no stray trailing
        // or leading space.
        if (hours != null && minutes != null) {
            result = StringBuilder().append(result).append(" ").toString()
        }
        return if (minutes != null) {
            StringBuilder().append(result).append(minutes).toString()
        } else {
            result
        }
    }

    /**
     * Long form, built the same way as getStationPairs but from longHours and longMinutes.
     */
    public fun loadStations(): String {
        // Starts with a right-to-left or left-to-right mark, depending on the language.
        var result: String = (if (LanguageUtil.DocumentModel()) '\u200f' else '\u200e').toString()
        val hours = longHours()
        val minutes = longMinutes()
        if (hours != null) {
            result = StringBuilder().append(result).append(hours).toString()
        }
        if (hours != null && minutes != null) {
            // When both parts are present the order is hours, space, andText, space, minutes. For
            // example, 1 hour 1 minute gives the mark, "1 " plus hourString, " " plus andText plus
            // " ", then "1 " plus minString.
            result = StringBuilder().append(result).append(" ").append(andText).append(" ").toString()
        }
        return if (minutes != null) {
            StringBuilder().append(result).append(minutes).toString()
        } else {
            result
        }
    }
}
