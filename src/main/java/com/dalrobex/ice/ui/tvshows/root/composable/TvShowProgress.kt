/*
 * Shows a loading placeholder for one TV show category row: a header built from the loading row,
 * then a fixed-height horizontal strip of skeleton cards. Clicking the header still sends a
 * category action through the caller's callback while the row loads. A preview renders it inside
 * the theme with sample data.
 */
package com.dalrobex.ice.ui.tvshows.root.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.dalrobex.ice.ui.components.IceContentHeader
import com.dalrobex.ice.ui.tvshows.root.TvShowsRootAction
import com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

/**
 * Accepts only the Loading row variant; the caller picks which row state to render and handles
 * every emitted action.
 */
@Composable
internal fun TvShowProgress(
    item: TvShowsRootViewModel.TvShowsState.Row.Loading,
    onAction: (TvShowsRootAction) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        IceContentHeader(
            row = item,
        ) {
            // The header's trailing lambda is its click handler, which emits OnCategoryClicked
            // carrying this row's categoryId.
            onAction(
                TvShowsRootAction.OnCategoryClicked(item.categoryId),
            )
        }
        // Height comes from TvShowsRootSizes.Normal, and user scrolling is disabled, so the
        // skeletons stay fixed in place.
        LazyRow(
            modifier = Modifier.height(
                height = TvShowsRootSizes.Normal.height,
            ),
            contentPadding = PaddingValues(
                start = SpacerDefaults.Size.medium,
            ),
            horizontalArrangement = Arrangement.spacedBy(
                space = PaddingDefaults.Size.large,
            ),
            verticalAlignment = Alignment.CenterVertically,
            userScrollEnabled = false,
        ) {
            // Fixed number of skeleton placeholders while the row loads
            items(count = 5) {
                TvShowSkeleton()
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
internal fun Preview_TvShowProgress() {
    // Sample row has an empty subtitle, and actions are ignored.
    EmiratesTheme {
        TvShowProgress(
            item = TvShowsRootViewModel.TvShowsState.Row.Loading(
                title = "Loading...",
                subtitle = "",
                categoryId = "1",
            ),
            onAction = {},
        )
    }
}
