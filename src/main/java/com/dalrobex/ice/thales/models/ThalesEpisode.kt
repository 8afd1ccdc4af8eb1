/*
 * Holds one episode record decoded with kotlinx.serialization, where SerialName maps the
 * snake_case JSON keys onto Kotlin properties.
 */
package com.dalrobex.ice.thales.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings, cmsId, title and runtime must be present and non-null. Only the
 * three id fields may be absent. The other nullable fields must still appear in the input, even if
 * their value is null.
 */
@Serializable
data class ThalesEpisode(
    @SerialName("cms_id")
    val cmsId: String,
    val description: String?,
    @SerialName("episode_id")
    val episodeId: Int? = null,
    @SerialName("series_id")
    val seriesId: Int? = null,
    val title: String,
    @SerialName("parent_id")
    val parentId: Int? = null,
    @SerialName("poster_large")
    val posterLarge: String?,
    @SerialName("poster_small")
    val posterSmall: String?,
    @SerialName("poster_square_large")
    val posterSquareLarge: String?,
    @SerialName("poster_square_small")
    val posterSquareSmall: String?,
    val thumbnail: String?,
    val runtime: Int
)
