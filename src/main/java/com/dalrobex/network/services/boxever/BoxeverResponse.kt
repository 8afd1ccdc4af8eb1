/*
 * Serializable reply with a status and a reference, either of which may be null.
 */
package com.dalrobex.network.services.boxever

import kotlinx.serialization.Serializable

@Serializable
data class BoxeverResponse(val status: String?, val ref: String?)
