/*
 * Holds two shared composable wrappers. lambda_1 shows CircularProgressBar and lambda_2 shows
 * PlaylistContent in onboarding mode. Each accessor returns its field's single instance.
 */
package com.dalrobex.ice.ui.playlist.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$PlaylistContentKt`{

/**
 * Each wrapper gets its own integer key for its Compose group, and false is passed as the tracking
 * flag.
 */
@JvmField
val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    256644336,
    false,
    ComposableSingletonsPlaylistContentKtLambda1
) as Function2<Composer, Int, Unit>

@JvmField
val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1380327415,
    false,
    ComposableSingletonsPlaylistContentKtLambda2
) as Function2<Composer, Int, Unit>

fun `getLambda_1$ice_native_productionRelease`(): Function2<Composer, Int, Unit> = lambda_1

fun `getLambda_2$ice_native_productionRelease`(): Function2<Composer, Int, Unit> = lambda_2
}
