/*
 * Drives a scrolling month calendar in which the user re-picks one date in an ordered list of
 * multi-city dates. setAlreadySelectedDaysAndIndex must run before any tap: it loads the list into
 * an unchanged original and a working copy, and sets the position being edited. Each tap is
 * checked against the original and then rebuilt into the working copy, which is cut short when the
 * new date passes the next leg. getStateForDate reads the working copy and the pick to return
 * either a selection drawable ID or a plain state code. The custom day holder draws the drawable
 * IDs and hands every other code to the library.
 */
package com.dalrobex.book.selectdatesmulticity

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalrobex.book.R
import com.dalrobex.book.isDayInThePast
import java.util.Calendar
import pl.rafman.scrollcalendar.CalendarProvider
import pl.rafman.scrollcalendar.adapter.DayHolder
import pl.rafman.scrollcalendar.adapter.MonthViewHolder
import pl.rafman.scrollcalendar.adapter.ScrollCalendarAdapter
import pl.rafman.scrollcalendar.adapter.WeekHolder
import pl.rafman.scrollcalendar.contract.ClickCallback
import pl.rafman.scrollcalendar.data.CalendarDay
import pl.rafman.scrollcalendar.style.DayResProvider
import pl.rafman.scrollcalendar.style.MonthResProvider

