/*
 * Draws this module's search drawable as an image. It is tinted with the theme's caption color, so
 * it follows the current MaterialTheme colors, and is labelled Search for accessibility.
 */
package com.dalrobex.mytrips.tripdetail.us

import androidx.compose.foundation.Image
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import com.dalrobex.userinterface.compose.theme.caption

internal object ComposableSingletonsOlciUSInfoMapActivityKt2 {
    @Composable
    operator fun invoke() {
        Image(
            painter = painterResource(com.dalrobex.mytrips.R.drawable.ic_search),
            contentDescription = "Search",
            colorFilter = ColorFilter.tint(MaterialTheme.colors.caption),
        )
    }
}
