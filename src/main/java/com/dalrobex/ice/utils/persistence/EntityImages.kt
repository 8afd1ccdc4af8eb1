/*
 * Holds the optional thumbnail and poster image strings in a serializable form.
 */
package com.dalrobex.ice.utils.persistence

import kotlinx.serialization.Serializable

@Serializable
data class EntityImages(
    var thumbnail: String? = null,
    var poster: String? = null,
)
