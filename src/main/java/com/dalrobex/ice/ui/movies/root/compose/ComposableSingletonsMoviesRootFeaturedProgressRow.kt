/*
 * Holds two composable lambdas as single shared instances, so each call site reuses the same
 * object across compositions; one fills a lazy item slot, the other draws the whole featured
 * progress row.
 */
package com.dalrobex.ice.ui.movies.root.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$MoviesRootFeaturedProgressRowKt` {
    // set-up lambda composable states to be used by platform Compose
    internal val lambda_1: @Composable LazyItemScope.(Int) -> Unit =
        composableLambdaInstance(
            key = -2060062284,
            tracked = false,
        ) @Composable {
                // Scope and index are ignored, so every item slot shows the same placeholder.
                _: LazyItemScope,
                _: Int,
                ->
            PlaceholderRootGalleryFeaturedMovie()
        } as @Composable LazyItemScope.(Int) -> Unit

    internal val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(
            key = -1196130809,
            tracked = false,
        ) @Composable {
            MoviesRootFeaturedProgressRow()
        } as @Composable () -> Unit
}
