/*
 * Draws an image from a Coil AsyncImagePainter inside a Box and lays a caller-supplied placeholder
 * over it while the painter is loading or has failed. The placeholder is composed after the image,
 * so it is drawn on top.
 */
package com.dalrobex.ice.utils.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

import coil.compose.AsyncImagePainter

@Composable
fun Image(
    painter: AsyncImagePainter,
    placeholder: @Composable () -> Unit,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    scale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null
) {
    Box(modifier = modifier) {
        // This call resolves to the foundation Image overload because no placeholder is passed, so
        // it does not recurse into this function.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            // Fill the size of the surrounding box.
            modifier = Modifier.matchParentSize(),
            alignment = alignment,
            contentScale = scale,
            alpha = alpha,
            colorFilter = colorFilter
        )

        // Show the placeholder on top while loading or after an error.
        when (painter.state) {
            // Empty and Success show no placeholder.
            AsyncImagePainter.State.Empty,
            is AsyncImagePainter.State.Success -> Unit
            is AsyncImagePainter.State.Loading,
            is AsyncImagePainter.State.Error -> {
                // No modifier is given to the placeholder here, so it sits at the Box's default
                // top-start position at its own size.
                placeholder()
            }
        }
    }
}
