/*
 * Holds two composable lambdas, created once, that both render Preview_AudioListScreen.
 */
package com.dalrobex.ice.ui.audio.category.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsAudioList {
    val lambda_1: @Composable () -> Unit = {
        Preview_AudioListScreen()
    }
    val lambda_2: @Composable () -> Unit = {
        Preview_AudioListScreen()
    }
}
