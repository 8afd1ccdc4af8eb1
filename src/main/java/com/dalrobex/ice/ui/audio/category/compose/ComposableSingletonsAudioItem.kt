/*
 * Holds two fixed composable lambdas, created once as properties and reused: a full-size
 * IceContentPlaceholder and a sample AudioItem.
 */
package com.dalrobex.ice.ui.audio.category.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalrobex.ice.utils.compose.IceContentPlaceholder

internal object ComposableSingletonsAudioItem {
    val lambda_1: @Composable () -> Unit = {
        IceContentPlaceholder(
            modifier = Modifier.fillMaxSize()
        )
    }
    /**
     * The third argument is passed positionally as null, and clicks do nothing.
     */
    val lambda_2: @Composable () -> Unit = {
        AudioItem(
            title = "Matrix Reloaded",
            description = "PG13 | 1h 22m",
            null,
            onClicked = {}
        )
    }
}
