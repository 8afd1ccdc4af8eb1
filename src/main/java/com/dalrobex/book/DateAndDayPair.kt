package com.dalrobex.book

/**
 * Class that represents a date and the day of the week
 *
 * @property date The date string, usually in the format: "d MMMM"
 * @property day The day string, usually in the format: "EEEE"
 */
data class DateAndDayPair(val date: String, val day: String)
