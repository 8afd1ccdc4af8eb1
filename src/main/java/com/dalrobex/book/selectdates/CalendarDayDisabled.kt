package com.dalrobex.book.selectdates

import com.dalrobex.book.promotionalcode.model.AppliedPromoCode
import java.util.Calendar
import java.util.Locale

/**
 * The calendars' per-day predicate (year, 0-based month, day) -> disabled. A day is disabled when
 * it lies before today or more than maximumDaysAfterToday days after it, or, with a promo code
 * applied, when none of the code's offers matching the given airports lets travel start on it: an
 * offer's travel dates (open where null) must hold the day, and its weekdays (three-letter
 * English names such as "MON"; empty means every day) must list it.
 */
fun isCalendarDayDisabled(
    appliedPromoCode: AppliedPromoCode?,
    fromAirportCode: String?,
    toAirportCode: String?,
    maximumDaysAfterToday: Int
): (Int, Int, Int) -> Boolean {
    val offers = appliedPromoCode?.findMatchingOffers(fromAirportCode, toAirportCode)
    return { year, month, day ->
        val date = Calendar.getInstance().apply {
            clear()
            set(year, month, day)
        }
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val last = (today.clone() as Calendar).apply {
            if (maximumDaysAfterToday != Int.MAX_VALUE) add(Calendar.DATE, maximumDaysAfterToday)
        }
        val outOfRange = date.before(today) ||
            (maximumDaysAfterToday != Int.MAX_VALUE && date.after(last))
        outOfRange || (offers != null && offers.none { offer ->
            val weekday = date.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.ENGLISH)
            (offer.travelDateFrom == null || !date.before(startOfDay(offer.travelDateFrom))) &&
                (offer.travelDateTo == null || !date.after(offer.travelDateTo)) &&
                (offer.daysOfWeekAllowed.isEmpty() ||
                    offer.daysOfWeekAllowed.any { it.equals(weekday, ignoreCase = true) })
        })
    }
}

private fun startOfDay(calendar: Calendar): Calendar = Calendar.getInstance().apply {
    clear()
    set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
}
