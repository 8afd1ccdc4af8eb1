/*
 * Defines a composable lambda for a lazy list item. It emits a 32 dp tall spacer that fills the
 * width, so it can act as vertical padding in a list.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier
            .height(32.dp)
            .fillMaxWidth()
    )
}
