/*
 * Builds a vertical lazy grid with an optional full-width header followed by one cell per element
 * of data, each drawn by listItemContent. By default, columns are adaptive cells of
 * IceContentSizes.Grid.width, and spacing and padding are SpacerDefaults.Component.xLarge.
 */
package com.dalrobex.ice.utils.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dalrobex.userinterface.compose.defaults.SpacerDefaults

@Composable
internal fun <T> IceLazyVerticalGridView(
    modifier: Modifier = Modifier,
    data: List<T>,
    cells: GridCells = GridCells.Adaptive(IceContentSizes.Grid.width),
    listItemContent: @Composable (T) -> Unit,
    header: (@Composable LazyGridItemScope.() -> Unit)? = null,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(SpacerDefaults.Component.xLarge),
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(SpacerDefaults.Component.xLarge),
    contentPadding: PaddingValues = PaddingValues(SpacerDefaults.Component.xLarge)
) {
    LazyVerticalGrid(
        columns = cells,
        modifier = modifier,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement
    ) {
        // The header spans the whole row
        if (header != null) {
            // maxLineSpan is the number of columns in the current line, so if three adaptive
            // columns fit, this item takes all three.
            item(span = { GridItemSpan(maxLineSpan) }, content = header)
        }
        // Elements appear in list order after the header, and an empty list leaves only the header
        // or nothing at all.
        items(data) { item -> listItemContent(item) }
    }
}
