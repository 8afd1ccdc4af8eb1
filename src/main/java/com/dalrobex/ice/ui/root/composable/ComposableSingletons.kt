/*
 * Keeps composable lambdas in shared object fields so they can be reused rather than built again:
 * one empty lambda for the tab row and two toolbar icons.
 */
package com.dalrobex.ice.ui.root.composable

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable

internal object ComposableSingletons {

    internal object RootTabRowKt {

        /**
         * Emits no UI when invoked.
         */
        val lambda1: @Composable () -> Unit = {}

    }

    internal object RootToolbarKt {

        /**
         * Back arrow that mirrors in right-to-left layouts, tinted with the theme's primary color.
         */
        val lambda1: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "Back",
                tint = MaterialTheme.colors.primary,
            )
        }

        /**
         * Search icon with the same primary tint; its description is a fixed English string, not a
         * localized resource.
         */
        val lambda2: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = "Search",
                tint = MaterialTheme.colors.primary,
            )
        }

    }

}
