/*
 * Holds one record decoded from JSON by kotlinx.serialization, with snake_case keys mapped onto
 * camelCase properties; rating is read from the mpaa_rating key. Every property is nullable, so a
 * key sent as null decodes without error.
 */
package com.dalrobex.ice.thales.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under the default Json settings, a missing key is only tolerated for parentId, which defaults to
 * null. Every other property has no default, so its key must be present, even if its value is
 * null.
 */
@Serializable
data class ThalesTvShow(
    @SerialName("cms_id")
    val cmsId: String?,
    @SerialName("episode_id")
    val episodeId: Int?,
    @SerialName("episode_number")
    val episodeNumber: Int?,
    @SerialName("genre_id")
    val genreId: Int?,
    @SerialName("genre_name")
    val genreName: String?,
    @SerialName("number_episodes")
    val numberEpisodes: Int?,
    @SerialName("number_seasons")
    val numberSeasons: Int?,
    @SerialName("poster_large")
    val posterLarge: String?,
    @SerialName("poster_small")
    val posterSmall: String?,
    @SerialName("poster_square_large")
    val posterSquareLarge: String?,
    @SerialName("poster_square_small")
    val posterSquareSmall: String?,
    @SerialName("poster_portrait_w414")
    val posterPortraitW414: String?,
    @SerialName("row_num")
    val rowNum: Int?,
    @SerialName("season_id")
    val seasonId: Int?,
    @SerialName("selected")
    val selected: Boolean?,
    @SerialName("series_id")
    val seriesId: Int?,
    @SerialName("sort_title")
    val sortTitle: String?,
    @SerialName("title")
    val title: String?,
    @SerialName("parent_id")
    val parentId: Int? = null,
    @SerialName("description")
    val description: String?,
    @SerialName("genre_text")
    val genreText: String?,
    @SerialName("mpaa_rating")
    val rating: String?,
)
