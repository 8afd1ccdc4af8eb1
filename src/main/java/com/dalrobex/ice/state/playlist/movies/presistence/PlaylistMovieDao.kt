/*
 * Room DAO for the playlist_movies table, with one-shot and observed reads, a row count by uri,
 * and deletes by one uri, by a uri collection or of all rows.
 */
package com.dalrobex.ice.state.playlist.movies.presistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface PlaylistMovieDao {

    /**
     * A row that conflicts on a key replaces the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(movie: EntityMovie)

    @Query("DELETE FROM playlist_movies WHERE uri=:uri")
    suspend fun delete(uri: String)

    @Query("DELETE FROM playlist_movies")
    suspend fun clear()

    @Query("SELECT * FROM playlist_movies")
    suspend fun getAll(): List<EntityMovie>

    /**
     * Emits again each time the table changes.
     */
    @Query("SELECT * FROM playlist_movies")
    fun observeAll(): Flow<List<EntityMovie>>

    @Transaction
    @Query("SELECT count(uri) FROM playlist_movies WHERE uri=:uri")
    suspend fun count(uri: String): Int

    @Transaction
    @Query("DELETE FROM playlist_movies WHERE uri IN (:uris)")
    suspend fun remove(uris: Collection<String>)
}
