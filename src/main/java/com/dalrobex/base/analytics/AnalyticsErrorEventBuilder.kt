/*
 * Builds an error event. Only param returns the builder for chaining, and send emits the event.
 */
package com.dalrobex.base.analytics

interface AnalyticsErrorEventBuilder {
    fun errorType(errorType: String)

    fun errorCode(errorCode: String)

    fun errorMessage(errorMessage: String)

    fun param(param: Pair<String, String>): AnalyticsErrorEventBuilder

    fun send()
}
