/*
 * Serializable pair of image strings, either of which may be null.
 */
package com.dalrobex.ice.utils.data

import kotlinx.serialization.Serializable

@Serializable
data class Images(
    val thumbnail: String?,
    val poster: String?
)
