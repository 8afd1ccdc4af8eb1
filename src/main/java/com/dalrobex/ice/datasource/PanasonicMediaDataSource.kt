/*
 * Implements MediaDataSource over the callback-based MediaMetadata service by turning each request
 * into a suspending call that resumes once with a Result. Each success callback parses the JSON
 * with the model extension functions, writes what it found into the matching persistence store,
 * and only then resumes, so the stores are filled before the caller continues. Single-item getters
 * report an item that cannot be parsed as an IFEError with code "404", and service errors pass
 * through unchanged as failures. Calls built on suspendCancellableCoroutine pass cancellation on
 * to the request handle the service returns, while calls built on suspendCoroutine register no
 * handler.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.audio.albums.Album
import com.dalrobex.ice.state.audio.albums.AlbumPersistence
import com.dalrobex.ice.state.audio.albums.AlbumToTracksPersistence
import com.dalrobex.ice.state.audio.albums.album
import com.dalrobex.ice.state.audio.tracks.Track
import com.dalrobex.ice.state.audio.tracks.track
import com.dalrobex.ice.state.audio.tracks.TrackPersistence
import com.dalrobex.ice.state.categories.Category
import com.dalrobex.ice.state.categories.CategoryPersistence
import com.dalrobex.ice.state.categories.RootCategoryPersistence
import com.dalrobex.ice.state.categories.getCategory
import com.dalrobex.ice.state.games.Game
import com.dalrobex.ice.state.games.GamesPersistence
import com.dalrobex.ice.state.games.getGame
import com.dalrobex.ice.state.movies.Movie
import com.dalrobex.ice.state.movies.getMovie
import com.dalrobex.ice.state.movies.MoviesPersistence
import com.dalrobex.ice.state.remote.data.RemoteMedia
import com.dalrobex.ice.state.remote.data.getMedia
import com.dalrobex.ice.state.search.SearchResultMapper
import com.dalrobex.ice.state.search.SearchResults
import com.dalrobex.ice.state.tvshows.episode.Episode
import com.dalrobex.ice.state.tvshows.episode.getEpisode
import com.dalrobex.ice.state.tvshows.episode.EpisodePersistence
import com.dalrobex.ice.state.tvshows.tvshow.TvShow
import com.dalrobex.ice.state.tvshows.tvshow.TvShowToEpisodePersistence
import com.dalrobex.ice.state.tvshows.tvshow.TvShowsPersistence
import com.dalrobex.ice.state.tvshows.tvshow.getTvShow
import com.dalrobex.ice.utils.IFEError
import com.dalrobex.ice.utils.extensions.mapNonNull
import com.dalrobex.ice.utils.panasonic.service.MediaMetadata
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Scoped as a singleton, so injection points within the same component share one instance and the
 * same persistence stores.
 */
