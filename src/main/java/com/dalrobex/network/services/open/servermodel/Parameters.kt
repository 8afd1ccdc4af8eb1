/*
 * Serializable model whose single metaData string is encoded by JsonAsStringSerializer, not
 * default handling.
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class Parameters(
    @Serializable(with = JsonAsStringSerializer::class)
    val metaData: String
)
