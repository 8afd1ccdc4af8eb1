/*
 * Serializable wrapper for one URL; decoding fails when the url field is absent.
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class ConfigurationUrl(
    val url: String
)
