package com.dalrobex.ice.ui.seatpairing.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * Draws a drawable resource as an image, sized and placed by the modifier.
 */
@Composable
internal fun DrawableImage(
    @DrawableRes drawable: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    Image(painter = painterResource(id = drawable), contentDescription = contentDescription, modifier = modifier)
}
