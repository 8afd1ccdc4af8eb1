/*
 * Paints a text layout onto a canvas, clipping to the layout's size when the text overflows and
 * the overflow mode is not visible. Shadow, decoration and draw style come from the span style, or
 * fall back to defaults when absent. Paragraphs are painted with a brush and alpha if a brush
 * exists, or else with a solid color, and any clip is undone in a finally block.
 */
package com.google.internal

import androidx.compose.ui.graphics.Color

object ImageLoaderImageContainer {
    @JvmStatic
    fun paint(drawScope: DrawCanvas, painter: TextLayout) {
        // Clip only when the text overflows and the overflow mode is not the visible one
        val needsCrop = painter.hasVisualOverflow()
                && !TextOverflowMode.isSameMode(
            painter.layoutInput().overflow(),
            TextOverflowMode.visible()
        )

        if (needsCrop) {
            val focusX = SizeBits.width(painter.size())
            val focusY = SizeBits.height(painter.size())
            val containerSize = PackedOffset.zero()
            // The clip rect spans from the origin to the layout size. The width's raw float bits
            // fill the upper 32 bits and the height's the lower 32 bits, masked so a negative Int
            // cannot sign-extend over the width.
            val cropOffset = RectUtils.rectOf(
                containerSize,
                SizeValue.fromPacked((focusX.toRawBits().toLong() shl 32) or (focusY.toRawBits().toLong() and 0xFFFFFFFFL))
            )
            drawScope.save()
            DrawCanvas.clipRect(drawScope, cropOffset)
        }

        val filter = painter.layoutInput().style().toSpanStyle()

        val shadow = filter.shadow()
            ?: TextShadow.defaultShadow()

        val blend = filter.textDecoration()
            ?: HttpConnectionUrlRewriter.defaultDecoration()

        val colorSpace = filter.drawStyle()
            ?: SystemServiceV1ServiceState

        try {
            val gradient = filter.foreground.getBrush()

            if (gradient != null) {
                // Alpha defaults to 1.0f when no foreground style is set.
                val alpha = if (filter.foregroundStyle() !== TextForeground.Unspecified) {
                    filter.foregroundStyle().getAlpha()
                } else 1.0f

                TextParagraphs.paint(
                    painter.paragraphs(),
                    drawScope,
                    gradient,
                    alpha,
                    blend,
                    shadow,
                    colorSpace
                )
            } else {
                val color = if (filter.foregroundStyle() !== TextForeground.Unspecified) {
                    filter.foregroundStyle().color()
                } else {
                    Color.Aircraftserializer.ListPopupWindow()
                }

                TextParagraphs.paint(
                    painter.paragraphs(),
                    drawScope,
                    color,
                    blend,
                    shadow,
                    colorSpace
                )
            }
        } finally {
            // Restores only when save ran, keeping save and restore balanced even if painting
            // threw.
            if (needsCrop) {
                drawScope.restore()
            }
        }
    }
}
