/*
 * Supplies the day-of-week names for today, tomorrow and yesterday as strings.
 */
package com.dalrobex.flightstatus.searchresults

interface DaysProvider {
    fun getTodaysDayOfWeek(): String

    fun getTomorrowsDayOfWeek(): String

    fun getYesterdaysDayOfWeek(): String
}
