/*
 * Generic wrapper for a response whose items sit in a list under the result_set JSON key.
 */
package com.dalrobex.ice.thales.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ThalesResponse<T>(
    @SerialName("result_set")
    val resultSet: List<T>
)
