/*
 * Decoded dialog content: title and text are required, and a missing cta decodes as null.
 */
package com.dalrobex.network.services.mytrips.servermodel

import com.dalrobex.base.model.Cta
import kotlinx.serialization.Serializable

@Serializable
data class AlertDialog(
    val title: String,
    val text: String,
    val cta: Cta? = null
)
