/*
 * Holds composable lambdas stored as vals, so each is built once and reused instead of recreated.
 * They reference each other by nesting: lambda_4 puts the grid from lambda_3 inside a Surface, and
 * lambda_3 fills that grid with items drawn by lambda_2. lambda_6 and lambda_8 each wrap a lambda
 * that calls Preview_MovieItemView. lambda_1 stands alone and fills its space with the content
 * placeholder.
 */
package com.dalrobex.ice.ui.movies.category.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dalrobex.ice.ui.movies.category.MovieCategoryViewModel
import com.dalrobex.ice.utils.compose.IceContentPlaceholder
import com.dalrobex.ice.utils.compose.IceContentSizes
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults

internal object ComposableSingletons {
  internal object MoviesCategoryListScreenKt {
    internal val lambda_1: @Composable () -> Unit = {
      IceContentPlaceholder(
        modifier = Modifier.fillMaxSize()
      )
    }

    /**
     * Builds sample data from the grid index. For example, index 3 gives "Ice Top 3 " repeated
     * three times and "PG13 | 3h 30min ", and the boolean argument is false because 3 % 2 is 1.
     * The click handler passed to MovieItemView is empty.
     */
    internal val lambda_2: @Composable LazyGridItemScope.(Int) -> Unit = { index: Int ->
      val movie = MovieCategoryViewModel.MovieCategoryState.Movie(
        "",
        "Ice Top $index ".repeat(index),
        "PG13 | ${index}h 30min ",
        "",
        index % 2 == 0,
      )
      MovieItemView(movie, {  })
    }

    /**
     * The Adaptive cells fit as many columns as the width allows, each at least the grid item
     * width. items(8, ...) calls lambda_2 with indices 0 through 7.
     */
    internal val lambda_3: @Composable () -> Unit = {
      LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = IceContentSizes.Grid.width),
        contentPadding = PaddingValues(SpacerDefaults.Component.xLarge),
        verticalArrangement = Arrangement.spacedBy(SpacerDefaults.Component.xLarge),
        horizontalArrangement = Arrangement.spacedBy(SpacerDefaults.Component.xLarge),
        content = {
          items(8, itemContent = ComposableSingletons.MoviesCategoryListScreenKt.lambda_2)
        },
      )
    }

    /**
     * Wraps the sample grid in a Surface, which supplies the background and content colors.
     */
    internal val lambda_4: @Composable () -> Unit = {
      Surface(
        content = ComposableSingletons.MoviesCategoryListScreenKt.lambda_3
      )
    }

    internal val lambda_5: @Composable () -> Unit = {
      Preview_MovieItemView()
    }

    /**
     * Puts the single item preview on a Surface.
     */
    internal val lambda_6: @Composable () -> Unit = {
      Surface(
        content = ComposableSingletons.MoviesCategoryListScreenKt.lambda_5
      )
    }

    internal val lambda_7: @Composable () -> Unit = {
      Preview_MovieItemView()
    }

    internal val lambda_8: @Composable () -> Unit = {
      Surface(
        content = ComposableSingletons.MoviesCategoryListScreenKt.lambda_7
      )
    }
  }
}
