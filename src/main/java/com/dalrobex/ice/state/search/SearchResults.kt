/*
 * Holds the mapped search entries, split by content type into five lists.
 */
package com.dalrobex.ice.state.search

data class SearchResults(
    val movies: List<SearchMedia.MovieSearchMedia>,
    val tvShows: List<SearchMedia.TvShowSearchMedia>,
    val albums: List<SearchMedia>,
    val episodes: List<SearchMedia>,
    val tracks: List<SearchMedia>,
)
