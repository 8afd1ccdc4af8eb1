package com.dalrobex.observability.capability

/** Signals that the application has started. */
interface ObservabilityStartup {

    /**
     * The Dynatrace adapter identifies the visit by device token here.
     */
    fun onApplicationStart()
}
