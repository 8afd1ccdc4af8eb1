/*
 * Starts screen, event and error-event builders. Builders looked up by id are nullable, so callers
 * must handle null. Builders made from a name or error fields are non-null. The companion holds
 * shared parameter keys for booking reference, booking source, creation date, cabin class and a
 * test flag.
 */
package com.dalrobex.base.analytics

interface AnalyticsHelper {
    fun screenName(name: String): AnalyticsScreenBuilder
    /**
     * appendToScreenName defaults to null, so callers may pass only the id.
     */
    fun screenId(id: String, appendToScreenName: String? = null): AnalyticsScreenBuilder?

    fun event(id: String): AnalyticsEventBuilder?
    fun event(name: String, attributes: Map<String, String>): AnalyticsEventBuilder
    fun errorEvent(errorType: String, errorCode: String, errorMessage: String): AnalyticsErrorEventBuilder
    fun eventWithAttributes(name: String, attributes: Map<String, Attribute>): AnalyticsEventBuilder
    fun eventIdWithAttributes(id: String, attributes: Map<String, Attribute>): AnalyticsEventBuilder?
    fun ctaEventId(id: String): AnalyticsEventBuilder?

    fun formInteractionEventId(id: String): AnalyticsEventBuilder?

    companion object {
        // The value differs from the "PNR" key that the pnr extension uses.
        const val PARAM_PNR = "booking_reference"
        const val PARAM_PNR_BOOKING_SOURCE = "pnr_booking_source"
        const val PARAM_PNR_CREATION_DATE = "pnr_creation_date"
        const val PARAM_GTM_TEST = "gtm_test"
        const val PARAM_CABIN_CLASS = "class_of_travel"
    }
}
