/*
 * Merges a list of favorited media items into the local movie, episode and track playlists, then
 * works out which locally stored favorites to hand to the seat. onFavoritesSynced runs on the
 * injected IO dispatcher and sorts each item by its content type. It loads the matching movie,
 * episode, show, album or track through the repositories and persists it into the right playlist.
 * Along the way it records the remote URIs in one set and two nested maps. After the loop, those
 * records feed the three getUnsynced helpers, whose results go to the addFavorite…ToSeat calls in
 * the order movies, episodes, tracks.
 */
package com.dalrobex.ice.ui.playlist.sync

import com.dalrobex.ice.state.audio.albums.AlbumRepository
import com.dalrobex.ice.state.audio.tracks.TrackRepository
import com.dalrobex.ice.state.movies.MoviesRepository
import com.dalrobex.ice.state.playlist.PlaylistMedia
import com.dalrobex.ice.state.playlist.episodes.EpisodesPlaylistRepository
import com.dalrobex.ice.state.playlist.movies.MoviesPlaylistRepository
import com.dalrobex.ice.state.playlist.music.TracksPlaylistRepository
import com.dalrobex.ice.state.tvshows.episode.EpisodeRepository
import com.dalrobex.ice.state.tvshows.tvshow.TvShowsRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Keeps no state between calls: every collection it fills lives inside one onFavoritesSynced run,
 * so separate calls share nothing.
 */
