/*
 * Represents one search hit as a sealed hierarchy whose variants all share a uri, a LangContent
 * title and an optional parent uri.
 */
package com.dalrobex.ice.state.search

import com.dalrobex.ice.utils.data.LangContent
import kotlin.time.Duration

sealed interface SearchMedia {
    val uri: String
    val title: LangContent
    val parent: String?

    data class MovieSearchMedia(val image: String?, val rating: String?, val duration: Duration?, override val uri: String, override val title: LangContent, override val parent: String?) : SearchMedia
    /**
     * Movie and TV-show variants add an optional image. Movies also carry a rating and a duration,
     * while TV shows carry a required episode count.
     */
    data class TvShowSearchMedia(val image: String?, val episodeCount: Int, override val uri: String, override val title: LangContent, override val parent: String?) : SearchMedia
    data class GenericSearchMedia(override val uri: String, override val title: LangContent, override val parent: String?) : SearchMedia
}
