/*
 * Decoded alert: info is required, while absent cta or contactUs fields decode as null.
 */
package com.dalrobex.network.services.mytrips.servermodel

import com.dalrobex.base.model.Cta
import kotlinx.serialization.Serializable

@Serializable
data class Alert(
    val info: String,
    val cta: Cta? = null,
    val contactUs: Cta? = null
)