class SyncFavoritesUseCase @Inject constructor(
    private val moviesPlaylistRepository: MoviesPlaylistRepository,
    private val episodesPlaylistRepository: EpisodesPlaylistRepository,
    private val tracksPlaylistRepository: TracksPlaylistRepository,
    private val episodeRepository: EpisodeRepository,
    private val tvShowsRepository: TvShowsRepository,
    private val albumRepository: AlbumRepository,
    private val trackRepository: TrackRepository,
    private val moviesRepository: MoviesRepository,
    @Named("ioDispatcher") private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Use [payload] to sync favorites in other playlists (following parent-children dependencies).
     */
    suspend fun onFavoritesSynced(payload: List<PlaylistMedia>): Unit = withContext(ioDispatcher) {
        // An empty payload returns before any repository is read, so nothing reaches the seat
        // either, not even local-only favorites.
        if (payload.isEmpty()) return@withContext
        // Movie URIs seen in the payload; duplicates collapse, and the set later marks which local
        // movies are already known remotely.
        val favoriteMoviesUris = mutableSetOf<String>()
        //map seasons of episode:show: [<tvShowUri : [<seasonUri, [episodeUris]>]>]
        val favoriteEpisodesUris = HashMap<String, HashMap<String, List<String>>>()
        //map tracks of album: [<albumUri, trackUris>]
        val favoriteTracksUris = HashMap<String, List<String>>()
        // Items are handled one at a time in payload order; each return@forEach below acts like
        // continue and moves to the next item, even from inside a try block.
        payload.forEach { item ->
            when (item.contentType) {

                "movies",
                "Movie",
                "movie",
                -> {
                    // A movie without optUri is skipped entirely, neither persisted nor recorded
                    // as remote.
                    val movieUri = item.optUri ?: return@forEach
                    //add movies to set to sync later
                    favoriteMoviesUris.add(movieUri)
                    //add into movie playlist
                    addMovies(movieUri)
                }

                "tvepisode",
                "tv",
                -> {
                    val episodeUri = item.optUri ?: return@forEach
                    // The episode is persisted first; if loading it or its show throws, the map
                    // update below is skipped too, so the episode is not counted as remote.
                    try {
                        //add the episode with its show into the episode playlist
                        addTvShows(episodeUri)

                        //record the episode's parent and extra uris for further sync
                        item.parentMediaUri?.let { seasonUri ->
                            item.extraUri?.let { tvShowUri ->
                                val seasonsMap = favoriteEpisodesUris.getOrPut(tvShowUri) {
                                    HashMap<String, List<String>>()
                                }
                                // Stored lists are read-only, so the episode is appended to a copy
                                // and the copy is written back; a season holding [e1] becomes [e1,
                                // e2] when e2 arrives.
                                val episodesList = seasonsMap.getOrPut(seasonUri) { listOf() }
                                val updatedList = episodesList.toMutableList().apply {
                                    add(episodeUri)
                                }
                                seasonsMap[seasonUri] = updatedList
                            }

                        }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown before the generic Throwable catch so a
                        // cancelled coroutine stops instead of being logged as a sync error.
                        throw e
                    } catch (t: Throwable) {
                        Timber.w(t, "error syncing tv show")
                    }
                }

                "CD",
                "Radio Podcast",
                -> {
                    // extraUri tells a whole album from a single track; it cannot equal both
                    // values, so an item takes at most one of the two paths below.
                    if (item.extraUri == "album") {
                        //favorited album itself
                        try {
                            // A missing album aborts this item through getOrThrow and the catch. A
                            // failed track lookup only becomes an empty list, so the album is
                            // still recorded and persisted with no tracks.
                            val albumUri = item.optUri ?: return@forEach
                            //load album
                            val album = albumRepository.getAlbum(albumUri).getOrThrow()
                            // load tracks
                            val trackUris = trackRepository.getTracksByAlbumUri(albumUri)
                                .getOrNull()?.map { it.uri } ?: listOf()
                            //add track uris to map
                            favoriteTracksUris[albumUri] = trackUris.toMutableList()
                            //add tracks into playlist
                            tracksPlaylistRepository.addToPersistence(trackUris, album)
                        } catch (e: Exception) {
                            Timber.e(e, "error syncing audio track")
                        }
                    }
                    // A track already listed under any album earlier in this payload is skipped,
                    // which depends on order. With [album A, track t of A], t is skipped. With
                    // [track t, album A], addToPersistence receives t twice, and A's map entry is
                    // overwritten with its full track list.
                    if (
                        item.extraUri == "track" &&
                        !favoriteTracksUris.values.any { it.contains(item.optUri) }
                    ) {
                        //favorited track itself
                        try {
                            // Unlike a failed album load, a missing optUri or parentMediaUri ends
                            // this item silently, without a log.
                            val trackUri = item.optUri ?: return@forEach
                            //load album
                            val albumUri = item.parentMediaUri ?: return@forEach
                            // The album must load before anything is recorded; if it fails, the
                            // catch logs it and the track is neither mapped nor persisted.
                            val album = albumRepository.getAlbum(albumUri).getOrThrow()
                            // add parent album to map
                            val trackUris = favoriteTracksUris.getOrPut(albumUri) {
                                listOf()
                            }.toMutableList().apply {
                                add(trackUri)
                            }
                            //add track to map
                            favoriteTracksUris[albumUri] = trackUris.toMutableList()
                            //add tracks into playlist
                            tracksPlaylistRepository.addToPersistence(listOf(trackUri), album)
                        } catch (e: Exception) {
                            Timber.e(e, "error syncing audio track")
                        }
                    }
                }

                "track" -> {
                    // Same steps as the single-track path above, but with no check against tracks
                    // already recorded from an album. A lone track item is mapped and persisted
                    // whenever both URIs are present and its album loads.
                    try {
                        val trackUri = item.optUri ?: return@forEach
                        //load album
                        val albumUri = item.parentMediaUri ?: return@forEach
                        val album = albumRepository.getAlbum(albumUri).getOrThrow()
                        // add parent album to map
                        val trackUris = favoriteTracksUris.getOrPut(albumUri) {
                            listOf()
                        }.toMutableList().apply {
                            add(trackUri)
                        }
                        //add track to map
                        favoriteTracksUris[albumUri] = trackUris.toMutableList()
                        //add tracks into playlist
                        tracksPlaylistRepository.addToPersistence(listOf(trackUri), album)
                    } catch (e: Exception) {
                        Timber.e(e, "error syncing audio track")
                    }
                }

                "TVSeries" -> try {
                    // Both parentMediaUri and extraUri are required; an item lacking either is
                    // dropped without a log.
                    val tvShowUri = item.parentMediaUri ?: return@forEach
                    val seasonUri = item.extraUri ?: return@forEach
                    val episodesUris =
                        episodeRepository.getEpisodesByShowUri(seasonUri, tvShowUri)
                            .getOrNull()
                            ?.map { it.uri }
                            .orEmpty()
                    val tvShow = tvShowsRepository.getTvShow(seasonUri).getOrThrow()
                    //add episodes into persistence
                    episodesPlaylistRepository.addToPersistence(episodesUris, tvShow)
                    //add episodes into episode:show:seat structure
                    val seasonsMap: HashMap<String, List<String>> = favoriteEpisodesUris
                        .getOrPut(seasonUri) {
                            HashMap()
                        }
                    seasonsMap[tvShowUri] = episodesUris.toMutableList()
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    Timber.w(t, "error syncing tv show")
                }

                else -> {} // Ignore unknown contentType
            }
        }

        //now differentiate local from remote:
        //first for movies:
        val unsynced = getUnsyncedMovies(remoteMovies = favoriteMoviesUris)
        // Runs only after the whole payload is processed, because the remote set is complete only
        // then; a local movie matching any payload URI is left out of what is sent.
        moviesPlaylistRepository.addFavoriteMoviesToSeat(movies = unsynced)
        //then for tvshows:
        val unsyncedEpisodes = getUnsyncedTvShows(remoteShows = favoriteEpisodesUris)
        episodesPlaylistRepository.addFavoriteEpisodesToSeat(episodes = unsyncedEpisodes)
        //then for tracks
        val unsyncedTracks = getUnsyncedTracks(remoteTracks = favoriteTracksUris)
        tracksPlaylistRepository.addFavoriteTracksToSeat(tracks = unsyncedTracks)
    }

    /**
     * Loads the episode to find its show's URI, then loads the show. Either failure throws out to
     * the caller's catch, and only on success is the single episode persisted under that show.
     */
    private suspend fun addTvShows(uri: String) {
        val episode = episodeRepository.getEpisode(uri).getOrThrow()
        //now check for show
        val show = tvShowsRepository.getTvShow(uri = episode.tvShowUri).getOrThrow()
        episodesPlaylistRepository.addToPersistence(episodes = listOf(element = uri), tvShow = show)
    }

    /**
     * Unlike addTvShows, a failed movie load is logged here rather than thrown. The caller has
     * already recorded the URI as remote, even when it could not be persisted.
     */
    private suspend fun addMovies(uri: String) {
        // now add movies to my movie playlist
        moviesRepository.getMovie(uri = uri).apply {
            getOrNull()?.also { movie ->
                moviesPlaylistRepository.addToPersistence(movie = movie)
            }
            exceptionOrNull()?.also { t ->
                Timber.w(t, "error syncing movie")
            }
        }
    }

    /**
     * Returns local playlist movies whose URI is absent from remoteMovies and that still load;
     * local [m1, m2, m3] with remote {m2}, where m3 fails to load, gives [m1], in persisted order.
     */
    private suspend fun getUnsyncedMovies(
        remoteMovies: Set<String>,
    ): List<String> {
        //load local playlist from persistence
        val local = moviesPlaylistRepository.getAllFromPersistence()
        val localUris = local.filter { !remoteMovies.contains(it.uri) }.map { it.uri }
        val result = mutableListOf<String>()
        //keep the local-only movies that can still be loaded
        localUris.forEach { uri ->
            moviesRepository.getMovie(uri = uri).getOrNull()?.also { movie ->
                result.add(movie.uri)
            }
        }
        return result
    }

    private suspend fun getUnsyncedTvShows(
        //map seasons of episode:show: [<tvShowUri : [<seasonUri, [episodeUris]>]>]
        remoteShows: HashMap<String, HashMap<String, List<String>>>,
    ): HashMap<String, HashMap<String, List<String>>> {
        val localEpisodeUris: Set<String> = episodesPlaylistRepository.getAll()
        // The subtraction removes every episode URI at the innermost level of the remote map,
        // whatever show or season key it sits under.
        val unsyncedEpisodeUri: Set<String> = localEpisodeUris - remoteShows.values
            .flatMap { it.values }
            .flatten()
            .toSet()
        val unsynced = mutableListOf<String>()
        // Each remaining URI is checked by loading the episode; load failures are swallowed so one
        // stale entry does not abort the sync.
        unsyncedEpisodeUri.forEach { uri ->
            try {
                val episode = episodeRepository.getEpisode(uri).getOrThrow()
                unsynced.add(episode.uri)
            } catch (e: Exception) {
                // episodes that can't be loaded are skipped
            }
        }

        //filtered map seasons of episode:show: [<tvShowUri : [<seasonUri, [episodeUris]>]>]
        // rebuild episodes map, filtering out unadded episodes,
        // then all seasons with no episodes
        // then all tvShows with no episodes
        val upToDateMap = remoteShows.mapValues { (_, seansonsEpisodes) ->
            seansonsEpisodes.mapValues { (_, seansonEpisodes) ->
                seansonEpisodes.filter {
                    unsynced.contains(it)
                }.toList()
            }.filter { (_, episodes) -> episodes.isNotEmpty() }
                .toMap(HashMap<String, List<String>>())
        }.filter { (_, episodes) -> episodes.isNotEmpty() }
            .toMap(HashMap<String, HashMap<String, List<String>>>())

        return upToDateMap
    }

    private suspend fun getUnsyncedTracks(
        remoteTracks: HashMap<String, List<String>>,
    ): HashMap<String, List<String>> {
        val localTrackUris = tracksPlaylistRepository.getAll()
        // The remote map is flattened across albums, so a track counts as remote whichever album
        // it was recorded under.
        val unsyncedTrackUris: Set<String> = localTrackUris - remoteTracks.values.flatten().toSet()
        // then make individual calls: then check which are added and update results
        val unsynced = mutableListOf<String>()
        // Keeps the URI reported by the loaded track rather than the input URI; tracks that fail
        // to load are dropped.
        unsyncedTrackUris.forEach { trackUri ->
            try {
                unsynced.add(trackRepository.getTrack(trackUri).getOrThrow().uri)
            } catch (e: Exception) {
                // tracks that can't be loaded are skipped
            }
        }
        val upToDateMap = remoteTracks.mapValues { (_, tracks) ->
            tracks.filter { trackUri ->
                unsynced.contains(trackUri)
            }.toList()
        }.filter { (_, tracks) -> tracks.isNotEmpty() }
            .toMap(HashMap<String, List<String>>())
        //filtered map tracks of album: [<albumUri, trackUris>]
        return upToDateMap
    }
}
