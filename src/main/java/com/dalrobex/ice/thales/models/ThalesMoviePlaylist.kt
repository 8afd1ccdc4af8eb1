/*
 * Holds one movie entry of a playlist as decoded from JSON by kotlinx.serialization, with each
 * snake_case key mapped to a camelCase property through its SerialName annotation.
 */
package com.dalrobex.ice.thales.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default or a nullable type, so decoding fails if any listed key is missing or
 * holds null; imdbRating, previewAvailable, runtime and vodId are read as numbers, while complete,
 * position and progress stay strings.
 */
@Serializable
data class ThalesMoviePlaylist(
    val cast: String,
    @SerialName("cms_id")
    val cmsId: String,
    val complete: String,
    @SerialName("content_type")
    val contentType: String,
    val description: String,
    val director: String,
    @SerialName("genre_text")
    val genreText: String,
    @SerialName("imdb_rating")
    val imdbRating: Int,
    @SerialName("mpaa_rating")
    val mpaaRating: String,
    val position: String,
    @SerialName("poster_fullscreen")
    val posterFullscreen: String,
    @SerialName("poster_large")
    val posterLarge: String,
    @SerialName("poster_portrait_w216")
    val posterPortraitW216: String,
    @SerialName("poster_portrait_w414")
    val posterPortraitW414: String,
    @SerialName("poster_small")
    val posterSmall: String,
    @SerialName("poster_square_w348")
    val posterSquareW348: String,
    @SerialName("poster_square_w90")
    val posterSquareW90: String,
    @SerialName("preview_available")
    val previewAvailable: Int,
    val progress: String,
    @SerialName("release_date")
    val releaseDate: String,
    val runtime: Int,
    val title: String,
    @SerialName("vod_id")
    val vodId: Int
)
