/*
 * Serializable alert with a required title; the subtitle defaults to null when absent.
 */
package com.dalrobex.network.mytrips.models

import kotlinx.serialization.Serializable

@Serializable
data class Alert(
    val title : String,
    val subtitle: String? = null
)
