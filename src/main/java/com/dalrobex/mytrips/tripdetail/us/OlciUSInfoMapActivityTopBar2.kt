/*
 * Places the toolbar's back control in an IconButton that calls the injected onBackClick when
 * tapped, with its icon content taken from lambda_1 in
 * ComposableSingletonsOlciUSInfoMapActivityKt.
 */
package com.dalrobex.mytrips.tripdetail.us

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

// Navigation icon for the OLCI map info toolbar.
internal class OlciUSInfoMapActivityTopBar2(
    private val onBackClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = onBackClick,
            content = ComposableSingletonsOlciUSInfoMapActivityKt.lambda_1
        )
    }
}
