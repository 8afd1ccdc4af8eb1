package com.google.internal

import androidx.compose.ui.unit.Dp

/**
 * Dp's value-class helpers (make, box, hash, compare), as this package's code calls them: a Dp is
 * its Float value, boxed only where a Dp object is needed.
 */
object DpValues {
    @JvmStatic
    fun of(value: Float): Float = value

    @JvmStatic
    fun box(value: Float): Dp = Dp(value)

    @JvmStatic
    fun hash(value: Float): Int = value.hashCode()

    @JvmStatic
    fun areEqual(first: Float, second: Float): Boolean = first.compareTo(second) == 0
}
