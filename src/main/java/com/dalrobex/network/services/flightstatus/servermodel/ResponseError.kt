/*
 * Holds an error code and message decoded from JSON, and both fields are required.
 */
package com.dalrobex.network.services.flightstatus.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class ResponseError(
    val errorCode: String,
    val errorMessage: String,
)
