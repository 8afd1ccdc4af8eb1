/*
 * Decodes an album record from JSON and turns it into a PlaylistMedia through the albumPlaylist
 * extension property. The data class only holds the decoded values, and the extension reads its id
 * and content type each time it is accessed.
 */
package com.dalrobex.ice.thales.models

import com.dalrobex.ice.state.playlist.PlaylistMedia
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, contentType and the fixed "album" extra are carried; global and parent URIs stay null.
 */
val ThalesAlbumPlaylist.albumPlaylist: PlaylistMedia
    get() = PlaylistMedia(
        uri = aodId.toString(),
        globalUri = null,
        contentType = contentType,
        parentMediaUri = null,
        extraUri = "album"
    )

@Serializable
data class ThalesAlbumPlaylist(
    @SerialName("aod_id")
    val aodId: Int,
    @SerialName("artist_name")
    val artistName: String,
    @SerialName("channel_id")
    val channelId: String,
    val classical: Int,
    val compilation: Int,
    val conductor: String,
    @SerialName("content_type")
    val contentType: String,
    val description: String,
    @SerialName("description_short")
    val descriptionShort: String,
    @SerialName("genre_text")
    val genreText: String,
    @SerialName("host_name")
    val hostName: String,
    @SerialName("number_tracks")
    val numberTracks: Int,
    val orchestra: String,
    @SerialName("poster_fullscreen")
    val posterFullscreen: String,
    @SerialName("poster_square_w216")
    val posterSquareW216: String,
    @SerialName("poster_square_w348")
    val posterSquareW348: String,
    @SerialName("poster_square_w480")
    val posterSquareW480: String,
    @SerialName("poster_square_w90")
    val posterSquareW90: String,
    @SerialName("release_date")
    val releaseDate: String,
    val runtime: Int,
    val title: String,
    @SerialName("title_short")
    val titleShort: String,
    val vocalist: String
)