@Singleton
class PanasonicMediaDataSource @Inject constructor(
    internal val moviesPersistence: MoviesPersistence,
    internal val categoryPersistence: CategoryPersistence,
    private val rootCategoryPersistence: RootCategoryPersistence,
    internal val tvShowsPersistence: TvShowsPersistence,
    internal val episodePersistence: EpisodePersistence,
    private val tvShowToEpisodePersistence: TvShowToEpisodePersistence,
    internal val albumPersistence: AlbumPersistence,
    internal val musicTracksPersistence: TrackPersistence,
    private val albumTrackPersistence: AlbumToTracksPersistence,
    private val gamesPersistence: GamesPersistence,
    private val mediaMetadata: MediaMetadata,
    private val searchResultMapper: SearchResultMapper
) : MediaDataSource {
    /**
     * Fetches one item by URI and accepts it only if getMovie parses it into a Movie. A null parse
     * becomes a 404 failure rather than an exception.
     */
    override suspend fun getMovie(uri: String) = suspendCancellableCoroutine<Result<Movie>> { continuation ->
        val mediaRequest =
            mediaMetadata.getMediaMetadataByMediaUri(uri, { jsonObject ->
                val movie = jsonObject.getMovie()

                if (movie != null) {
                    // The cache key is the uri parsed from the response, not the uri argument, and
                    // the write happens before resuming so the movie is cached by the time the
                    // caller continues.
                    moviesPersistence.persist(movie.uri, movie)
                    continuation.resume(Result.success(movie))
                } else {
                    continuation.resume(Result.failure(IFEError("404", "movie doest not exist with media_uri=$uri")))
                }
            }, { error -> continuation.resume(Result.failure(error)) })

        // The request handle is nullable, and the safe call means a null handle leaves nothing to
        // cancel.
        continuation.invokeOnCancellation { mediaRequest?.cancel() }
    }

    /**
     * Drops entries that getMovie cannot parse and caches each remaining movie by its uri. With
     * suspendCoroutine, cancelling the caller does not cancel the service request, and the
     * coroutine resumes only through one of the two callbacks.
     */
    override suspend fun getMovies(categoryId: String, limit: String) =
        suspendCoroutine<Result<List<Movie>>> { continuation ->
            mediaMetadata.getMediaListByCategory(categoryId, "all", { response ->
                val movies = response.mapNonNull { it.getMovie() }

                for (movie in movies) {
                    moviesPersistence.persist(movie.uri, movie)
                }

                continuation.resume(Result.success(movies))
            }, { error -> continuation.resume(Result.failure(error)) })
        }

    /**
     * For example, parsed categories A("News", uris [x]), B("News", uris [y]) and C("Kids", uris
     * []) yield only [A]. C is removed for having no uris, and B is removed because A already
     * holds the title "News".
     */
    override suspend fun getRootCategories(rootName: String, type: String?) =
        suspendCancellableCoroutine<Result<List<Category>>> { continuation ->
            val rootCategoriesRequest = mediaMetadata.getCategoriesByRootCategory(rootName, "all", { response ->
                // Skip empty categories and keep only the first one per title
                val categories = response.mapNonNull { it.getCategory() }
                    .filter { it.uris.isNotEmpty() }
                    .distinctBy { it.title }

                for (category in categories) {
                    categoryPersistence.persist(category.id, category)
                }

                // The root index is written after every kept category, so each id it lists was
                // just persisted in this call. It keeps the filtered order, and an empty result
                // stores an empty list.
                rootCategoryPersistence.persist(rootName, categories.map { it.id })

                continuation.resume(Result.success(categories))
            }, { error -> continuation.resume(Result.failure(error)) })

            continuation.invokeOnCancellation { rootCategoriesRequest?.cancel() }
        }

    /**
     * The service returns every category, and this scans them for the first parsed one whose id
     * matches. A null response and a missing id both end in the same 404 failure, and only the
     * matched category is persisted.
     */
    override suspend fun getCategory(categoryId: String) =
        suspendCancellableCoroutine<Result<Category>> { continuation ->
            val categories = mediaMetadata.getCategories("all", { response ->
                val category = response?.mapNonNull { it.getCategory() }?.firstOrNull { it.id == categoryId }

                if (category != null) {
                    categoryPersistence.persist(category.id, category)
                    continuation.resume(Result.success(category))
                } else {
                    continuation.resume(Result.failure(IFEError("404", "category does not exist with id=$categoryId")))
                }
            }, { error -> continuation.resume(Result.failure(error)) })

            continuation.invokeOnCancellation { categories?.cancel() }
        }

    /**
     * Same flow as getMovie, except the JSON is parsed with getTvShow and the show is stored in
     * tvShowsPersistence under its own uri.
     */
    override suspend fun getTvShow(uri: String) = suspendCancellableCoroutine<Result<TvShow>> { continuation ->
        val tvShow = mediaMetadata.getMediaMetadataByMediaUri(uri, { jsonObject ->
            val show = jsonObject.getTvShow()

            if (show != null) {
                tvShowsPersistence.persist(show.uri, show)
                continuation.resume(Result.success(show))
            } else {
                continuation.resume(Result.failure(IFEError("404", "tv show does not exist with media_uri=$uri")))
            }
        }, { error -> continuation.resume(Result.failure(error)) })

        continuation.invokeOnCancellation { tvShow?.cancel() }
    }


    /**
     * Only category.id is sent to the service. Each show that parses is cached by its uri, and
     * shows that do not parse are silently dropped.
     */
    override suspend fun getTvShows(category: Category, limit: String) =
        suspendCoroutine<Result<List<TvShow>>>{ continuation ->
            mediaMetadata.getMediaListByCategory(category.id, "all", { response ->
                val tvShows = response.mapNonNull { it.getTvShow() }

                for (tvShow in tvShows) {
                    tvShowsPersistence.persist(tvShow.uri, tvShow)
                }

                continuation.resume(Result.success(tvShows))
            }, { error -> continuation.resume(Result.failure(error)) })
        }

    /**
     * The local val mediaMetadata shadows the injected field, which is why the request is started
     * through this.mediaMetadata. Inside invokeOnCancellation the name refers to the request
     * handle.
     */
    override suspend fun getEpisode(episodeUri: String) = suspendCancellableCoroutine<Result<Episode>> { continuation ->
        val mediaMetadata = this.mediaMetadata.getMediaMetadataByMediaUri(episodeUri, { jsonObject ->
            val episode = jsonObject.getEpisode()

            if (episode != null) {
                episodePersistence.persist(episode.uri, episode)
                continuation.resume(Result.success(episode))
            } else {
                continuation.resume(Result.failure(IFEError("404", "episode does not exist with media_uri=$episodeUri")))
            }
        }, { error -> continuation.resume(Result.failure(error)) })

        continuation.invokeOnCancellation { mediaMetadata?.cancel() }
    }

    /**
     * Walks the child array by index, so episodes keep the response order. Children that
     * getEpisode cannot parse are skipped in both lists, which keeps episodes and episodeUris
     * aligned position for position.
     */
    override suspend fun getEpisodesByShowUri(tvShowUri: String, extraUri: String?) =
        suspendCoroutine<Result<List<Episode>>> { continuation ->
            mediaMetadata.getChildMediaByParentUri(tvShowUri, "all", { response ->
                val episodes = mutableListOf<Episode>()
                val episodeUris = mutableListOf<String>()
                for (i in 0 until response.length()) {
                    val episode = response.getJSONObject(i).getEpisode()

                    if (episode != null) {
                        episodes.add(episode)
                        episodeUris.add(episode.uri)
                        episodePersistence.persist(episode.uri, episode)
                    }
                }

                // Written once, after every parsed episode has been persisted, so each URI in this
                // show-to-episode index has a matching stored episode. An empty child array stores
                // an empty list.
                tvShowToEpisodePersistence.persist(tvShowUri, episodeUris)

                continuation.resume(Result.success(episodes))
            }, { error -> continuation.resume(Result.failure(error)) })
        }

    /**
     * Parses through the album extension property; a null value becomes a 404 failure naming the
     * requested uri.
     */
    override suspend fun getAlbum(uri: String) = suspendCancellableCoroutine<Result<Album>> { continuation ->
            val request =  mediaMetadata.getMediaMetadataByMediaUri(uri, { jsonObject ->
                val album = jsonObject.album

                if (album != null) {
                    albumPersistence.persist(album.uri, album)
                    continuation.resume(Result.success(album))
                } else {
                    continuation.resume(Result.failure(IFEError("404", "album does not exist with media_uri=$uri")))
                }
            }, { error -> continuation.resume(Result.failure(error)) })

            continuation.invokeOnCancellation { request?.cancel() }
        }

    /**
     * Keeps only entries whose album property is non-null and caches each one by its uri. It
     * registers no cancellation handler, like the other suspendCoroutine calls.
     */
    override suspend fun getAlbumsByCategory(categoryId: String) =
        suspendCoroutine<Result<List<Album>>> { continuation ->
            mediaMetadata.getMediaListByCategory(categoryId, "all", { response ->
                val albums = response.mapNonNull { it.album }

                for (album in albums) {
                    albumPersistence.persist(album.uri, album)
                }

                continuation.resume(Result.success(albums))
            }, { error -> continuation.resume(Result.failure(error)) })
        }

    /**
     * Same index walk as getEpisodesByShowUri. Tracks are parsed with the track property, each one
     * is cached by its uri, and the tracks and trackUris lists stay aligned because both skip the
     * same null entries.
     */
    override suspend fun getTracksByAlbumUri(albumUri: String) =
        suspendCoroutine<Result<List<Track>>> { continuation ->
            mediaMetadata.getChildMediaByParentUri(albumUri, "all", { response ->
                val tracks = mutableListOf<Track>()
                val trackUris = mutableListOf<String>()
                for (i in 0 until response.length()) {
                    val track = response.getJSONObject(i).track

                    if (track != null) {
                        tracks.add(track)
                        trackUris.add(track.uri)
                        musicTracksPersistence.persist(track.uri, track)
                    }
                }

                // The album-to-track index is written after all tracks are stored and holds only
                // URIs of tracks that parsed.
                albumTrackPersistence.persist(albumUri, trackUris)

                continuation.resume(Result.success(tracks))
            }, { error -> continuation.resume(Result.failure(error)) })
        }

    /**
     * Single-track lookup, cached by the track's own uri; a null parse becomes a 404 failure.
     */
    override suspend fun getTrack(trackUri: String) = suspendCancellableCoroutine<Result<Track>> { continuation ->
        val request = mediaMetadata.getMediaMetadataByMediaUri(trackUri, { jsonObject ->
            val track = jsonObject.track

            if (track != null) {
                musicTracksPersistence.persist(track.uri, track)
                continuation.resume(Result.success(track))
            } else {
                continuation.resume(Result.failure(IFEError("404", "track does not exist with media_uri=$trackUri")))
            }
        }, { error -> continuation.resume(Result.failure(error)) })
        continuation.invokeOnCancellation { request?.cancel() }
    }

    /**
     * Unlike the other list calls, games are not stored one by one. The whole parsed list is
     * persisted under the categoryId that was requested.
     */
    override suspend fun getGamesByCategoryId(categoryId: String) =
        suspendCoroutine<Result<List<Game>>> { continuation ->
            mediaMetadata.getMediaListByCategory(categoryId, "all", { result ->
                val games = result.mapNonNull { it.getGame() }

                gamesPersistence.persist(categoryId, games)

                continuation.resume(Result.success(games))
            }, { error -> continuation.resume(Result.failure(error)) })
        }

    /**
     * Sends the query with fixed extra arguments and hands the raw result to searchResultMapper.
     * Nothing is persisted, and there is no 404 case, so any successful response resolves to
     * success.
     */
    override suspend fun getSearchResults(query: String) =
        suspendCoroutine<Result<SearchResults>> { continuation ->
            mediaMetadata.searchMediaMetadataByText(query, "all", null, "eng", false, { result ->
                val searchResults = searchResultMapper.map(result)

                continuation.resume(Result.success(searchResults))
            }, { error -> continuation.resume(Result.failure(error)) })
        }

    /**
     * Returns the URI itself, null included, as the image model.
     */
    override fun getImageModel(imageUri: String?): Any? = imageUri

    /**
     * Unlike the typed getters, there is no null check and no persistence: whatever getMedia
     * produces is wrapped as a success. Cancellation is still passed on to the request handle.
     */
    override suspend fun getMediaMetadata(mediaUri: String) = suspendCancellableCoroutine<Result<RemoteMedia>> { continuation ->
        val mediaMetadataRequest = mediaMetadata.getMediaMetadataByMediaUri(
            mediaUri,
            { jsonObject -> continuation.resume(Result.success(jsonObject.getMedia())) },
            { error -> continuation.resume(Result.failure(error)) }
        )

        continuation.invokeOnCancellation { mediaMetadataRequest?.cancel() }
    }
}
