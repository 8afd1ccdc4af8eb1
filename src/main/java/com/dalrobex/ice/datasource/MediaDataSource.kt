/*
 * Contract for browsing media by category, by URI or by search query. Every lookup except
 * getImageModel is a suspend function returning a Kotlin Result, so callers unwrap success or
 * failure from that Result. getImageModel is synchronous and returns an untyped model for an image
 * URI that may be null.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.audio.albums.Album
import com.dalrobex.ice.state.audio.tracks.Track
import com.dalrobex.ice.state.categories.Category
import com.dalrobex.ice.state.games.Game
import com.dalrobex.ice.state.movies.Movie
import com.dalrobex.ice.state.remote.data.RemoteMedia
import com.dalrobex.ice.state.search.SearchResults
import com.dalrobex.ice.state.tvshows.episode.Episode
import com.dalrobex.ice.state.tvshows.tvshow.TvShow

@Suppress("TooManyFunctions")
interface MediaDataSource {

  suspend fun getRootCategories(rootName: String, type: String?): Result<List<Category>>

  /**
   * Omitting limit passes the string "-1". This default belongs to the interface, and Kotlin
   * forbids overriding functions from declaring their own defaults.
   */
  suspend fun getMovies(categoryId: String, limit: String = "-1"): Result<List<Movie>>

  suspend fun getMovie(uri: String): Result<Movie>

  suspend fun getTvShows(category: Category, limit: String = "-1"): Result<List<TvShow>>

  suspend fun getTvShow(uri: String): Result<TvShow>

  suspend fun getEpisodesByShowUri(tvShowUri: String, extraUri: String? = null): Result<List<Episode>>

  suspend fun getEpisode(episodeUri: String): Result<Episode>

  suspend fun getAlbum(uri: String): Result<Album>

  suspend fun getAlbumsByCategory(categoryId: String): Result<List<Album>>

  suspend fun getTracksByAlbumUri(albumUri: String): Result<List<Track>>

  suspend fun getTrack(trackUri: String): Result<Track>

  suspend fun getGamesByCategoryId(categoryId: String): Result<List<Game>>

  suspend fun getCategory(categoryId: String): Result<Category>

  suspend fun getMediaMetadata(mediaUri: String): Result<RemoteMedia>

  suspend fun getSearchResults(query: String): Result<SearchResults>

  fun getImageModel(imageUri: String?): Any?
}
