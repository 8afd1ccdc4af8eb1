package com.dalrobex.ice.ui.movies.root

import com.dalrobex.ice.state.movies.Movie

// True when every uri is matched by some movie; an empty uri list counts as matched.
private fun List<Movie>.hasAllWithUris(uris: List<String>) =
    uris.all { uri -> isNotEmpty() && any { movie -> movie.uri == uri } }

/**
 * False on an empty list, else true if any movie's mediaId equals categoryId.
 */
private fun List<Movie>.hasAllWithMediaId(categoryId: String) =
    isNotEmpty() && any { movie -> movie.mediaId == categoryId }
