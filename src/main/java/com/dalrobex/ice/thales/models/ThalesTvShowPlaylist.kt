/*
 * Holds one TV show entry as a kotlinx.serialization record, mapping snake_case serialized keys
 * onto camelCase properties for identifiers, text, poster variants, season and episode numbers and
 * runtime.
 */
package com.dalrobex.ice.thales.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is non-null with no default, so decoding throws a SerializationException when a
 * key is missing or null; keys without SerialName, such as cast or runtime, use the property name.
 */
@Serializable
data class ThalesTvShowPlaylist(
    val cast: String,
    @SerialName("cms_id")
    val cmsId: String,
    @SerialName("content_type")
    val contentType: String,
    val description: String,
    @SerialName("description_brand")
    val descriptionBrand: String,
    @SerialName("episode_id")
    val episodeId: Int,
    @SerialName("imdb_rating")
    val imdbRating: Int,
    @SerialName("number_seasons")
    val numberSeasons: Int,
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
    val runtime: Int,
    @SerialName("season_id")
    val seasonId: Int,
    @SerialName("series_cms_id")
    val seriesCmsId: String,
    @SerialName("series_id")
    val seriesId: Int,
    val title: String
)
