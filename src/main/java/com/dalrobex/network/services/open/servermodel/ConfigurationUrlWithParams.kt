/*
 * Serializable pairing of a URL with Parameters, whose metaData toList expands into pairs.
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class ConfigurationUrlWithParams(
    val url: String,
    val params: Parameters
)
