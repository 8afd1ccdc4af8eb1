/*
 * Fluent screen-view builder. Each setter returns the builder, pnrMetadata attaches booking
 * metadata, and send emits the screen view.
 */
package com.dalrobex.base.analytics

interface AnalyticsScreenBuilder {
    fun screenClass(screenClass: String): AnalyticsScreenBuilder

    fun param(param: Pair<String, String>): AnalyticsScreenBuilder

    fun pnrMetadata(pnrMetaData: PnrMetadata): AnalyticsScreenBuilder

    fun send()
}
