/*
 * Shows a search error as a padded column with a thick error-coloured bar down its left side,
 * holding a title, a body text and a tappable retry label. Tapping the label calls doSearch with
 * the searchText given at construction, so the retry runs that same query again. All three strings
 * come from the Error search state.
 */
package com.dalrobex.mytrips.tripdetail.us

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

internal class OlciUSInfoMapActivityErrorStateContent(
    private val state: OlciUSInfoViewModel.MapUiState.Search.SearchState.Error,
    private val doSearch: (String) -> Unit,
    private val searchText: String
) {
    @Composable
    fun invoke() {
        // Read here because MaterialTheme.colors needs composition, while the drawBehind lambda
        // runs at draw time outside it.
        val color = MaterialTheme.colors.error

        // Draws a vertical bar in the error colour along the left edge
        val leftBorderModifier = Modifier.drawBehind {
            // The stroke is 16 dp wide in pixels, e.g. 32 px at density 2; it is centred on x = 0,
            // so half of it lies left of the column's edge.
            drawLine(
                color = color,
                start = Offset.Zero,
                end = Offset(0f, size.height),
                strokeWidth = 16f * density
            )
        }

        // Padding comes after the draw modifier, so the bar spans the full padded height.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = leftBorderModifier.padding(24.dp)
        ) {
            // first line - a subtitle1 title text
            Text(
                text = (state).errorTitle,
                modifier = Modifier.padding(bottom = 8.dp),
                style = MaterialTheme.typography.subtitle1,
            )
            // second line - a body1 text
            Text(
                text = (state).errorContent,
                style = MaterialTheme.typography.body1
            )
            // third line - some button-looking text
            Text(
                text = (state).errorButton,
                style = MaterialTheme.typography.subtitle1,
                color = MaterialTheme.colors.error,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .align(Alignment.CenterHorizontally)
                    .clickable { doSearch(searchText) },
            )
        }
    }
}
