package com.dalrobex.observability.capability

import com.dalrobex.observability.model.SessionAttributes

/** Reports app-level [SessionAttributes] when the session changes. */
interface SessionAttributesReporter {

    /**
     * The Dynatrace adapter reports a null tier as the string none.
     */
    fun onSessionChanged(attributes: SessionAttributes)
}
