/*
 * Holds one movie record that kotlinx.serialization decodes from snake_case JSON keys, which the
 * @SerialName annotations map onto camelCase properties.
 */
package com.dalrobex.ice.thales.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings, only parentId may be missing from the input; every other key must be
 * present, though it may be null. Some names differ from their keys: posterPortraitW90 reads
 * poster_square_w90, year reads release_date, and duration reads runtime. vodId stays mutable
 * after decoding.
 */
@Serializable
data class ThalesMovie(
    @SerialName("cms_id") val cmsId: String,
    @SerialName("genre_id") val genreId: Int?,
    @SerialName("genre_name") val genreName: String?,
    @SerialName("poster_large") val posterLarge: String?,
    @SerialName("poster_small") val posterSmall: String?,
    @SerialName("poster_square_large") val posterSquareLarge: String?,
    @SerialName("poster_square_small") val posterSquareSmall: String?,
    @SerialName("poster_portrait_w414") val posterPortraitW414: String?,
    @SerialName("poster_square_w90") val posterPortraitW90: String?,

    val selected: Boolean?,
    val title: String,
    @SerialName("vod_id") var vodId: Int?,

    @SerialName("parent_id") val parentId: Int? = null,

    // Movie detail fields
    val description: String?,
    val director: String?,
    @SerialName("genre_text") val genreText: String?,
    @SerialName("mpaa_rating") val rating: String?,
    val cast: String?,
    @SerialName("release_date") val year: String?,
    @SerialName("runtime") val duration: Int?,
)