open class MultiCityScrollCalendarAdapter(
    monthResProvider: MonthResProvider,
    dayResProvider: DayResProvider,
    calendarProvider: CalendarProvider
) :
    ScrollCalendarAdapter(monthResProvider, dayResProvider, calendarProvider) {

    /**
     * Date the user picked, or the date at the edited position after loading. It is compared with
     * equals to decide which day gets the active drawable.
     */
    private var selected: Calendar? = null

    /**
     * Position in the date lists that a tap replaces. It must be a valid index of the list passed
     * at load time.
     */
    private var selectingIndex = 0

    /**
     * Dates as loaded, never changed by taps. Each tap is validated against this list and restarts
     * the working copy from it. Null entries are positions without a date and are skipped when
     * looking for neighbours.
     */
    private val alreadySelectedDays = mutableListOf<Calendar?>()

    /**
     * Working copy of the selected dates, updated when the user picks a date
     * and returned by [getSelectedDates].
     */
    private var alreadySelectedDaysTemp = mutableListOf<Calendar?>()

    /**
     * Calls the library's click handling directly for an existing date, so it shows as chosen
     * without going through this class's validation or list editing. An index outside the list
     * throws when the current date is read.
     */
    fun setAlreadySelectedDaysAndIndex(alreadySelectedDaysInit: List<Calendar?>, selectingIndex: Int) {
        alreadySelectedDays.clear()
        alreadySelectedDaysTemp.clear()
        alreadySelectedDays.addAll(alreadySelectedDaysInit)
        alreadySelectedDaysTemp.addAll(alreadySelectedDaysInit)
        this.selectingIndex = selectingIndex
        selected = alreadySelectedDays[selectingIndex]
        selected?.let {
            super.onCalendarDayClicked(
                it[Calendar.YEAR],
                it[Calendar.MONTH],
                it[Calendar.DAY_OF_MONTH],
                null
            )
        }

        // Redraws every month so all day states are recomputed from the new lists.
        notifyDataSetChanged()
    }

    override fun onCalendarDayClicked(year: Int, month: Int, day: Int, view: View?) {
        // Zeroing the time of day lets equals, before and after compare whole days with the stored
        // dates.
        val calendar: Calendar = calendarProvider.createCalendar()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = day
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        // A rejected tap leaves both lists and the pick unchanged.
        if (!isSelectable(calendar)) return

        // Every tap starts over from the loaded dates, so earlier taps in the same session are
        // discarded.
        alreadySelectedDaysTemp.clear()
        alreadySelectedDaysTemp.addAll(alreadySelectedDays)

        // With one date there is no later leg to clash with, so that date is simply replaced.
        if (alreadySelectedDays.size > 1) {
            val nextDateIndex = findNextSelectedDateIndex(selectingIndex)

            // A date after the next selected one drops all following dates
            if (nextDateIndex != null && calendar.after(alreadySelectedDaysTemp[nextDateIndex])) {
                // Keeps positions 0 until nextDateIndex, which still covers selectingIndex because
                // the next index is larger. Example: [Jan 5, Jan 10, Jan 15], editing 0, tapping
                // Jan 12 cuts to [Jan 5], then becomes [Jan 12].
                alreadySelectedDaysTemp =
                    alreadySelectedDaysTemp.subList(0, nextDateIndex)
            } else {
                // Clearing the edited position first keeps its old value out of the duplicate
                // count below.
                alreadySelectedDaysTemp[selectingIndex] = null

                // Tapping the next leg's day keeps the later legs unless that day still occurs
                // more than once. Example: [Jan 5, Jan 10, Jan 10], editing 0, tapping Jan 10
                // gives [null, Jan 10, Jan 10], counts two, and cuts to one slot, giving [Jan 10].
                if (nextDateIndex != null && calendar == alreadySelectedDaysTemp[nextDateIndex]) {
                    if (alreadySelectedDaysTemp.filter { calendar == it }.size > 1) {
                        alreadySelectedDaysTemp =
                            alreadySelectedDaysTemp.subList(0, nextDateIndex)
                    }
                }
            }
        }

        // Any cut point lies above selectingIndex, so this write stays inside the list.
        alreadySelectedDaysTemp[selectingIndex] = calendar

        selected = calendar
        // The library's own tap handling runs only after both lists and selected are updated.
        super.onCalendarDayClicked(year, month, day, view)
    }

    /**
     * Checks the loaded dates, not the working copy. It refuses past days and any day before the
     * nearest earlier non-null date.
     */
    private fun isSelectable(calendar: Calendar): Boolean {
        if (calendar.isDayInThePast()) {
            return false
        }
        if (alreadySelectedDays.size > 1) {
            val previousDate = findPreviousSelectedDate(selectingIndex)
            if (previousDate != null && calendar.before(previousDate)) {
                return false
            }
        }

        // If the day equals the dates at two or more other positions, it is allowed only when its
        // first occurrence in the loaded list is at or after the edited position. Example: [Jan 5,
        // Jan 5, null], editing 2, tapping Jan 5 passes the earlier-date test (not strictly
        // before), but indexOf gives 0, which is below 2, so the tap is refused.
        with(alreadySelectedDays.filterIndexed { index, _ -> index != selectingIndex }) {
            if (filter { calendar == it }.size > 1) {
                with(alreadySelectedDays.indexOf(calendar)) {
                    return this >= selectingIndex
                }
            }
        }
        return true
    }

    /**
     * Returns the index of the first non-null date after toIndex, or null when every later
     * position is empty or there are none.
     */
    private fun findNextSelectedDateIndex(toIndex: Int): Int? {
        for (i in toIndex + 1 until alreadySelectedDays.size) {
            if (alreadySelectedDays[i] != null) {
                return i
            }
        }
        return null
    }

    /**
     * Scans backwards for the nearest non-null date before toIndex. It returns null at position 0
     * or when all earlier entries are null.
     */
    private fun findPreviousSelectedDate(toIndex: Int): Calendar? {
        for (i in toIndex - 1 downTo 0) {
            if (alreadySelectedDays[i] != null) {
                return alreadySelectedDays[i]
            }
        }
        return null
    }

    /**
     * The result is either a drawable resource ID for a day tied to a selection or one of the
     * codes 4, 2, 1 or 0 for the library's styling. The day holder in onCreateViewHolder tells
     * them apart by matching the known drawable IDs.
     */
    override fun getStateForDate(year: Int, month: Int, day: Int): Int {
        val calendar: Calendar = calendarProvider.createCalendar()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = day
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        val drawable = getDrawableForDay(calendar)
        // -1 from getDrawableForDay means the day has no selection drawable.
        if (drawable != -1) {
            return transformSelectedDrawable(calendar, drawable)
        }
        // A day strictly between the earliest and latest working dates gets code 4, even when it
        // holds no date itself.
        if (hasSelectedDayBefore(calendar) && hasSelectedDayAfter(calendar)) {
            return 4
        }

        // Today is tested before the past check, so its code takes precedence.
        if (isToday(calendar)) {
            return 2
        }

        if (calendar.isDayInThePast()) {
            return 1
        }
        return 0
    }

    /**
     * Turns a single-day drawable into its middle, ending or starting form, depending on whether
     * working dates lie strictly before the day, after it, or both. With none on either side, the
     * single form stays.
     */
    private fun transformSelectedDrawable(calendar: Calendar, drawable: Int): Int {
        var drawable1 = drawable
        if (hasSelectedDayBefore(calendar) && hasSelectedDayAfter(calendar)) {
            drawable1 = transformMiddleSelectedDrawable(drawable1)
        } else if (hasSelectedDayBefore(calendar)) {
            drawable1 = transformEndSelectedDrawable(drawable1)
        } else if (hasSelectedDayAfter(calendar)) {
            drawable1 = transformStartSelectedDrawable(drawable1)
        }
        return drawable1
    }

    /**
     * Each of the four single forms maps to its starting form; any other ID passes through
     * unchanged.
     */
    private fun transformStartSelectedDrawable(drawable: Int): Int {
        return when (drawable) {
            R.drawable.ic_selection_single_special -> R.drawable.ic_selection_starting_special
            com.dalrobex.userinterface.R.drawable.ic_selection_single_selected -> R.drawable.ic_selection_starting_selected
            R.drawable.ic_selection_single_special_gray -> R.drawable.ic_selection_starting_special_gray
            com.dalrobex.userinterface.R.drawable.ic_selection_single_already -> com.dalrobex.userinterface.R.drawable.ic_selection_starting_already

            else -> drawable
        }
    }

    /**
     * Same mapping as above, but to the ending forms.
     */
    private fun transformEndSelectedDrawable(drawable: Int): Int {
        return when (drawable) {
            R.drawable.ic_selection_single_special -> R.drawable.ic_selection_ending_special
            com.dalrobex.userinterface.R.drawable.ic_selection_single_selected -> com.dalrobex.userinterface.R.drawable.ic_selection_ending_selected
            R.drawable.ic_selection_single_special_gray -> R.drawable.ic_selection_ending_special_gray
            com.dalrobex.userinterface.R.drawable.ic_selection_single_already -> R.drawable.ic_selection_ending_already

            else -> drawable
        }
    }

    /**
     * Same mapping again, to the middle forms, used when dates lie on both sides.
     */
    private fun transformMiddleSelectedDrawable(drawable: Int): Int {
        return when (drawable) {
            R.drawable.ic_selection_single_special -> R.drawable.ic_selection_middle_special
            com.dalrobex.userinterface.R.drawable.ic_selection_single_selected -> R.drawable.ic_selection_middle_selected
            R.drawable.ic_selection_single_special_gray -> R.drawable.ic_selection_middle_special_gray
            com.dalrobex.userinterface.R.drawable.ic_selection_single_already -> R.drawable.ic_selection_middle_already

            else -> drawable
        }
    }


    /**
     * Nulls are skipped and the comparison is strict, so a working date equal to the day does not
     * count as after it.
     */
    private fun hasSelectedDayAfter(calendar: Calendar): Boolean {
        return alreadySelectedDaysTemp.any { it != null && it.after(calendar) }
    }

    /**
     * Strict, like hasSelectedDayAfter: an equal date does not count as before.
     */
    private fun hasSelectedDayBefore(calendar: Calendar): Boolean {
        return alreadySelectedDaysTemp.any { it != null && it.before(calendar) }
    }

    /**
     * Membership in the working copy is tested by milliseconds, while the checks against selected
     * use Calendar.equals, which also compares fields such as the time zone.
     */
    private fun getDrawableForDay(calendar: Calendar): Int {
        return if (alreadySelectedDaysTemp.any { it?.time?.time == calendar.time.time }) {
            if (calendar == selected) {
                getDrawableForUserSelectedDay(calendar)
            } else {
                //not selected by user, only selected day
                getDrawableForPreSelectedDay(calendar)
            }
        } else {
            if (calendar == selected) {
                //there is no selected date, is selected by user now to be chosen
                com.dalrobex.userinterface.R.drawable.ic_selection_single_selected
            } else {
                //it is none of above, so no drawable
                -1
            }
        }
    }

    private fun getDrawableForPreSelectedDay(calendar: Calendar): Int {
        // With no pick, the day whose first occurrence is at the edited position is drawn as
        // active, in the special form if it appears more than once. Other stored days get the gray
        // special form when duplicated and the plain already form otherwise.
        if (selected == null && alreadySelectedDaysTemp.indexOf(calendar) == selectingIndex) {
            if (alreadySelectedDaysTemp.filter { calendar == it }.size > 1) {
                return R.drawable.ic_selection_single_special
            }
            return com.dalrobex.userinterface.R.drawable.ic_selection_single_selected
        }
        return (if (alreadySelectedDaysTemp.filter { calendar ==  it }.size > 1) {
            R.drawable.ic_selection_single_special_gray
        } else {
            com.dalrobex.userinterface.R.drawable.ic_selection_single_already
        })
    }

    private fun getDrawableForUserSelectedDay(calendar: Calendar): Int {
        // When the pick sits at the edited position, a day shared with another leg gets the
        // special form; otherwise it gets the plain selected one.
        if (selected == alreadySelectedDaysTemp[selectingIndex]) {
            if (alreadySelectedDaysTemp.filter { calendar == it }.size > 1) {
                return R.drawable.ic_selection_single_special
            }
            return com.dalrobex.userinterface.R.drawable.ic_selection_single_selected
        }

        // Otherwise the pick gets the special form if the working copy still contains it somewhere
        // else.
        return when {
            alreadySelectedDaysTemp.contains(selected) -> {
                R.drawable.ic_selection_single_special
            }
            else -> {
                com.dalrobex.userinterface.R.drawable.ic_selection_single_selected
            }
        }
    }

    /**
     * Builds a fresh provider calendar with its time cleared and compares it with equals, the same
     * way getStateForDate builds its day.
     */
    private fun isToday(calendar: Calendar): Boolean {
        val today = calendarProvider.createCalendar().apply {
            this[Calendar.HOUR_OF_DAY] = 0
            this[Calendar.MINUTE] = 0
            this[Calendar.SECOND] = 0
            this[Calendar.MILLISECOND] = 0
        }
        return today == calendar
    }

    /**
     * Inflates the library's month layout and nests anonymous month, week and day holders, so only
     * the day holder's styling is replaced.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(pl.rafman.scrollcalendar.R.layout.scrollcalendar_month, parent, false)
        return object : MonthViewHolder(
            view,
            this@MultiCityScrollCalendarAdapter,
            monthResProvider,
            dayResProvider,
            calendarProvider
        ) {
            override fun createWeekHolder(calendarCallback: ClickCallback, resProvider: DayResProvider): WeekHolder {
                return object : WeekHolder(calendarCallback, resProvider) {
                    override fun createDayHolder(calendarCallback: ClickCallback, resProvider: DayResProvider): DayHolder {
                        return object : DayHolder(calendarCallback, resProvider) {
                            override fun setupStyleForDayState(
                                state: Int,
                                previousDay: CalendarDay?,
                                nextDay: CalendarDay?,
                            ) {
                                // A state that matches one of these drawable IDs is drawn as that
                                // image, with the selected text colour and the custom font. Any
                                // other value, including the plain codes from getStateForDate,
                                // goes to the library's styling.
                                when (state) {
                                    com.dalrobex.userinterface.R.drawable.ic_selection_contiunation, R.drawable.ic_selection_starting_special,
                                    R.drawable.ic_selection_middle_special, R.drawable.ic_selection_ending_special,
                                    R.drawable.ic_selection_starting_selected, R.drawable.ic_selection_middle_selected,
                                    com.dalrobex.userinterface.R.drawable.ic_selection_ending_selected, com.dalrobex.userinterface.R.drawable.ic_selection_single_selected,
                                    com.dalrobex.userinterface.R.drawable.ic_selection_starting_already, R.drawable.ic_selection_middle_already,
                                    R.drawable.ic_selection_ending_already, com.dalrobex.userinterface.R.drawable.ic_selection_single_already,
                                    R.drawable.ic_selection_single_special, R.drawable.ic_selection_starting_special_gray,
                                    R.drawable.ic_selection_middle_special_gray, R.drawable.ic_selection_ending_special_gray,
                                    R.drawable.ic_selection_single_special_gray,
                                    -> {
                                        textView?.let {
                                            it.setTextColor(
                                                resProvider.getSelectedBeginningDayTextColor()
                                            )
                                            // The image is set only when the holder has a text
                                            // view; the font below is set either way.
                                            setImage(state)
                                        }
                                        setFont(resProvider.getCustomFont(), Typeface.NORMAL)
                                    }
                                    else -> super.setupStyleForDayState(state, previousDay, nextDay)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the working list itself, not a copy, so later taps or a reload may change what the
     * caller holds. Entries may be null, and after a cut the list is shorter than the loaded one.
     */
    fun getSelectedDates() = alreadySelectedDaysTemp
}
