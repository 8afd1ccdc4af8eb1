/*
 * Fixed dp dimensions for grid items: cell height, width and image height.
 */
package com.dalrobex.ice.utils.compose

import androidx.compose.ui.unit.dp

object IceContentSizes {
    object Grid {
        val height = 200.dp
        val width = 145.dp
        val imageHeight = 180.dp
    }
}
