/*
 * Keeps a TV-show episode playlist in the DAO: episode URIs are stored with their show's URI,
 * reads and flows return deduplicated sets of URIs or TvShow objects, and removing episodes also
 * drops any show left with none.
 */
package com.dalrobex.ice.state.playlist.episodes.persistence

import com.dalrobex.ice.state.tvshows.tvshow.TvShow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class EpisodesPlaylistPersistence @Inject constructor(
    private val dao: PlaylistEpisodesDao
) {
    suspend fun add(episodes: Collection<String>, tvShow: TvShow) {
        // Each new episode row takes tvShow.uri as its link to the show, and the show row is
        // inserted after them.
        dao.insert(episodes.map { toNewEpisode(it, tvShow.uri) })
        dao.insert(tvShow.toEntity)
    }

    suspend fun getAllTvShows() = dao.getAllTvShows().map { it.fromEntity }.toSet()

    suspend fun getAllEpisodes() = dao.getAllEpisodes().map { it.uri }.toSet()

    fun observeAllTvShow(): Flow<Set<TvShow>> {
        return dao.observeAllTvShows().map { listEpisodes -> listEpisodes.map { it.fromEntity }.toSet() }
    }

    fun observeAllEpisodes(): Flow<Set<String>> {
        return dao.observeAllEpisodes().map { listEpisodes -> listEpisodes.map { it.uri }.toSet() }
    }


    suspend fun contains(episodeUri: String): Boolean {
        // A count above zero means the URI is stored at least once.
        return dao.count(episodeUri) > 0
    }

    suspend fun removeEpisodes(episodeUris: Collection<String>) {
        dao.remove(episodeUris)
        // This runs after the removal, so a show whose last episode was just removed is deleted
        // too; in the reverse order it would stay.
        dao.deleteTVShowsWithoutEpisodes()
    }

    suspend fun deleteUnavailableTvShowAndEpisodes(tvShowUri: String) {
        dao.deleteUnavailableTvShowAndEpisodes(tvShowUri)
    }

    suspend fun getEpisodesByTvShowUri(tvShowUri: String): List<String> = dao.getEpisodesByTvShowUri(tvShowUri).map {
        it.uri
    }
}
