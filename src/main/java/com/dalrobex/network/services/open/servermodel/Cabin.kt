/*
 * Serializable cabin settings holding class names plus a mixed-support flag, which defaults to
 * false when its key is absent.
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Cabin(
    val classes: List<String>,
    @SerialName("mixedSupported")
    val isMixedSupported: Boolean? = false
)
