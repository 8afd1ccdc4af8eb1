/*
 * Draws one horizontally scrolling movie row: a header above a snapping LazyRow of poster cells
 * and More cells. MoviesRootNormalRow takes a Normal row state and chooses a cell composable for
 * each item by its type. Every tap is passed up through the single onAction callback as a category
 * or movie click action, and nothing is handled locally. Cell width and row height both come from
 * MoviesRootSizes.Normal. The previews push a sample row through this same path.
 */
package com.dalrobex.ice.ui.movies.root.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import com.dalrobex.ice.R
import com.dalrobex.ice.ui.components.IceContentHeader
import com.dalrobex.ice.ui.movies.root.MoviesRootAction
import com.dalrobex.ice.ui.movies.root.MoviesRootViewModel
import com.dalrobex.ice.utils.compose.ComposePagerSnapHelper
import com.dalrobex.userinterface.compose.defaults.CardDefaults
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.defaults.TextDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.gradientGray

@Composable
fun MoviesRootNormalRow(
    row: MoviesRootViewModel.MoviesState.Row.Normal,
    onAction: (MoviesRootAction) -> Unit,
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // A header tap sends the row's own categoryId. This is the same action a More cell sends with
    // its own categoryId.
    IceContentHeader(
        row = row,
        modifier = Modifier.fillMaxWidth(),
        onClick = { onAction(MoviesRootAction.OnCategoryClicked(row.categoryId)) },
    )
    // ComposePagerSnapHelper supplies the state the LazyRow scrolls with. Its threshold is one
    // cell width, so changing MoviesRootSizes.Normal.width changes both the cells and the
    // threshold together.
    ComposePagerSnapHelper(
        threshold = MoviesRootSizes.Normal.width,
    ) { state ->
        LazyRow(
            modifier = Modifier.height(MoviesRootSizes.Normal.height),
            state = state,
            contentPadding = PaddingValues(
                start = SpacerDefaults.Size.medium, end = SpacerDefaults.Size.large
            ),
            horizontalArrangement = Arrangement.spacedBy(PaddingDefaults.Size.large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No key is given, so items are tracked by their position in row.movies. Reordering
            // the list recomposes cells by slot rather than by movie.
            items(row.movies) { item ->
                when (item) {
                    is MoviesRootViewModel.MoviesState.Row.Normal.Item.Movie -> {
                        // Movie items become tappable posters.
                        LoadedNormalCell(item, onAction)
                    }

                    is MoviesRootViewModel.MoviesState.Row.Normal.Item.More -> {
                        // More items become a text tile that opens the category.
                        LoadedNormalRowMoreCell(item, onAction)
                    }
                }
            }
        }
    }
}

/**
 * The tile fills the row height and takes one cell width, so it lines up with the posters beside
 * it. The gradient is drawn in the card shape, and a tap opens the category carried by this item.
 */
@Composable
internal fun LoadedNormalRowMoreCell(
    more: MoviesRootViewModel.MoviesState.Row.Normal.Item.More,
    onAction: (MoviesRootAction) -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxHeight()
        .width(MoviesRootSizes.Normal.width)
        .background(
            brush = MaterialTheme.colors.gradientGray,
            shape = CardDefaults.shape,
        )
        .clickable { onAction(MoviesRootAction.OnCategoryClicked(more.categoryId)) },
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // The Column's centre arrangement and alignment place this label in the middle of the tile.
    Text(
        text = more.text,
        color = MaterialTheme.colors.onPrimary,
        fontSize = TextDefaults.size.small,
    )
}

/**
 * The poster shows the placeholder drawable until movie.image loads. Clip comes before clickable,
 * so the touch ripple stays inside the card shape. A tap sends movieUri, which also serves as the
 * content description.
 */
@Composable
internal fun LoadedNormalCell(
    movie: MoviesRootViewModel.MoviesState.Row.Normal.Item.Movie,
    onAction: (MoviesRootAction) -> Unit,
) = AsyncImage(
    model = movie.image,
    placeholder = painterResource(R.drawable.img_placeholder_movie),
    contentDescription = movie.movieUri,
    modifier = Modifier
        .fillMaxHeight()
        .width(MoviesRootSizes.Normal.width)
        .clip(CardDefaults.shape)
        .clickable { onAction(MoviesRootAction.OnMovieClicked(movie.movieUri)) },
)

/**
 * The sample row holds one Movie, built positionally with a null third argument, and one More
 * item. The More item's categoryId matches the row's, so a header tap and a More tap send the same
 * category.
 */
@Preview
@Composable
internal fun PreviewNormalRowWithData() = MoviesRootNormalRow(
    row = MoviesRootViewModel.MoviesState.Row.Normal(
        categoryId = "movie://newest-releases",
        title = "Newest Releases",
        subtitle = "Newest Releases",
        movies = listOf(
            MoviesRootViewModel.MoviesState.Row.Normal.Item.Movie(
                "movie://movie-1",
                "Name",
                null,
            ),
            MoviesRootViewModel.MoviesState.Row.Normal.Item.More(
                categoryId = "movie://newest-releases",
                text = "More",
            ),
        ),
    ),
    onAction = {},
)

@Preview(name = "Preview_NormalRow", showBackground = false, showSystemUi = false)
@Composable
private fun Preview_NormalRow() = EmiratesTheme {
    // Both previews render this shared sample inside EmiratesTheme.
    PreviewNormalRowWithData()
}

@Preview(name = "Preview_NormalRowDarkTheme", showBackground = false, showSystemUi = false)
@Composable
private fun Preview_NormalRowDarkTheme() = EmiratesTheme {
    PreviewNormalRowWithData()
}
