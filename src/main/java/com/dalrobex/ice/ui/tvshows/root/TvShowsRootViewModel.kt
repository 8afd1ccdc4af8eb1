package com.dalrobex.ice.ui.tvshows.root

import com.dalrobex.ice.state.tvshows.tvshow.TvShow

/**
 * True when every uri matches some show; an empty uri list gives true.
 */
private fun List<TvShow>.hasAllWithUris(uris: List<String>): Boolean {
    return uris.all { any { item -> item.uri == it } }
}

// True when at least one show belongs to the given category
private fun List<TvShow>.hasAllWithMediaId(
    categoryId: String,
): Boolean {
    return firstOrNull {
        it.genreId == categoryId
    } != null
}
