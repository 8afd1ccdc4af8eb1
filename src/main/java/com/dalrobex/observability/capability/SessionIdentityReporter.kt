package com.dalrobex.observability.capability

/** Attach or clear a user identity for the current session. */
interface SessionIdentityReporter {

    fun identifyUser(userId: String?)

    /**
     * In the Dynatrace adapter this ends the whole current visit.
     */
    fun clearUser()
}
