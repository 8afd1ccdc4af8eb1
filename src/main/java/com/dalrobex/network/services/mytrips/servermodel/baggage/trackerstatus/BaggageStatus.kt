/*
 * Lists the baggage states the server reports, decoded by exact constant name.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus

import kotlinx.serialization.Serializable

@Serializable
enum class BaggageStatus {
    NOTLOADED,
    ONBELT,
    LOADED,
    CONNECTING,
    CHECKEDIN,
    ARRIVED
}
