/*
 * Extends ScrollCalendar with a caller-supplied rule for disabled days and limits on how far the
 * month list grows in each direction. setIsDisabledFunction stores the rule and installs a month
 * listener bounded by the calendar from createCalendar. The click and state methods check the
 * stored rule, so they block or remap nothing until the rule is set. Weekday labels are shortened
 * according to the default locale.
 */
package com.dalrobex.book.selectdatesmulticity

import android.content.Context
import android.util.AttributeSet

import java.util.Calendar
import java.util.Locale

import pl.rafman.scrollcalendar.CalendarProvider
import pl.rafman.scrollcalendar.ScrollCalendar
import pl.rafman.scrollcalendar.contract.MonthScrollListener
import pl.rafman.scrollcalendar.data.CalendarDay
import pl.rafman.scrollcalendar.data.CalendarMonth

private const val LANGUAGE_ARABIC = "ar"

private const val LANGUAGE_GERMAN = "de"

open class AbsScrollCalendar : ScrollCalendar {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    )

    /**
     * Takes year, month and day, and returns true for a disabled day; when it is null, no day is
     * disabled.
     */
    private var isDisabledFunction: ((Int, Int, Int) -> Boolean)? = null

    fun setIsDisabledFunction(maximumDaysAfterToday: Int, function: ((Int, Int, Int) -> Boolean)?) {
        isDisabledFunction = function

        adapter.setMonthScrollListener(
            @Suppress("NAME_SHADOWING")
            object : MonthScrollListener {
            // The limit is the createCalendar date plus maximumDaysAfterToday. For example, if the
            // limit falls in month 0 of year Y, month 11 of year Y-1 gets a next month added but
            // month 0 of Y does not.
            override fun shouldAddNextMonth(year: Int, month: Int): Boolean {
                val calendar = createCalendar()
                calendar.add(Calendar.DATE, maximumDaysAfterToday)
                return year < calendar.get(Calendar.YEAR) ||
                    (year == calendar.get(Calendar.YEAR) &&
                        month < calendar.get(Calendar.MONTH))
            }

            // A previous month is added only while the month being shown is later than the
            // createCalendar month, so scrolling back stops at that month.
            override fun shouldAddPreviousMonth(year: Int, month: Int): Boolean {
                val calendar = createCalendar()
                return calendar.get(Calendar.YEAR) < year ||
                    (
                        calendar.get(Calendar.YEAR) == year &&
                            calendar.get(Calendar.MONTH) < month
                        )
            }
        },
        )

        // Rebinds the list so the new limits and the new rule apply to months that are already
        // shown.
        adapter.notifyDataSetChanged()
    }

    fun onCalendarDayClicked(year: Int, month: Int, day: Int, block: () -> Unit) {
        // Clicks on disabled days are dropped before block runs.
        if (isDisabledFunction != null && isDisabledFunction?.invoke(year, month, day) == true) {
            return
        }

        block()
    }

    fun getStateForDate(year: Int, month: Int, day: Int, block: () -> Int): Int {
        val state = block()
        // States 0 and 2 are remapped to 1 and 8 when the day is disabled
        if (state == 0 || state == 2) {
            if (isDisabledFunction != null && isDisabledFunction?.invoke(year, month, day) == true) {
                if (state == 2) {
                    return 8
                } else {
                    return 1
                }
            }
        }

        return state
    }

    override fun formatWeekday(weekday: String): String {
        return when (Locale.getDefault().language) {
            // The German and default branches assume weekday has at least two or three characters;
            // a shorter string makes substring throw.
            LANGUAGE_GERMAN -> "${weekday.substring(0, 2)}."
            LANGUAGE_ARABIC -> weekday
            else -> weekday.substring(0, 3)
        }
    }

    // Simulates a click on the given day through the adapter
    fun onCalendarDayClicked(calendar: Calendar) {
        adapter.onCalendarDayClicked(
            CalendarMonth(this as CalendarProvider, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)),
            CalendarDay(calendar.get(Calendar.DAY_OF_MONTH)),
            null,
        )
    }
}
