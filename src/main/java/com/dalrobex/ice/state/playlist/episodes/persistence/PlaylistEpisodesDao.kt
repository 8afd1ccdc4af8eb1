/*
 * Room data-access interface for the episode playlist, covering the db_tv_show and db_episode
 * tables. It offers Flow reads that observe changes, one-shot suspend reads, inserts that replace
 * on conflict, and several deletes keyed by uri. Episodes point to their show through tv_show_uri,
 * and both the combined show-and-episodes delete and the orphan-show cleanup depend on that link.
 */
package com.dalrobex.ice.state.playlist.episodes.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface PlaylistEpisodesDao {
    @Query("SELECT * FROM db_tv_show")
    fun observeAllTvShows(): Flow<List<EntityTvShow>>

    @Query("SELECT * FROM db_tv_show")
    suspend fun getAllTvShows(): List<EntityTvShow>

    @Query("SELECT * FROM db_episode")
    fun observeAllEpisodes(): Flow<List<EntityEpisode>>

    @Query("SELECT * FROM db_episode")
    suspend fun getAllEpisodes(): List<EntityEpisode>

    /**
     * Counts episode rows with exactly this uri; a result of zero means the episode is not stored.
     */
    @Query("SELECT COUNT(*) FROM db_episode WHERE uri = :uri")
    suspend fun count(uri: String): Int

    /**
     * REPLACE makes an insert that conflicts with an existing row overwrite it instead of failing;
     * the list overload below does the same for each episode.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(movie: EntityTvShow)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(movie: List<EntityEpisode>)

    @Query("SELECT * FROM db_episode WHERE tv_show_uri = :tvShowUri")
    suspend fun getEpisodesByTvShowUri(tvShowUri: String): List<EntityEpisode>

    @Query("DELETE FROM db_episode WHERE tv_show_uri = :tvShowUri")
    suspend fun deleteEpisodesByTvShowUri(tvShowUri: String)

    @Query("DELETE FROM db_tv_show")
    suspend fun clear()

    @Query("DELETE FROM db_tv_show WHERE uri = :uri")
    suspend fun deleteTvShowByUri(uri: String)

    /**
     * Room runs both deletes in one transaction, so if the episode delete fails the show delete is
     * rolled back too.
     */
    @Transaction
    suspend fun deleteUnavailableTvShowAndEpisodes(tvShowUri: String) {
        deleteTvShowByUri(tvShowUri)
        deleteEpisodesByTvShowUri(tvShowUri)
    }

    /**
     * Deletes every episode whose uri is in the collection; uris with no stored row are simply
     * ignored.
     */
    @Query("DELETE FROM db_episode WHERE uri in (:uris)")
    suspend fun remove(uris: Collection<String>)

    @Query("DELETE FROM db_episode WHERE uri = :uri")
    suspend fun delete(uri: String)

    /**
     * Removes shows that no remaining episode references through tv_show_uri, such as after single
     * episodes were deleted; a show keeps its row while at least one episode points to it.
     */
    @Query("""
delete from db_tv_show
where db_tv_show.uri not in
(select distinct db_episode.tv_show_uri from db_episode )
""")
    suspend fun deleteTVShowsWithoutEpisodes()
}
