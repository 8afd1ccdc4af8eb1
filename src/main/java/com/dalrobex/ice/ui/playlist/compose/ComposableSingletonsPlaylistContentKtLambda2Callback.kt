/*
 * Supplies a do-nothing handler that takes composable content and ignores it.
 */
package com.dalrobex.ice.ui.playlist.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPlaylistContentKtLambda2Callback
    : (@Composable () -> Unit) -> Unit {
    override fun invoke(content: @Composable () -> Unit) {}

}
