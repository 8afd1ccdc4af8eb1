/*
 * Holds one track's data as decoded by kotlinx.serialization, with each property read from the
 * snake_case JSON key named beside it.
 */
package com.dalrobex.ice.thales.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key except parent_id is required, so decoding fails if one is missing; parent_id becomes
 * null when absent.
 */
@Serializable
data class ThalesTrack(
    @SerialName("track_id") val trackId: Int,
    @SerialName("artist_name") val artistName: String,
    @SerialName("cms_id") val cmsId: String,
    @SerialName("duration") val duration: Int,
    @SerialName("title") val title: String,
    @SerialName("parent_id") val parentId: Int? = null,
    @SerialName("poster_square_w348") val posterLarge: String,
)
