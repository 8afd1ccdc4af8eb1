/*
 * Models an album record decoded from JSON with kotlinx.serialization and turns it into the app's
 * Album state object through the album extension property, which wraps the text fields with
 * langContent and builds Images from the small and large posters.
 */
package com.dalrobex.ice.thales.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.dalrobex.ice.state.audio.albums.Album
import com.dalrobex.ice.utils.data.Images
import com.dalrobex.ice.utils.data.langContent

/**
 * Snake_case JSON keys map to these properties through SerialName. Every property without a
 * default must appear in the input, nullable ones included, unless the Json instance is configured
 * otherwise; only parentId may be left out, and it then decodes to null.
 */
@Serializable
data class ThalesAlbum(
    @SerialName("album_tracks") val albumTracks: Int,
    @SerialName("aod_id") val aodId: Int,
    @SerialName("artist_name") val artistName: String,
    @SerialName("cms_id") val cmsId: String,
    @SerialName("genre_id") val genreId: Int?,
    @SerialName("genre_name") val genreName: String?,
    @SerialName("genre_text") val genreText: String?,
    @SerialName("poster_large") val posterLarge: String,
    @SerialName("poster_medium") val posterMedium: String,
    @SerialName("poster_small") val posterSmall: String,
    @SerialName("release_date") val releaseDate: String,
    @SerialName("row_num") val rowNum: Int?,
    val runtime: Int,
    val selected: Boolean?,
    val title: String,
    @SerialName("parent_id") val parentId: Int? = null,
    val description: String?
)

/**
 * Genre uses genreName when present and falls back to genreText; the numeric aodId becomes the
 * album uri.
 */
val ThalesAlbum.album: Album
    get() = Album(
        uri = aodId.toString(),
        title = title.langContent(),
        artist = artistName.langContent(),
        description = description.langContent(),
        genre = this.genreName?.langContent() ?: genreText.langContent(),
        images = Images(thumbnail = posterSmall, poster = posterLarge)
    )
