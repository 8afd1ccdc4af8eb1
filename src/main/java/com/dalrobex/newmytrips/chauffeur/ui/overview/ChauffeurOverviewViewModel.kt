package com.dalrobex.newmytrips.chauffeur.ui.overview

import com.dalrobex.base.analytics.AnalyticsEventBuilder

/**
 * Skips the key when value is null and returns the builder unchanged, so chains continue.
 */
private fun AnalyticsEventBuilder.notNullParam(key: String, value: String?): AnalyticsEventBuilder = value?.let {
    param(key to it)
} ?: this
