/*
 * Keeps favourite episodes and their TV shows in step between a seat-pair data source and local
 * persistence. Add and remove call the data source first and touch persistence only when it
 * returns true, so a failed call leaves local storage unchanged. Reads and the observable flows
 * come from persistence alone. Deleting an unavailable show starts the remote removal in the
 * outside scope without waiting for it, then deletes locally.
 */
package com.dalrobex.ice.state.playlist.episodes

import com.dalrobex.ice.datasource.SeatPairDataSource
import com.dalrobex.ice.state.playlist.episodes.persistence.EpisodesPlaylistPersistence
import com.dalrobex.ice.state.tvshows.tvshow.TvShow

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class EpisodesPlaylistRepository @Inject constructor(
    private val persistence: EpisodesPlaylistPersistence,
    private val seatPairDataSource: SeatPairDataSource,
    private val externalScope: CoroutineScope,
) {
    val tvShows: Flow<Set<TvShow>> = persistence.observeAllTvShow()
    val episodes: Flow<Set<String>> = persistence.observeAllEpisodes()

    suspend fun add(show: TvShow, episodes: List<String>) {
        if (!seatPairDataSource.addFavoriteEpisodesToSeat(episodes, show.uri, show.uri)) return
        addToPersistence(episodes, show)
    }

    suspend fun getAll(): Set<String> {
        return persistence.getAllEpisodes()
    }

    suspend fun getAllParents(): Set<TvShow> {
        return persistence.getAllTvShows()
    }

    suspend fun contains(episode: String): Boolean {
        return persistence.contains(episode)
    }

    suspend fun remove(episode: String) {
        remove(listOf(episode))
    }

    suspend fun remove(episodes: List<String>) {
        if (!seatPairDataSource.removeFavoriteEpisodesFromSeat(episodes)) return
        persistence.removeEpisodes(episodes)
    }

    suspend fun deleteUnavailableTvShowAndEpisodes(tvShowUri: String) {
        // This runs in externalScope and is not awaited, and its result is ignored, so the local
        // delete below goes ahead whether or not the remote removal succeeds.
        externalScope.launch {
            val episodes = persistence.getEpisodesByTvShowUri(tvShowUri)
            if (episodes.isNotEmpty()) {
                seatPairDataSource.removeFavoriteEpisodesFromSeat(episodes)
            }
        }
        persistence.deleteUnavailableTvShowAndEpisodes(tvShowUri)
    }

    suspend fun addToPersistence(episodes: List<String>, tvShow: TvShow) {
        persistence.add(episodes, tvShow)
    }

    /**
     * Unlike add, this only updates the data source and writes nothing to persistence.
     */
    suspend fun addFavoriteEpisodesToSeat(episodes: Map<String, Map<String, List<String>>>): Boolean {
       return seatPairDataSource.addFavoriteEpisodesToSeat(episodes)
    }


}
