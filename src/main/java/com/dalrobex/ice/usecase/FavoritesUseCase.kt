/*
 * Keeps the movie, episode and track favorites playlists in step with user actions and
 * availability. Toggling a movie loads it first, then removes or adds it based on whether the
 * playlist already holds it, and logs an analytics event named with its English title. The cleanup
 * methods delete an unavailable show or album along with its children and turn any thrown error
 * into a failed Result.
 */
package com.dalrobex.ice.usecase

import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.ice.state.playlist.episodes.EpisodesPlaylistRepository
import com.dalrobex.ice.state.playlist.movies.MoviesPlaylistRepository
import com.dalrobex.ice.state.playlist.music.TracksPlaylistRepository
import com.dalrobex.ice.state.movies.MoviesRepository
import javax.inject.Inject

class FavoritesUseCase @Inject constructor(
    private val moviesRepository: MoviesRepository,
    private val moviesPlaylistRepository: MoviesPlaylistRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val episodesPlaylistRepository: EpisodesPlaylistRepository,
    private val tracksPlaylistRepository: TracksPlaylistRepository
) {

    suspend fun toggleFavoriteMovie(movieUri: String) {
        val result = moviesRepository.getMovie(movieUri)
        // If the lookup fails, nothing changes. The loaded movie is needed because add takes the
        // full object, while remove only needs the URI.
        if (result.isSuccess) {
            val movie = result.getOrThrow()
            if (moviesPlaylistRepository.contains(movieUri)) {
                analyticsHelper.event("ice-remove-movie-from-playlist")?.name(movie.title.eng)?.send()
                moviesPlaylistRepository.remove(movieUri)
            } else {
                analyticsHelper.event("ice-add-movie-to-playlist")?.name(movie.title.eng)?.send()
                moviesPlaylistRepository.add(movie)
            }
        } else {
            // Ignore error
        }
    }

    suspend fun removeUnavailableTvShow(uri: String) = try {
        episodesPlaylistRepository.deleteUnavailableTvShowAndEpisodes(uri)
        Result.success(Unit)
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun removeUnavailableAudio(uri: String) = try {
        tracksPlaylistRepository.deleteUnavailableAlbumAndTracks(uri)
        Result.success(Unit)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
