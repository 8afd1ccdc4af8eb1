/*
 * Adds a drop-shadow modifier that paints the given shape in one colour behind the content,
 * shifted by an offset and softened by a blur mask on the platform paint. The default colour's
 * alpha is overridden to 0.1.
 */
package com.dalrobex.ice.utils.compose

import android.graphics.BlurMaskFilter
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.shadow(
    shape: Shape = RectangleShape,
    color: Color = Color(0x3333331A).copy(alpha = 0.1f),
    blur: Dp = 7.dp,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 2.dp,
    spread: Dp = 0.dp
) = composed {
    // composed plus remember keeps one Paint per call site across redraws, so each draw only
    // updates its colour and mask filter.
    val paint = remember { Paint() }
    drawBehind {
        // Spread grows width and height from the top-left corner: a 100×50 px box with 4 px spread
        // gives a 104×54 outline that reaches further only to the right and down.
        val outline = shape.createOutline(this.size.copy(width = this.size.width + spread.toPx(), height = this.size.height + spread.toPx()), layoutDirection, this)
        paint.color = color
        // The filter is set only for positive radii, since BlurMaskFilter requires a radius
        // greater than zero.
        if (blur.toPx() > 0f) paint.asFrameworkPaint().maskFilter = BlurMaskFilter(blur.toPx(), BlurMaskFilter.Blur.NORMAL)
        // Saving and restoring around the translate keeps the offset from shifting anything drawn
        // afterwards on this canvas.
        drawContext.canvas.save()
        drawContext.canvas.translate(offsetX.toPx(), offsetY.toPx())
        drawContext.canvas.drawOutline(outline, paint)
        drawContext.canvas.restore()
    }
}
