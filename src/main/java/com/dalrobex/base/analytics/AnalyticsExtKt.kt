/*
 * Adds a booking reference to an event under the key "PNR".
 */
package com.dalrobex.base.analytics

fun AnalyticsEventBuilder.pnr(pnr: String) = this.param("PNR" to pnr)
