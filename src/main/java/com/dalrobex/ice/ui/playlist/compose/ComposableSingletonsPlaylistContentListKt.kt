/*
 * Holds two shared composable wrappers that each draw PlaylistContentList with a filled playlist:
 * lambda_1 uses English strings and lambda_2 uses Arabic-script strings.
 */
package com.dalrobex.ice.ui.playlist.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$PlaylistContentListKt`{

@JvmField
val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1032481348,
    false,
    ComposableSingletonsPlaylistContentListKtLambda1
) as Function2<Composer, Int, Unit>

/**
 * lambda_2 uses its own key, distinct from lambda_1's, so the two wrappers form separate groups.
 */
@JvmField
val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1613909614,
    false,
    ComposableSingletonsPlaylistContentListKtLambda2
) as Function2<Composer, Int, Unit>

fun `getLambda_1$ice_native_productionRelease`(): Function2<Composer, Int, Unit> = lambda_1

fun `getLambda_2$ice_native_productionRelease`(): Function2<Composer, Int, Unit> = lambda_2
}
