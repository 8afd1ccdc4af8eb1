/*
 * Serializable status with a nullable label, a required background color string and a code that
 * defaults to EMPTY.
 */
package com.dalrobex.home.model

import kotlinx.serialization.Serializable

@Serializable
data class Status(
    val label: String?,
    val statusCode: StatusCode = StatusCode.EMPTY,
    val backgroundColor: String
)
