package com.dalrobex.observability.model

/**
 * Session-level attributes attached to telemetry events.
 *
 * @param isLoggedInMember  TRUE if a Skywards member is logged in.
 * @param skywardsTier      Tier string, or [TIER_NONE] for logged-out sessions.
 */
data class SessionAttributes(
    val isLoggedInMember: Boolean,
    val skywardsTier: String?
) {
    companion object {
        /** Tier value used for sessions without a logged-in member. */
        const val TIER_NONE = "none"

        @JvmStatic
        fun loggedOut(): SessionAttributes =
            SessionAttributes(isLoggedInMember = false, skywardsTier = TIER_NONE)
    }
}
