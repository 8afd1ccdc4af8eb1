/*
 * Holds one shared composable wrapper, lambda_1, that draws PlaylistMediaMovie with fixed sample
 * values. Its accessor returns that same instance.
 */
package com.dalrobex.ice.ui.playlist.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$PlaylistMediaMovieKt`{

@JvmField
val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    29084749,
    false,
    ComposableSingletonsPlaylistMediaMovieKtLambda1
) as Function2<Composer, Int, Unit>

fun `getLambda_1$ice_native_productionRelease`(): Function2<Composer, Int, Unit> = lambda_1
}
