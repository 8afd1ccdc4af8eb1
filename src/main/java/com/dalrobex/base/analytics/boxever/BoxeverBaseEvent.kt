/*
 * Base for analytics events: subclasses fix the type, and callers supply language, currency and
 * page.
 */
package com.dalrobex.base.analytics.boxever

abstract class BoxeverBaseEvent(
        val type: String,
        val language: String,
        val currency: String,
        val page: String,
        val channel: String = DEFAULT_CHANNEL,
        val pos: String = DEFAULT_POS,
        var browser_id: String? = null
) {
    /**
     * Defaults used whenever a subclass passes no channel or pos.
     */
    companion object {
        private const val DEFAULT_CHANNEL = "MOBILE_APP"
        private const val DEFAULT_POS = "dalrobex.com/global"
    }
}
