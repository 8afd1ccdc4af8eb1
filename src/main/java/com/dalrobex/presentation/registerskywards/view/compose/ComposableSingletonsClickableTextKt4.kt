/*
 * Places the template-based ClickableText sample inside a Material 3 Surface for themed colours.
 */
package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
private fun ComposableSingletonsClickableTextKt4() {
    Surface { ComposableSingletonsClickableTextKt3() }
}
