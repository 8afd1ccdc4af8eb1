/*
 * Supplies two shared composable lambdas for the normal row: one paints a loading placeholder in
 * each lazy item slot, the other draws a MoviesRootNormalRow filled with a single fixed movie
 * item. Both are created once with the object, and neither holds state.
 */
package com.dalrobex.ice.ui.movies.root.compose

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.dalrobex.ice.ui.movies.root.MoviesRootViewModel
import com.dalrobex.ice.utils.compose.IceContentPlaceholder

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$MoviesRootProgressRowKt` {
    internal val lambda_1: @Composable LazyItemScope.(Int) -> Unit =
        composableLambdaInstance(
            key = 352246353,
            tracked = false,
        ) @Composable {
                // Scope and index are unused, so every slot gets an identical placeholder that
                // fills the row's height and takes the normal item width from MoviesRootSizes.
                _: LazyItemScope,
                _: Int,
                ->
            IceContentPlaceholder(
                modifier =
                    Modifier
                        .fillMaxHeight()
                        .width(MoviesRootSizes.Normal.width),
            )
        } as @Composable LazyItemScope.(Int) -> Unit

    internal val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(
            key = 880798587,
            tracked = false,
        ) @Composable {
            // The row, its screen and its title all use "Foo", and the one item's rowId matches
            // the row id; the selection callback ignores taps.
            MoviesRootNormalRow(
                rowState =
                    MoviesRootViewModel.MoviesState.Row.Normal(
                        id = "Foo",
                        items =
                            listOf(
                                MoviesRootViewModel.MoviesState.Row.Normal.Item.Movie(
                                    rowId = "Foo",
                                    movieId = "Movie Name",
                                    imagePath = "http://path-to-image.jpg",
                                ),
                            ),
                        title = "Foo",
                        screenId = "Foo",
                    ),
                onNormalRowItemSelected = {},
            )
        } as @Composable () -> Unit
}
