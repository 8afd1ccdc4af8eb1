/*
 * Holds reusable composable lambdas that render the games list preview, and two of them host that
 * preview inside a Material Surface.
 */
package com.dalrobex.ice.ui.games.root.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsGamesRootContentKt {
	val lambda1: @Composable () -> Unit = {
		PreviewShowGamesListScreen()
	}

	// Preview content hosted in a default Material surface
	val lambda2: @Composable () -> Unit = {
		Surface(content = lambda1)
	}

	val lambda3: @Composable () -> Unit = {
		PreviewShowGamesListScreen()
	}

	/**
	 * Gives the same Surface wrapping as lambda2, built over lambda3 instead.
	 */
	val lambda4: @Composable () -> Unit = {
		Surface(content = lambda3)
	}
}
