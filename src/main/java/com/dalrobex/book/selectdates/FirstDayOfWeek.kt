package com.dalrobex.book.selectdates

import java.util.Calendar

/**
 * The server names the calendar's first weekday by its three-letter English name ("SUN", "MON",
 * ...), in any case; this gives the matching Calendar.SUNDAY..SATURDAY, and Calendar.SUNDAY for
 * a name it does not know.
 */
fun convertServerFirstDayToCalendarDay(firstDayOfWeek: String?): Int =
    when (firstDayOfWeek?.trim()?.uppercase()) {
        "MON" -> Calendar.MONDAY
        "TUE" -> Calendar.TUESDAY
        "WED" -> Calendar.WEDNESDAY
        "THU" -> Calendar.THURSDAY
        "FRI" -> Calendar.FRIDAY
        "SAT" -> Calendar.SATURDAY
        else -> Calendar.SUNDAY
    }
