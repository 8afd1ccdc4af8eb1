/*
 * Renders one row of the search results list. It casts the entry at the given index to Item, picks
 * a composable by Item subtype, and wires that row's clicks to SearchAction events sent through
 * onAction. It then decides whether a divider is drawn below the row. Row content is read from
 * items, but divider placement is computed against results.items, so both lists must line up index
 * for index.
 */
package com.dalrobex.ice.ui.search.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalrobex.ice.ui.search.SearchAction
import com.dalrobex.ice.ui.search.SearchViewModel
import com.dalrobex.ice.ui.search.SearchViewModel.SearchResults.Results.Item
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.iceDividerColor

/**
 * Displays a search results item according to its type, followed by a divider
 */
class SearchListResultsItem(
    private val items: List<Any>,
    private val onAction: (SearchAction) -> Unit,
    private val results: SearchViewModel.SearchResults.Results,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Throws if the entry is not an Item; each Item subtype maps to one composable below.
        when (val item = items[index] as Item) {
            is SearchViewModel.SearchResults.Results.Item.Header -> Header(item)
            is SearchViewModel.SearchResults.Results.Item.Movie -> {
                // Each remembered callback is keyed on onAction and item, so a new lambda is made
                // only when either of them changes.
                MovieMedia(
                    item = item,
                    onClicked = remember(onAction, item) {
                        { onAction(SearchAction.OnMovieClicked(item.uri)) }
                    },
                    onToggleFavoriteClicked = remember(onAction, item) {
                        { onAction(SearchAction.OnToggleFavoriteMovieClicked(item.uri)) }
                    },
                )
            }
            is SearchViewModel.SearchResults.Results.Item.Album -> {
                GenericMedia(
                    title = item.title,
                    onClicked = remember(onAction, item) {
                        { onAction(SearchAction.OnAlbumClicked(item.uri)) }
                    }
                )
            }
            is SearchViewModel.SearchResults.Results.Item.Episode -> {
                // Episodes and tracks send item.parentUri in their click action, while movies,
                // albums and TV shows send item.uri.
                GenericMedia(
                    title = item.title,
                    onClicked = remember(onAction, item) {
                        { onAction(SearchAction.OnEpisodeClicked(item.parentUri)) }
                    }
                )
            }
            is SearchViewModel.SearchResults.Results.Item.Track -> {
                GenericMedia(
                    title = item.title,
                    onClicked = remember(onAction, item) {
                        { onAction(SearchAction.OnTrackClicked(item.parentUri)) }
                    }
                )
            }
            is SearchViewModel.SearchResults.Results.Item.TvShow -> {
                TvShowMedia(
                    item = item,
                    onClicked = remember(onAction, item) {
                        { onAction(SearchAction.OnTvShowClicked(item.uri)) }
                    }
                )
            }
        }
        // No divider follows the last entry of results.items.
        if (index < results.items.lastIndex) {
            // For entries Header, Movie, Movie, Header, Album: index 0 gets a full-width divider,
            // index 1 gets an inset one, index 2 gets none because a header follows, and index 4
            // gets none because it is last.
            if (!isItemHeader(index + 1, results)) {
                // A row judged a header gets an unpadded divider; any other row's divider is inset
                // by SpacerDefaults.Size.small on both sides.
                Divider(
                    modifier =
                        Modifier.then(if (isItemHeader(index, results)) Modifier
                        else
                            Modifier.padding(
                                horizontal = SpacerDefaults.Size.small
                            )),
                    color = MaterialTheme.colors.iceDividerColor,
                    thickness = 0.5.dp
                )
            }
        }
    }

}
