/*
 * Holds one search result decoded from snake_case JSON keys and exposes the raw content type only
 * as a lowercased media type.
 */
package com.dalrobex.ice.thales.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A nullable field with no default value still needs its key present in the JSON under the default
 * decoding settings.
 */
@Serializable
data class ThalesSearchResult(
    @SerialName("avod_id") val avodId: Int,
    @SerialName("cms_id") val cmsId: String,
    @SerialName("content_type") private val contentType: String,
    @SerialName("poster_mixed_w216") val posterMixedW216: String,
    @SerialName("selected") val selected: Boolean?,
    @SerialName("series_id") val seriesId: Int,
    @SerialName("title") val title: String,
    @SerialName("track_id") val trackId: Int,
    @SerialName("runtime") val duration: Int?,
    @SerialName("mpaa_rating") val rating: String?,
    @SerialName("number_episodes") val numberEpisodes: Int?,
) {
    /**
     * Lowercased once at construction, so "Movie" and "MOVIE" both become "movie". It is a body
     * property, so data class equality and copy ignore it.
     */
    val mediaType = contentType.lowercase()
}
