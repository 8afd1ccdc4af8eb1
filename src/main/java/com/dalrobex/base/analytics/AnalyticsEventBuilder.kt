/*
 * Fluent event builder. Each setter returns the builder so calls chain. Plain string params and
 * typed Attribute params are added one at a time or as a map, and send ends the chain.
 */
package com.dalrobex.base.analytics

interface AnalyticsEventBuilder {
    fun name(name: String): AnalyticsEventBuilder

    fun type(type: String): AnalyticsEventBuilder

    fun location(location: String): AnalyticsEventBuilder

    fun title(title: String): AnalyticsEventBuilder

    fun param(param: Pair<String, String>): AnalyticsEventBuilder

    fun params(params: Map<String, String>): AnalyticsEventBuilder

    fun attributeParam(param: Pair<String, Attribute>): AnalyticsEventBuilder

    fun attributeParams(params: Map<String, Attribute>): AnalyticsEventBuilder

    fun send()
}
