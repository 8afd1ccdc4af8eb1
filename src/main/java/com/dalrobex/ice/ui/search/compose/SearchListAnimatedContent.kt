/*
 * Fills the remaining column height of the search screen with either the result list, when
 * showResults is true, or the browse categories from the search state. Both branches take weight
 * 1f through the enclosing ColumnScope, and every user event is forwarded as a SearchAction
 * through onAction.
 */
package com.dalrobex.ice.ui.search.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalrobex.ice.ui.search.SearchAction
import com.dalrobex.ice.ui.search.SearchViewModel
import com.dalrobex.userinterface.state.State

/**
 * Displays the list of search results or SearchBrowseCategories
 */
class SearchListAnimatedContent(
    private val state: State<SearchViewModel.SearchResults>,
    private val onAction: (SearchAction) -> Unit,
    private val thisColumn: ColumnScope,
    private val input: SearchViewModel.SearchState,
) {

    @Composable
    operator fun invoke(
        animatedContent: AnimatedContentScope,
        showResults: Boolean,
    ) {
        if (showResults) {
            // Requires state to be State.Success whenever showResults is true; any other state
            // makes this cast throw.
            SearchList(
                searchResults = (state as State.Success).data,
                onAction = onAction,
                modifier = thisColumn.run { Modifier.weight(1f) }
            )
        } else {
            // The category callback is remembered on onAction, so it is rebuilt only when onAction
            // changes.
            SearchBrowseCategories(
                modifier = thisColumn.run { Modifier.weight(1f) },
                subtitle = input.subtitle,
                categories = input.categories,
                onCategoryClicked = remember(onAction) {
                    { category -> onAction(SearchAction.OnCategoryClicked(category)) }
                }
            )
        }
    }
}
