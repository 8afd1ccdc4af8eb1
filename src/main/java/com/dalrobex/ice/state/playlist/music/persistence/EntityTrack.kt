/*
 * Stores one row per favourite track, linking its URI to the album it was added with.
 */
package com.dalrobex.ice.state.playlist.music.persistence

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "audio_tracks",
)
data class EntityTrack(
    @PrimaryKey val uri: String,
    @ColumnInfo(
        index = true
    ) val albumUri: String
)

internal fun newTrackEntity(trackUri: String, albumUri: String): EntityTrack {
    return EntityTrack(
        uri = trackUri,
        albumUri = albumUri
    )
}
