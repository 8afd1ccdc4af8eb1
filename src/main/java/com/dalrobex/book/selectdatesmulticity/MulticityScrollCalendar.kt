/*
 * Wraps the scroll calendar with an anonymous `MultiCityScrollCalendarAdapter` subclass whose
 * day-click and day-state hooks call the outer view's `onCalendarDayClicked` and
 * `getStateForDate`. Each hook passes the adapter's own behaviour as a lambda, which the outer
 * method can call or skip. Seeding the selection and reading it back both cast the adapter to
 * `MultiCityScrollCalendarAdapter`, so they rely on `createAdapter` having built it.
 */
package com.dalrobex.book.selectdatesmulticity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import java.util.Calendar
import pl.rafman.scrollcalendar.adapter.ScrollCalendarAdapter
import pl.rafman.scrollcalendar.contract.OnDateClickListener
import pl.rafman.scrollcalendar.style.DayResProviderImpl
import pl.rafman.scrollcalendar.style.MonthResProviderImpl

class MulticityScrollCalendar : AbsScrollCalendar {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // calendar adapter
    override fun setOnDateClickListener(calendarCallback: OnDateClickListener?) {
        getAdapter().setOnDateClickListener(calendarCallback)
    }

    override fun createAdapter(): ScrollCalendarAdapter {
        return object : MultiCityScrollCalendarAdapter(
            MonthResProviderImpl(context, this),
            DayResProviderImpl(context, this),
            this
        ) {
            override fun onCalendarDayClicked(year: Int, month: Int, day: Int, view: View?) {
                // Inside the object, `super` means the adapter's own click handling; it runs only
                // if the outer method invokes the lambda.
                this@MulticityScrollCalendar.onCalendarDayClicked(year, month, day) {
                    super.onCalendarDayClicked(year, month, day, view)
                }
            }

            override fun getStateForDate(year: Int, month: Int, day: Int): Int {
                // The outer method decides the day's state; calling the lambda falls back to the
                // adapter's own computation.
                return this@MulticityScrollCalendar.getStateForDate(year, month, day) {
                    super.getStateForDate(year, month, day)
                }
            }
        }
    }

    /**
     * The list must be non-null, because `!!` throws a NullPointerException otherwise.
     */
    fun setAlreadySelectedDaysAndIndex(alreadySelectedDaysInit: List<Calendar?>?, selectingIndex: Int) {
        (getAdapter() as MultiCityScrollCalendarAdapter).setAlreadySelectedDaysAndIndex(alreadySelectedDaysInit!!, selectingIndex)
    }

    val selectedDates: List<Calendar?>
        get() = (getAdapter() as MultiCityScrollCalendarAdapter).getSelectedDates()
}
