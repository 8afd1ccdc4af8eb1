/*
 * Holds two stored composable lambdas, and each one only calls PreviewShowGamesCategoryList with
 * no arguments.
 */
package com.dalrobex.ice.ui.games.category.compose

import androidx.compose.runtime.Composable

/** Singleton lambdas for Compose previews */
object ComposableSingletonsGamesCategoryContentKt {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        PreviewShowGamesCategoryList()
    }

    /**
     * Same body as lambda_1, and each val keeps a single lambda instance for reuse.
     */
    internal val lambda_2: @Composable () -> Unit = @Composable {
        PreviewShowGamesCategoryList()
    }
}
