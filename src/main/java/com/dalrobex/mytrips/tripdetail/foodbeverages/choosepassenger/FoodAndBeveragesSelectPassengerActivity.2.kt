package com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Applies a gray shadow only in dark theme.
private fun Modifier.grayShadow(): Modifier = composed {
    // isSystemInDarkTheme is composable, so the check sits inside composed and is reread on each
    // composition.
    if (isSystemInDarkTheme()) {
        this.shadow(
            elevation = 4.dp,
            ambientColor = Color(0xFF888888),
            spotColor = Color(0xFF888888),
        )
    } else {
        this
    }
}
