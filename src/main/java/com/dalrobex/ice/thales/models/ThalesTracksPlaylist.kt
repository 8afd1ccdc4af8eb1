/*
 * Describes one track entry decoded with kotlinx.serialization, where @SerialName maps the
 * snake_case JSON keys onto the camelCase properties.
 */
package com.dalrobex.ice.thales.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is non-null and has no default, so decoding fails if any of the eleven keys is
 * missing or null.
 */
@Serializable
data class ThalesTracksPlaylist(
    @SerialName("album_title")
    val albumTitle: String,
    @SerialName("aod_id")
    val aodId: Int,
    @SerialName("artist_name")
    val artistName: String,
    @SerialName("cms_id")
    val cmsId: String,
    @SerialName("content_type")
    val contentType: String,
    val duration: Int,
    val filename: String,
    @SerialName("host_name")
    val hostName: String,
    @SerialName("release_date")
    val releaseDate: String,
    val title: String,
    @SerialName("track_id")
    val trackId: Int
)
