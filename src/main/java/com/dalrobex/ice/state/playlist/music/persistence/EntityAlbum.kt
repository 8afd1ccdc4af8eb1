/*
 * Maps an Album to and from the Room row stored in audio_albums, keyed by album URI. Each of the
 * two extension properties builds a new object field by field, handing the nested text and image
 * fields to the toEntity and fromEntity conversions of EntityLangContent and EntityImages.
 */
package com.dalrobex.ice.state.playlist.music.persistence

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dalrobex.ice.state.audio.albums.Album
import com.dalrobex.ice.utils.persistence.EntityImages
import com.dalrobex.ice.utils.persistence.EntityLangContent
import com.dalrobex.ice.utils.persistence.fromEntity
import com.dalrobex.ice.utils.persistence.toEntity

@Entity(
    tableName = "audio_albums",
)
data class EntityAlbum(
    @PrimaryKey val uri: String,
    @Embedded(prefix = "title_") val title: EntityLangContent,
    @Embedded(prefix = "artist_") val artist: EntityLangContent,
    @Embedded(prefix = "description_") val description: EntityLangContent,
    @Embedded(prefix = "genre_") val genre: EntityLangContent,
    @Embedded(prefix = "images_") val images: EntityImages,
)

internal val Album.toEntity: EntityAlbum
    get() {
        return EntityAlbum(
            uri = uri,
            title = title.toEntity,
            artist = artist.toEntity,
            description = description.toEntity,
            genre = genre.toEntity,
            images = images.toEntity
        )
    }

internal val EntityAlbum.fromEntity: Album
    get() {
        return Album(
            uri = uri,
            title = title.fromEntity,
            artist = artist.fromEntity,
            description = description.fromEntity,
            genre = genre.fromEntity,
            images = images.fromEntity
        )
    }
