/*
 * Custom scrolling multi-month calendar view whose adapter type is chosen by an integer read from
 * the view's XML attributes at construction. The chosen adapter is built as an anonymous subclass.
 * Day clicks and per-date state go back to the view's onCalendarDayClicked and getStateForDate,
 * each given a lambda that runs the adapter's inherited behaviour. The attribute must be read in a
 * constructor before createAdapter runs, and two of the adapter variants build their month rows
 * through the shared createMonthViewHolder.
 */
package com.dalrobex.book.selectdates

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalrobex.book.selectdatesmulticity.AbsScrollCalendar
import pl.rafman.scrollcalendar.CalendarProvider
import pl.rafman.scrollcalendar.R
import pl.rafman.scrollcalendar.adapter.MonthViewHolder
import pl.rafman.scrollcalendar.adapter.ScrollCalendarAdapter
import pl.rafman.scrollcalendar.adapter.example.DefaultDateScrollCalendarAdapter
import pl.rafman.scrollcalendar.contract.ClickCallback
import pl.rafman.scrollcalendar.style.DayResProvider
import pl.rafman.scrollcalendar.style.DayResProviderImpl
import pl.rafman.scrollcalendar.style.MonthResProvider
import pl.rafman.scrollcalendar.style.MonthResProviderImpl
import pl.rafman.scrollcalendar.values.Keys

/**
 * Custom view for rendering multiple months in calendar with scrolling.
 * CalendarProvider input controls which days are clickable and what states are shown.
 */
@Suppress("MemberVisibilityCanBePrivate", "UNUSED")
class CustomScrollCalendar : AbsScrollCalendar {

    /**
     * Adapter selector taken from the Keys.ADAPTER attribute. It stays 0 when it is not set, which
     * selects the plain adapter.
     */
    private var defaultAdapter: Int = 0

    /**
     * With no attributes, defaultAdapter keeps its initial 0, so this view always gets the plain
     * adapter.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Reads the attribute from the scroll calendar library's styleable, falling back to the
        // library's theme attribute and default style.
        val arr = context.obtainStyledAttributes(
            attrs, R.styleable.ScrollCalendar,
            R.attr.scrollCalendarStyleAttr, R.style.ScrollCalendarStyle
        )
        defaultAdapter = arr.getInt(Keys.ADAPTER, 0)
        // The TypedArray must be recycled once the value has been copied out, because it is a
        // shared resource that must not be held.
        arr.recycle()
    }

    /**
     * defStyleAttr is passed to the superclass, but the attribute read below still uses the
     * library's own style attribute and style, not defStyleAttr.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr
            ) {
        val arr = context.obtainStyledAttributes(
            attrs, R.styleable.ScrollCalendar,
            R.attr.scrollCalendarStyleAttr, R.style.ScrollCalendarStyle
        )
        defaultAdapter = arr.getInt(Keys.ADAPTER, 0)

        arr.recycle()
    }

    /**
     * The month and day resource providers are created once per call and shared by the adapter and
     * its view holders. For example, an attribute value of 2 gives the custom range adapter, while
     * 0, 3 or any other unlisted value gives the plain adapter.
     */
    override fun createAdapter(): ScrollCalendarAdapter {
        val monthRes = MonthResProviderImpl(context, this)
        val dayRes = DayResProviderImpl(context, this)
        // adapter type comes from the view's ADAPTER attribute
        return when (defaultAdapter) {
            1 -> createDefaultDateScrollCalendarAdapter(monthRes, dayRes)
            2 -> createCustomRangeScrollCalendarAdapter(monthRes, dayRes)
            else -> createScrollCalendarAdapter(monthRes, dayRes)
        }
    }

    // Create default adapter
    private fun createScrollCalendarAdapter(monthRes: MonthResProvider, dayRes: DayResProvider): ScrollCalendarAdapter {
        // Plain adapter. Both overrides give control to the enclosing view, passing the inherited
        // implementation as a lambda so that the view decides whether the library's default runs.
        return object : ScrollCalendarAdapter(monthRes, dayRes, this) {
            override fun onCalendarDayClicked(year: Int, month: Int, day: Int, view: View) {
                this@CustomScrollCalendar.onCalendarDayClicked(
                    year, month, day
                ) { super.onCalendarDayClicked(year, month, day, view) }
            }

            override fun getStateForDate(year: Int, month: Int, day: Int): Int {
                return this@CustomScrollCalendar.getStateForDate(
                    year, month, day
                ) { super.getStateForDate(year, month, day) }
            }

            /**
             * Month rows are built by the shared factory with this adapter passed in as the
             * ClickCallback and with the adapter's calendarProvider.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
                return createMonthViewHolder(
                    this, calendarProvider, monthRes, dayRes, parent
                )
            }
        }
    }

    // Create adapter which should select dates from custom range
    private fun createCustomRangeScrollCalendarAdapter(
        monthRes: MonthResProvider, dayRes: DayResProvider
    ): CustomRangeScrollCalendarAdapter {
        // Custom range adapter. It takes a nullable View in its click override and does not
        // override onCreateViewHolder, so its month rows are created by that adapter's own
        // implementation.
        return object : CustomRangeScrollCalendarAdapter(monthRes, dayRes, this) {
            override fun onCalendarDayClicked(year: Int, month: Int, day: Int, view: View?) {
                this@CustomScrollCalendar.onCalendarDayClicked(
                    year, month, day
                ) { super.onCalendarDayClicked(year, month, day, view) }
            }

            override fun getStateForDate(year: Int, month: Int, day: Int): Int {
                return this@CustomScrollCalendar.getStateForDate(
                    year, month, day
                ) { super.getStateForDate(year, month, day) }
            }
        }
    }

    // Create adapter which sets default selected date and should select dates from custom range
    private fun createDefaultDateScrollCalendarAdapter(
        monthRes: MonthResProvider, dayRes: DayResProvider
    ): DefaultDateScrollCalendarAdapter {
        // Default-date adapter. Its delegation follows the same pattern as the plain adapter,
        // including creating view holders through createMonthViewHolder.
        return object : DefaultDateScrollCalendarAdapter(monthRes, dayRes, this) {
            override fun onCalendarDayClicked(year: Int, month: Int, day: Int, view: View?) {
                this@CustomScrollCalendar.onCalendarDayClicked(
                    year, month, day
                ) { super.onCalendarDayClicked(year, month, day, view) }
            }

            override fun getStateForDate(year: Int, month: Int, day: Int): Int {
                return this@CustomScrollCalendar.getStateForDate(
                    year, month, day
                ) { super.getStateForDate(year, month, day) }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
                return createMonthViewHolder(
                    this, calendarProvider, monthRes, dayRes, parent
                )
            }
        }
    }

    fun createMonthViewHolder(
        calendarCallback: ClickCallback,
        calendarProvider: CalendarProvider,
        monthRes: MonthResProvider,
        dayRes: DayResProvider,
        parent: ViewGroup
    ): MonthViewHolder {
        // The library's month layout is inflated with attachToRoot set to false, because the
        // RecyclerView attaches each holder's view itself.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.scrollcalendar_month, parent, false)
        return MonthViewHolder(view, calendarCallback, monthRes, dayRes, calendarProvider)
    }
}
