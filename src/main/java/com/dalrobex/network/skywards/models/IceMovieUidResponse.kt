/*
 * Serializable wrapper that decodes a nested movie record from the "response" key, or null if
 * missing.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

@Serializable
data class IceMovieUidResponse(
    val response: IceMovieData? = null
)
