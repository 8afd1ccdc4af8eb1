package com.google.internal

import androidx.compose.ui.unit.Dp

/**
 * Dp's value-class helpers (make, box, hash, compare) under the names this package's code calls
 * them by: a Dp is its Float value, boxed only where a Dp object is needed.
 */
object newHeartRating {
    @JvmStatic
    fun FlexiResultsComponentModelCompanion(value: Float): Float = value

    @JvmStatic
    fun FlexiResultsComponentModel(value: Float): Dp = Dp(value)

    @JvmStatic
    fun FlexiResultsCardComponentModelCompanion(value: Float): Int = value.hashCode()

    @JvmStatic
    fun BoldTextComponentContentserializer(first: Float, second: Float): Boolean = first.compareTo(second) == 0
}
