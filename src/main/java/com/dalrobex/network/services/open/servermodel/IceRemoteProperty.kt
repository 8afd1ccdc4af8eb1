/*
 * Serializable holder for a single Long skip duration in seconds.
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.Serializable

/**
 * The field has no default, so decoding fails if it is absent.
 */
@Serializable
data class IceRemoteProperty(
    val skipDurationInSeconds: Long
)
