/*
 * Shows one loaded TV show category as a header above a horizontally scrolling row of show cells.
 * Header clicks and every cell forward their actions to the same onAction callback.
 */
package com.dalrobex.ice.ui.tvshows.root.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dalrobex.ice.ui.components.IceContentHeader
import com.dalrobex.ice.ui.tvshows.root.TvShowsRootAction
import com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel
import com.dalrobex.ice.utils.compose.ComposePagerSnapHelper
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults

/**
 * The parameter accepts only the Loaded variant of Row, so this composable has no branch for any
 * other row state.
 */
@Composable
internal fun TvShowCategory(
    row: TvShowsRootViewModel.TvShowsState.Row.Loaded,
    onAction: (TvShowsRootAction) -> Unit,
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // The header's click reports the row's categoryId, not any individual show.
    IceContentHeader(
        row = row,
        onClick = { onAction(TvShowsRootAction.OnCategoryClicked(row.categoryId)) },
    )

    val modifier = Modifier
        .height(TvShowsRootSizes.Normal.height)
    // The padding is horizontal only, so the first and last cells sit a medium inset from the
    // row's edges.
    val contentPadding = PaddingValues(
        start = SpacerDefaults.Size.medium,
        end = SpacerDefaults.Size.medium,
    )
    // spacedBy adds the large gap only between cells, not before the first cell or after the last.
    val horizontalArrangement = Arrangement.spacedBy(PaddingDefaults.Size.large)

    // The snap threshold and the row height come from the same TvShowsRootSizes.Normal entry, so changing
    // the cell size means changing both. The LazyRow is driven by the state this helper passes in.
    ComposePagerSnapHelper(
        threshold = TvShowsRootSizes.Normal.width,
        content = { state ->
            LazyRow(
                state = state,
                modifier = modifier,
                contentPadding = contentPadding,
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // No key is given, so items are tracked by position; an empty shows list leaves
                // only the header visible.
                items(row.shows) {
                    TvShowCell(
                        cell = it,
                        onAction = onAction,
                    )
                }
            }
        },
    )
}
