/*
 * Draws one cell of a loaded TV-show row, either a "more" tile that opens a category or a poster
 * tile that opens a show. TvShowCell branches on the cell's type and hands the narrowed cell to
 * one of two private composables. Neither tile navigates itself; each click becomes a
 * TvShowsRootAction passed to the caller's onAction callback. Both tiles fill the row's height and
 * take the width from TvShowsRootSizes.Normal, so they line up evenly in a row.
 */
package com.dalrobex.ice.ui.tvshows.root.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.dalrobex.ice.R
import com.dalrobex.ice.ui.tvshows.root.TvShowsRootAction
import com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel
import com.dalrobex.userinterface.compose.defaults.CardDefaults
import com.dalrobex.userinterface.compose.theme.gradientGray

@Composable
fun TvShowCell(
    cell: TvShowsRootViewModel.TvShowsState.Row.Loaded.Cell,
    onAction: (TvShowsRootAction) -> Unit,
) {
    // Each branch receives the cell already narrowed to its subtype, so the private composables
    // can read fields such as categoryId or uri directly.
    when (val cell = cell) {
        is TvShowsRootViewModel.TvShowsState.Row.Loaded.Cell.More -> TvShowMoreCell(
            onAction,
            cell,
        )

        is TvShowsRootViewModel.TvShowsState.Row.Loaded.Cell.Show -> TvShowContentCell(
            onAction,
            cell,
        )
    }
}

@Composable
private fun TvShowMoreCell(
    onAction: (TvShowsRootAction) -> Unit,
    more: TvShowsRootViewModel.TvShowsState.Row.Loaded.Cell.More,
) {
    // The background is shaped but not clipped, so the press indication from clickable covers the
    // tile's rectangular bounds rather than the card shape.
    val modifier: Modifier = Modifier
        .fillMaxHeight()
        .width(TvShowsRootSizes.Normal.width)
        .background(
            MaterialTheme.colors.gradientGray,
            shape = CardDefaults.shape,
        )
        .clickable {
            // Only the category id is sent, so the receiver decides how to open that category.
            onAction(TvShowsRootAction.OnCategoryClicked(more.categoryId))
        }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ){
        Text(
            text = more.title,
            color = MaterialTheme.colors.onPrimary,
            fontSize = 14.sp,
        )
    }
}

@Composable
private fun TvShowContentCell(
    onAction: (TvShowsRootAction) -> Unit,
    show: TvShowsRootViewModel.TvShowsState.Row.Loaded.Cell.Show,
) {
    // Clipping comes before clickable, so both the image and the press indication stay inside the
    // card shape.
    val modifier: Modifier = Modifier
        .fillMaxHeight()
        .width(TvShowsRootSizes.Normal.width)
        .clip(CardDefaults.shape)
        .clickable {
            onAction(TvShowsRootAction.OnTvShowClicked(show.uri))
        }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // A null contentDescription marks the poster as decorative for accessibility. The
        // placeholder shows until the image loads, and Fit keeps the whole image visible, leaving
        // empty space rather than cropping.
        AsyncImage(
            model = show.image,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            placeholder = painterResource(id = R.drawable.ic_picture_placeholder),
            contentScale = ContentScale.Fit,
        )
    }
}
