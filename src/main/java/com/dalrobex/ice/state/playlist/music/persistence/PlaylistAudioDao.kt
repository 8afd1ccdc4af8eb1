/*
 * Room queries over audio_tracks and audio_albums; the observe methods emit the full table again
 * on each change, while the suspend ones read or write once.
 */
package com.dalrobex.ice.state.playlist.music.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface PlaylistAudioDao {

    @Query("SELECT * FROM audio_tracks")
    suspend fun getAllTracks(): List<EntityTrack>

    @Query("SELECT * FROM audio_albums")
    suspend fun getAllAlbums(): List<EntityAlbum>

    @Query("SELECT * FROM audio_tracks")
    fun observeAllTracks(): Flow<List<EntityTrack>>

    @Query("SELECT * FROM audio_albums")
    fun observeAllAlbums(): Flow<List<EntityAlbum>>

    @Query("SELECT COUNT(*) FROM audio_tracks WHERE uri = :uri")
    suspend fun racksCount(uri: String): Int

    /**
     * REPLACE means a track already stored under the same URI is overwritten, taking the new album
     * URI.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(movie: List<EntityTrack>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(movie: EntityAlbum)

    @Query("DELETE FROM audio_tracks WHERE uri IN (:uris)")
    suspend fun remove(uris: Collection<String>)

    /**
     * Removes every album whose URI no track row refers to; with tracks only in album a, albums a
     * and b leave just a.
     */
    @Query("DELETE FROM audio_albums WHERE uri NOT IN (SELECT DISTINCT albumUri FROM audio_tracks)")
    suspend fun deleteAlbumsWithoutAudio()

    @Query("SELECT * FROM audio_tracks WHERE albumUri = :albumUri")
    suspend fun getTracksByAlbumUri(albumUri: String): List<EntityTrack>

    @Query("DELETE FROM audio_tracks WHERE albumUri = :albumUri")
    suspend fun deleteTracksByAlbumUri(albumUri: String)

    @Query("DELETE FROM audio_albums WHERE uri = :uri")
    suspend fun deleteAlbumByUri(uri: String)

    @Query("DELETE FROM audio_tracks WHERE uri = :uri")
    suspend fun delete(uri: String)

    /**
     * Empties the tracks only; albums left without tracks go with deleteAlbumsWithoutAudio.
     */
    @Query("DELETE FROM audio_tracks")
    suspend fun clear()

    /**
     * Room runs both deletes in one transaction, so the album and its tracks go together or not at
     * all.
     */
    @Transaction
    suspend fun deleteUnavailableAlbumAndTracks(albumUri: String) {
        deleteAlbumByUri(albumUri)
        deleteTracksByAlbumUri(albumUri)
    }

}
