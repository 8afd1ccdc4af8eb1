/*
 * Fixed dp dimensions for the TV shows root: a 157 dp square.
 */
package com.dalrobex.ice.ui.tvshows.root.composable

import androidx.compose.ui.unit.dp

object TvShowsRootSizes {
    object Normal {
        val width = 157.dp
        val height = 157.dp
    }
}
