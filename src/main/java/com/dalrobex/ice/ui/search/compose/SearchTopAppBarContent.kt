package com.dalrobex.ice.ui.search.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.dalrobex.ice.ui.search.SearchAction
import com.dalrobex.ice.ui.search.SearchViewModel
import com.dalrobex.userinterface.compose.backArrow

/**
 * The search bar's title: the screen title the search state carries, on one line.
 */
@Composable
internal fun SearchTitle(state: SearchViewModel.SearchState) {
    Text(
        text = state.title,
        style = MaterialTheme.typography.h6,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * The search bar's back arrow; a tap sends OnBackClicked.
 */
@Composable
internal fun SearchNavigationIcon(onAction: (SearchAction) -> Unit) {
    backArrow(onBackPressed = { onAction(SearchAction.OnBackClicked) })
}
