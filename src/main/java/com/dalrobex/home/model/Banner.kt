/*
 * Serializable banner data with a required image string; title and subtitle default to null when
 * absent.
 */
package com.dalrobex.home.model

import kotlinx.serialization.Serializable

@Serializable
data class Banner(
    val image: String,
    val title: String? = null,
    val subtitle: String? = null
)
