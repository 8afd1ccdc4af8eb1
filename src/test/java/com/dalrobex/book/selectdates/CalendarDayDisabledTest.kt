/*
 * Checks the predicate that isCalendarDayDisabled returns. The predicate takes a year, a
 * zero-based month and a day of month. Days are counted from the current clock, so the tests hold
 * on any run date. Without a promo code the predicate allows a window from today to a day limit.
 * With a promo code it allows only days that match one of the code's offers.
 */
package com.dalrobex.book.selectdates

import com.dalrobex.book.promotionalcode.model.AppliedPromoCode
import com.dalrobex.book.promotionalcode.model.DiscountedOffer
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CalendarDayDisabledTest {

    /**
     * Keeps the current time of day and moves only the date.
     */
    private fun daysFromToday(days: Int): Calendar =
        Calendar.getInstance().apply { add(Calendar.DATE, days) }

    /**
     * Unpacks a Calendar into the predicate's three arguments, passing Calendar.MONTH as it is,
     * zero-based.
     */
    private fun ((Int, Int, Int) -> Boolean).isDisabled(day: Calendar) =
        this(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])

    /**
     * Only the offers vary, and every other field of the code is fixed.
     */
    private fun promoCode(vararg offers: DiscountedOffer) = AppliedPromoCode(
        discountedOffers = offers.toList(),
        cugoDescription = "",
        oneWayEnabled = true,
        returnEnabled = true,
        multiCityEnabled = true,
        promoCode = "CODE",
        redemptionAllowed = false,
        redeemMilesSelected = false,
        flexEnabled = false,
        paxCountAllowed = "",
        maxLegs = null,
        prefillStations = emptySet(),
        promotionDetails = null,
        offerId = null,
    )

    private fun offer(
        from: List<String>? = null,
        until: Calendar? = null,
        weekdays: List<String> = emptyList(),
    ) = DiscountedOffer(from, null, null, until, false, false, weekdays, emptyList(), null, null)

    @Test
    fun daysBeforeTodayOrPastTheMaximumAreDisabled() {
        // With a limit of 30, today and day 30 are allowed and day 31 is not, so both ends of the
        // window count.
        val disabled = isCalendarDayDisabled(null, "DXB", "LHR", 30)

        assertTrue(disabled.isDisabled(daysFromToday(-1)))
        assertFalse(disabled.isDisabled(daysFromToday(0)))
        assertFalse(disabled.isDisabled(daysFromToday(30)))
        assertTrue(disabled.isDisabled(daysFromToday(31)))
    }

    @Test
    fun promoCodeLimitsDaysToItsMatchingOffers() {
        val inTenDays = daysFromToday(10)
        // The offer's weekday is the short English name upper-cased, such as MON, so it matches
        // the day ten days on.
        val weekday = inTenDays.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.ENGLISH)!!.uppercase()
        val code = promoCode(offer(from = listOf("DXB"), until = inTenDays, weekdays = listOf(weekday)))

        // Int.MAX_VALUE lifts the day limit, so only the offers decide.
        val fromDubai = isCalendarDayDisabled(code, "DXB", null, Int.MAX_VALUE)
        assertFalse(fromDubai.isDisabled(inTenDays))
        // a week earlier is the same weekday, a day earlier is not; a week later is past the offer
        assertFalse(fromDubai.isDisabled(daysFromToday(3)))
        assertTrue(fromDubai.isDisabled(daysFromToday(9)))
        assertTrue(fromDubai.isDisabled(daysFromToday(17)))

        // no offer departs from another airport, so every day is disabled there
        assertTrue(isCalendarDayDisabled(code, "BKK", null, Int.MAX_VALUE).isDisabled(inTenDays))
    }
}
