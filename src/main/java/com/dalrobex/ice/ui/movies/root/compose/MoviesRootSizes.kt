/*
 * Fixed dp sizes for normal poster cards and featured cards in the movies root rows.
 */
package com.dalrobex.ice.ui.movies.root.compose

import androidx.compose.ui.unit.dp

object MoviesRootSizes {

    object Normal {
        val width = 105.dp
        val height = 157.dp
    }

    object Featured {
        val height = 245.dp
        val width = 344.dp
        val marginTop = 24.dp
    }
}
