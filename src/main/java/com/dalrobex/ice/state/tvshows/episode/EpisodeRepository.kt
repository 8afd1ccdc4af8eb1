/*
 * Serves episodes cache-first, consulting the in-memory episode store and the show-to-episode URI
 * map before calling the media data source.
 */
package com.dalrobex.ice.state.tvshows.episode

import com.dalrobex.ice.datasource.MediaDataSource
import com.dalrobex.ice.state.tvshows.tvshow.TvShowToEpisodePersistence
import javax.inject.Inject

class EpisodeRepository @Inject constructor(
    private val episodePersistence: EpisodePersistence,
    private val tvShowToEpisodePersistence: TvShowToEpisodePersistence,
    private val mediaDataSource: MediaDataSource,
) {
    suspend fun getEpisode(episodeUri: String): Result<Episode> {
        return if (episodePersistence.contains(episodeUri)) {
            Result.success(episodePersistence.retrieve(episodeUri))
        } else {
            // On a cache miss the data source result is returned directly; nothing here stores it
            // in episodePersistence.
            mediaDataSource.getEpisode(episodeUri)
        }
    }

    /**
     * The cache is used only when the show's URI list is known and every listed episode is cached;
     * a partial hit refetches the whole show, passing extraUri through.
     */
    suspend fun getEpisodesByShowUri(tvShowUri: String, extraUri: String? = null): Result<List<Episode>> {
        return if (tvShowToEpisodePersistence.contains(tvShowUri)) {
            val episodesUris = tvShowToEpisodePersistence.retrieve(tvShowUri)
            if (episodePersistence.containsAll(episodesUris)) {
                Result.success(episodePersistence.getAll(episodesUris))
            } else {
                mediaDataSource.getEpisodesByShowUri(tvShowUri, extraUri)
            }
        } else mediaDataSource.getEpisodesByShowUri(tvShowUri, extraUri)
    }
}
