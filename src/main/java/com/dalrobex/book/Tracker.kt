/*
 * Sends search analytics through an AnalyticsHelper: the interaction event at most once while this
 * singleton lives, the action event on every call.
 */
package com.dalrobex.book

import com.dalrobex.base.analytics.AnalyticsHelper

object Tracker {

    private var isInteractionEventSentOnce = false

    fun trackNativeSearchInteraction(analyticsHelper: AnalyticsHelper) {
        if (!isInteractionEventSentOnce) {
            analyticsHelper.event("native-search-interaction")?.send()
            // This is set even if event() returned null, so that send is never retried.
            isInteractionEventSentOnce = true
        }
    }

    fun trackNativeSearchClickToAction(analyticsHelper: AnalyticsHelper) {
        analyticsHelper.event("native-search-action")?.send()
    }
}
