/*
 * Flight record that kotlinx.serialization can encode and decode, in which operatedBy and date may
 * be null, and Route and Status must themselves be serializable.
 */
package com.dalrobex.home.model

import kotlinx.serialization.Serializable

@Serializable
data class FlightInfo(
    val tailfin: String,
    val number: String,
    val operatedBy: String?,
    val date: String?,
    val route: Route,
    val status: Status
)
