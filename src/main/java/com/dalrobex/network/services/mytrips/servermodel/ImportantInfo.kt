/*
 * Holds a titled message decoded from JSON, where the key "text" fills message.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * screenEventId may be absent from the JSON; it then stays null.
 */
@Serializable
data class ImportantInfo(
    val title: String,
    @SerialName("text") val message: String,
    val screenEventId: String? = null
) : java.io.Serializable
