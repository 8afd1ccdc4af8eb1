/*
 * Bundles lists of screen names, CTA, form and top-navigation events, where top-navigation entries
 * reuse the CtaEvent shape.
 */
package com.dalrobex.network.analytics.model

data class AnalyticsEvents(
    val screen_names: List<ScreenName>,
    val cta_events: List<CtaEvent>,
    val form_events: List<FormEvent>,
    val top_navigation_events: List<CtaEvent>
)
