/*
 * kotlinx.serialization model of a call-to-action event, mapping five string fields to JSON keys
 * of the same names.
 */
package com.dalrobex.network.analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is missing.
 */
@Serializable
data class CtaEvent(
    @SerialName("id")
    val id: String,
    @SerialName("type")
    val type: String,
    @SerialName("location")
    val location: String,
    @SerialName("title")
    val title: String,
    @SerialName("name")
    val name: String
)
