/*
 * Contract for scheduling food-and-beverage caching at a given time, keyed by lastName and pnr.
 */
package com.dalrobex.base.utils

interface IPreCachingUtility {
    fun scheduleFoodAndBeverageCaching(scheduleAt: Long, lastName: String, pnr: String)
}
