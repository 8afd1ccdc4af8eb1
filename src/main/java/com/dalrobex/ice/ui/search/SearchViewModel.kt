/*
 * Defines the contract and data shapes for a search screen. The view model exposes one StateFlow
 * that pairs the screen setup (query, texts and category tiles) with a State wrapping the search
 * outcome. It accepts search input, screen-name sending and favorite toggles. An outcome is Empty,
 * NoResults with text, or Results holding a flat list of headers and typed items.
 */
package com.dalrobex.ice.ui.search

import com.dalrobex.ice.state.common.TabIndex
import com.dalrobex.userinterface.state.State
import kotlinx.coroutines.flow.StateFlow

interface SearchViewModel {
    /**
     * The setup and the outcome are emitted as one pair, so a collector gets a new value whenever
     * either half changes.
     */
    val state: StateFlow<Pair<SearchState, State<SearchResults>>>
    fun search(inputText: String)
    fun sendScreenName()
    /**
     * Items are matched by uri; only Movie carries the isFavorite and isAddingFavorite flags.
     */
    fun onToggleFavoriteClicked(uri: String)


    sealed class IceCategory {
        abstract val backgroundImage: Int
        abstract val title: String

        // The when is exhaustive over the sealed subclasses, so adding a category fails to compile
        // until it is mapped here. It returns an enum ordinal, for example Movies gives
        // TabIndex.Movies.ordinal, so reordering TabIndex changes every result.
        fun asTabIndex(): Int = when (this) {
            is Games -> TabIndex.Games.ordinal
            is Movies -> TabIndex.Movies.ordinal
            is Music -> TabIndex.Music.ordinal
            is RadioAndPodcasts -> TabIndex.RadioAndPodcasts.ordinal
            is TvShows -> TabIndex.TvShows.ordinal
        }

        data class Movies(
            override val title: String,
            override val backgroundImage: Int
        ) : IceCategory()

        data class Music(
            override val title: String,
            override val backgroundImage: Int
        ) : IceCategory()

        data class Games(
            override val title: String,
            override val backgroundImage: Int
        ) : IceCategory()

        data class TvShows(
            override val title: String,
            override val backgroundImage: Int
        ) : IceCategory()

        data class RadioAndPodcasts(
            override val title: String,
            override val backgroundImage: Int
        ) : IceCategory()
    }


    data class SearchState(
        val searchQuery: String,
        val placeholder: String,
        val title: String,
        val subtitle: String,
        val categories: List<IceCategory>
    )

    data class AddMovieToFavoriteState(
        val uri: String? = null,
        val isAddingFavorite: Boolean = false
    )

    sealed class SearchResults {
        data object Empty : SearchResults()

        /**
         * Header entries share this list with content items, so a renderer must branch on each
         * item's type.
         */
        data class Results(val items: List<Item>) : SearchResults() {


            sealed class Item {
                data class Header(val title: String) : Item()

                data class Movie(val uri: String, val title: String, var isFavorite: Boolean, val image: Any?, val description: String, val isAddingFavorite: Boolean = false) : Item()

                data class Track(val uri: String, val parentUri: String, val title: String) : Item()

                data class TvShow(val uri: String, val title: String, val image: Any?, val description: String) : Item()

                data class Album(val uri: String, val title: String) : Item()

                /**
                 * Unlike Track, an Episode may have a null parentUri.
                 */
                data class Episode(val uri: String, val title: String, val parentUri: String?) : Item()
            }
        }

        /**
         * Unlike Empty, this outcome carries text to display.
         */
        data class NoResults(val text: String) : SearchResults()
    }
}
