/*
 * Holds two shared, argument-free composable lambdas that both render PreviewMovieScreenData; each
 * instance is built once when the object is first accessed and reused afterwards.
 */
package com.dalrobex.ice.ui.movies.root.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$MoviesRootListKt` {
    // set-up lambda composable states to be used by platform Compose
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            key = 827696035,
            tracked = false,
        ) @Composable { PreviewMovieScreenData() } as @Composable () -> Unit

    /**
     * Same body as lambda_1, told apart only by its distinct key.
     */
    internal val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(
            key = -461452435,
            tracked = false,
        ) @Composable { PreviewMovieScreenData() } as @Composable () -> Unit
}
