/*
 * Shows a movie category row while it loads: a header that already responds to clicks, then a
 * horizontal strip of placeholder cards sized like normal posters. The preview renders it in the
 * app theme with sample data and ignores every action.
 */
package com.dalrobex.ice.ui.movies.root.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.ui.tooling.preview.Preview
import com.dalrobex.ice.utils.compose.IceContentPlaceholder
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dalrobex.ice.ui.components.IceContentHeader
import com.dalrobex.ice.ui.movies.root.MoviesRootAction
import com.dalrobex.ice.ui.movies.root.MoviesRootViewModel
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

@Composable
internal fun MoviesRootProgressRow(
    row: MoviesRootViewModel.MoviesState.Row.Loading,
    onAction: (MoviesRootAction) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header clicks send OnCategoryClicked with this row's category id, so the category can be
        // opened before its items arrive.
        IceContentHeader(
            row = row
        ) { onAction(MoviesRootAction.OnCategoryClicked(row.categoryId)) }

        // Height and card width both come from MoviesRootSizes.Normal, so the strip has the same
        // dimensions as a normal poster row; user scrolling is turned off for the placeholders.
        LazyRow(
            modifier = Modifier.height(MoviesRootSizes.Normal.height),
            contentPadding = PaddingValues(start = SpacerDefaults.Size.medium),
            horizontalArrangement = Arrangement.spacedBy(PaddingDefaults.Size.large),
            verticalAlignment = Alignment.CenterVertically,
            userScrollEnabled = false
        ) {
            // Fixed number of placeholders shown while the row is loading
            items(5) {
                // Each placeholder fills the row's 157dp height at 105dp wide, so five cards span
                // 525dp plus four large gaps and the medium start padding.
                IceContentPlaceholder(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(MoviesRootSizes.Normal.width),
                )
            }
        }
    }
}

@Preview
@Composable
fun Preview_NormalMovieRow() {
    EmiratesTheme {
        // The empty trailing lambda drops all actions, and the subtitle is left empty.
        MoviesRootProgressRow(row = MoviesRootViewModel.MoviesState.Row.Loading(title = "Newest Releases", categoryId = "1", subtitle = "")) {

        }
    }
}
