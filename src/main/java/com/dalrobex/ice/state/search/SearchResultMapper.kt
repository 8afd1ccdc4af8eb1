/*
 * Turns a search-response JSON object into a SearchResults value holding five lists, one per
 * supported content type. map walks the "data" array once and routes each entry by its
 * "content_type" string to a list. In every branch it builds the entry's SearchMedia through the
 * same media_uri, title and parent chain, and drops entries whose uri or title cannot be read.
 * Entries of any other type are logged through Timber and skipped. Each list is then de-duplicated
 * by uri before being packed into SearchResults, and the mapper keeps no state between calls.
 */
package com.dalrobex.ice.state.search

import com.dalrobex.ice.utils.data.langContent
import com.dalrobex.ice.utils.extensions.parseDuration
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

/**
 * Has no fields and no state, so one injected instance can serve any number of map calls.
 */
class SearchResultMapper @Inject constructor() {
    /**
     * A null json, or one without a "data" array, yields SearchResults with all five lists empty.
     * A missing "content_type" on any entry, or an element of "data" that is not an object, makes
     * getString or getJSONObject throw JSONException, which ends the whole call with no partial
     * result.
     */
    fun map(json: JSONObject?) : SearchResults {
        // Typed so that SearchResults.movies and tvShows expose MovieSearchMedia and
        // TvShowSearchMedia directly; the remaining three lists hold the base SearchMedia type.
        val movies = mutableListOf<SearchMedia.MovieSearchMedia>()
        val tvSeries = mutableListOf<SearchMedia.TvShowSearchMedia>()
        // albums, tracks and tvEpisodes receive GenericSearchMedia, since their branches never
        // match the inner when's typed cases.
        val albums = mutableListOf<SearchMedia>()
        val tracks = mutableListOf<SearchMedia>()
        val tvEpisodes = mutableListOf<SearchMedia>()

        // Falling back to an empty JSONArray lets the loop run zero times instead of needing a
        // separate null path.
        val data = json?.optJSONArray("data") ?: JSONArray()
        // Entries are visited in array order, which is the order each list keeps before
        // de-duplication.
        for (resultIndex in 0 until data.length()) {
            val result = data.getJSONObject(resultIndex)
            // The outer when picks the destination list; the inner when in each branch reads the
            // same key again to pick the SearchMedia subtype, so an "album" entry reaches the else
            // branch and becomes GenericSearchMedia.
            when(result.getString("content_type")) {
                "album" -> {
                    // With a null fallback, optString returns null when "media_uri" is absent,
                    // which stops the ?.let chain. "parent_media_uri" below uses the one-argument
                    // optString and so becomes an empty string, not null, when absent. For
                    // example, an entry with media_uri "m1", a title object and no parent gives
                    // GenericSearchMedia with uri "m1", the langContent result as title, and
                    // parent "".
                    val media = result.optString("media_uri", null)
                    ?.let { uri ->
                            result.optJSONObject("title")?.langContent()?.let { title ->
                                val parent = result.optString("parent_media_uri")
                                when (result.getString("content_type")) {
                                    "tvseries" -> SearchMedia.TvShowSearchMedia(
                                        image = result.optJSONObject("images")?.optJSONObject("1_1")?.optString("src"),
                                        episodeCount = result.getInt("child_media_count"),
                                        uri = uri,
                                        title = title,
                                        parent = parent
                                    )

                                    "movie" -> SearchMedia.MovieSearchMedia(
                                        image = result.optJSONObject("images")?.optJSONObject("1_1")?.optString("src"),
                                        duration = result.optString("duration").parseDuration(),
                                        rating = result.optString("rating_description"),
                                        uri = uri,
                                        title = title,
                                        parent = parent
                                    )

                                    else -> SearchMedia.GenericSearchMedia(
                                        uri = uri,
                                        title = title,
                                        parent = parent
                                    )
                                }
                            }
                        }
                    // An entry with no media_uri, no "title" object, or whose langContent yields
                    // null, is dropped without any log.
                    if(media != null) {
                        albums.add(media)
                    }
                }
                "movie" -> {
                    // Here the inner when always takes its "movie" branch, so the cast to
                    // MovieSearchMedia holds. The result is null when media_uri or the title is
                    // missing, or langContent yields null.
                    val media = result.optString("media_uri", null)
                    ?.let { uri ->
                            result.optJSONObject("title")?.langContent()?.let { title ->
                                val parent = result.optString("parent_media_uri")
                                // "rating_description" falls back to an empty string when absent;
                                // parseDuration likewise receives an empty string when "duration"
                                // is missing, and what it returns then is up to that extension.
                                when (result.getString("content_type")) {
                                    "tvseries" -> SearchMedia.TvShowSearchMedia(
                                        image = result.optJSONObject("images")?.optJSONObject("1_1")?.optString("src"),
                                        episodeCount = result.getInt("child_media_count"),
                                        uri = uri,
                                        title = title,
                                        parent = parent
                                    )

                                    "movie" -> SearchMedia.MovieSearchMedia(
                                        image = result.optJSONObject("images")?.optJSONObject("1_1")?.optString("src"),
                                        duration = result.optString("duration").parseDuration(),
                                        rating = result.optString("rating_description"),
                                        uri = uri,
                                        title = title,
                                        parent = parent
                                    )

                                    else -> SearchMedia.GenericSearchMedia(
                                        uri = uri,
                                        title = title,
                                        parent = parent
                                    )
                                }
                            }
                        } as SearchMedia.MovieSearchMedia?
                    if(media != null) {
                        // The cast above is nullable, so a dropped movie arrives here as null and
                        // is skipped rather than failing the cast.
                        movies.add(media)
                    }
                }
                "tvseries" -> {
                    // In the typed branches, image is null when the entry has no "images" object
                    // or no "1_1" inside it; when "1_1" exists but lacks "src", optString gives an
                    // empty string instead.
                    val media = result.optString("media_uri", null)
                    ?.let { uri ->
                            result.optJSONObject("title")?.langContent()?.let { title ->
                                val parent = result.optString("parent_media_uri")
                                // Here the inner when always takes its "tvseries" branch, so the
                                // cast to TvShowSearchMedia holds. getInt throws JSONException
                                // when "child_media_count" is absent or not numeric, which aborts
                                // the whole map call rather than dropping just this entry.
                                when (result.getString("content_type")) {
                                    "tvseries" -> SearchMedia.TvShowSearchMedia(
                                        image = result.optJSONObject("images")?.optJSONObject("1_1")?.optString("src"),
                                        episodeCount = result.getInt("child_media_count"),
                                        uri = uri,
                                        title = title,
                                        parent = parent
                                    )

                                    "movie" -> SearchMedia.MovieSearchMedia(
                                        image = result.optJSONObject("images")?.optJSONObject("1_1")?.optString("src"),
                                        duration = result.optString("duration").parseDuration(),
                                        rating = result.optString("rating_description"),
                                        uri = uri,
                                        title = title,
                                        parent = parent
                                    )

                                    else -> SearchMedia.GenericSearchMedia(
                                        uri = uri,
                                        title = title,
                                        parent = parent
                                    )
                                }
                            }
                        } as SearchMedia.TvShowSearchMedia?
                    if(media != null) {
                        // As with movies, the nullable cast lets a dropped series pass as null and
                        // be skipped.
                        tvSeries.add(media)
                    }
                }
                "track" -> {
                    // As with albums, a track always becomes a GenericSearchMedia, with only uri,
                    // title and parent filled in.
                    val media = result.optString("media_uri", null)
                    ?.let { uri ->
                            result.optJSONObject("title")?.langContent()?.let { title ->
                                val parent = result.optString("parent_media_uri")
                                when (result.getString("content_type")) {
                                    "tvseries" -> SearchMedia.TvShowSearchMedia(
                                        image = result.optJSONObject("images")?.optJSONObject("1_1")?.optString("src"),
                                        episodeCount = result.getInt("child_media_count"),
                                        uri = uri,
                                        title = title,
                                        parent = parent
                                    )

                                    "movie" -> SearchMedia.MovieSearchMedia(
                                        image = result.optJSONObject("images")?.optJSONObject("1_1")?.optString("src"),
                                        duration = result.optString("duration").parseDuration(),
                                        rating = result.optString("rating_description"),
                                        uri = uri,
                                        title = title,
                                        parent = parent
                                    )

                                    else -> SearchMedia.GenericSearchMedia(
                                        uri = uri,
                                        title = title,
                                        parent = parent
                                    )
                                }
                            }
                        }
                    if(media != null) {
                        tracks.add(media)
                    }
                }
                "tvepisode" -> {
                    // Episodes likewise always become GenericSearchMedia; their "parent_media_uri"
                    // is carried as parent.
                    val media = result.optString("media_uri", null)
                    ?.let { uri ->
                            result.optJSONObject("title")?.langContent()?.let { title ->
                                val parent = result.optString("parent_media_uri")
                                when (result.getString("content_type")) {
                                    "tvseries" -> SearchMedia.TvShowSearchMedia(
                                        image = result.optJSONObject("images")?.optJSONObject("1_1")?.optString("src"),
                                        episodeCount = result.getInt("child_media_count"),
                                        uri = uri,
                                        title = title,
                                        parent = parent
                                    )

                                    "movie" -> SearchMedia.MovieSearchMedia(
                                        image = result.optJSONObject("images")?.optJSONObject("1_1")?.optString("src"),
                                        duration = result.optString("duration").parseDuration(),
                                        rating = result.optString("rating_description"),
                                        uri = uri,
                                        title = title,
                                        parent = parent
                                    )

                                    else -> SearchMedia.GenericSearchMedia(
                                        uri = uri,
                                        title = title,
                                        parent = parent
                                    )
                                }
                            }
                        }
                    // Duplicate uris are still added here; only the distinctBy pass at the end
                    // removes them, so entries with uris a, b, a end up as the list [a, b].
                    if(media != null) {
                        tvEpisodes.add(media)
                    }
                }
                else -> Timber.w("we currently do not support element of type ${result.getString("content_type")}")
            }
        }
        // keep only the first entry per uri in each list
        return SearchResults(
            movies = movies.distinctBy { it.uri },
            tvShows = tvSeries.distinctBy { it.uri },
            albums = albums.distinctBy { it.uri },
            episodes = tvEpisodes.distinctBy { it.uri },
            tracks = tracks.distinctBy { it.uri }
        )
    }
}
