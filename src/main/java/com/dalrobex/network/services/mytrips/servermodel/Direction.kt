/*
 * Serializable three-value enum; NOT_SPECIFIED is the value that is neither outbound nor inbound.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
enum class Direction {
    NOT_SPECIFIED, OUTBOUND, INBOUND
}
