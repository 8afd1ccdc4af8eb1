package com.dalrobex.observability.dynatrace

/**
 * Thin seam over the Dynatrace Android SDK (`com.dynatrace.android.agent.Dynatrace`).
 */
interface DynatraceClient {

    /** Reports app-level session properties for the current visit. */
    fun reportSessionProperties(properties: Map<String, Any>)

    /** Reports request-scoped event properties. */
    fun reportRequestEvent(properties: Map<String, Any>)

    /** Reports an error event carrying [id] and the exception's message. */
    fun reportError(id: String, exception: Exception)

    /** Identifies the current visit with [userId]. */
    fun identifyUser(userId: String?)

    /** Ends the current visit. */
    fun endVisit()
}
