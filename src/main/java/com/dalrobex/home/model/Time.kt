/*
 * Serializable time pair with a required scheduled string and a nullable actual string.
 */
package com.dalrobex.home.model

import kotlinx.serialization.Serializable

@Serializable
data class Time(
    val scheduled: String,
    val actual: String?
)
