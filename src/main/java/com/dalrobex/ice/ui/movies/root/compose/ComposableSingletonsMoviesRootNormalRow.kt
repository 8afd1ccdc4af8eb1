/*
 * Holds two shared composable lambdas that both render PreviewNormalRowWithData, created once with
 * the object and reused wherever they are passed as content.
 */
package com.dalrobex.ice.ui.movies.root.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$MoviesRootNormalRowKt` {
    // set-up lambda composable states to be used by platform Compose
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            key = 953162561,
            tracked = false,
        ) @Composable { PreviewNormalRowWithData() } as @Composable () -> Unit

    /**
     * Duplicate of lambda_1 in content; its separate key keeps the two apart in composition.
     */
    internal val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(
            key = 208706148,
            tracked = false,
        ) @Composable { PreviewNormalRowWithData() } as @Composable () -> Unit
}
