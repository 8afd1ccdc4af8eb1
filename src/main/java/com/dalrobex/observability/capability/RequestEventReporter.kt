package com.dalrobex.observability.capability

/** Reports a request correlation ID as a request event. */
interface RequestEventReporter {

    /**
     * The Dynatrace adapter sends this as a request event property.
     */
    fun reportCorrelationId(correlationId: String)
}
