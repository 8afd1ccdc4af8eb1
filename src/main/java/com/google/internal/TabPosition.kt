/*
 * Holds a tab's left offset, width and content width in Dp, with equality and hash code both
 * computed over all three values.
 */
package com.google.internal

import androidx.compose.ui.unit.Dp

class TabPosition(
    val left: Dp,
    val width: Dp,
    val contentWidth: Dp
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabPosition) return false

        if (left != other.left) return false
        if (width != other.width) return false
        if (contentWidth != other.contentWidth) return false

        return true
    }

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + contentWidth.hashCode()
        return result
    }

    override fun toString(): String {
        // Right is derived, not stored: left 10 dp with width 40 dp prints right as 50 dp.
        return "TabPosition(left=$left, right=${left + width}, width=$width, contentWidth=$contentWidth)"
    }
}
