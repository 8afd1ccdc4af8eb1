/*
 * Response wrapper that maps the JSON key statements onto the mutable statementsDto property.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatementResponse (
    @SerialName("statements")
    var statementsDto: StatementsDto
)
