/*
 * Keeps two shared composable lambdas that each draw the featured row from the same mockData with
 * a selection callback that does nothing, so each lambda instance is created once and reused.
 */
package com.dalrobex.ice.ui.movies.root.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$MoviesRootFeaturedRowKt` {
    // set-up lambda composable states to be used by platform Compose
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            key = 2039716636,
            tracked = false,
        ) @Composable {
            MoviesRootFeaturedRow(
                rowState = mockData,
                onFeaturedRowItemSelected = {},
            )
        } as @Composable () -> Unit

    internal val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(
            key = 1316907934,
            tracked = false,
        ) @Composable {
            // Same content as lambda_1; only the key differs, giving each lambda its own
            // composition identity.
            MoviesRootFeaturedRow(
                rowState = mockData,
                onFeaturedRowItemSelected = {},
            )
        } as @Composable () -> Unit
}
