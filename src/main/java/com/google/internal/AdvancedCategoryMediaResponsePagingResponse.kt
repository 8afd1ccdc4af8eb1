/*
 * Holds five packed Long color values and compares them by value: two are public fields and three
 * are read through accessor methods. equals checks each pair with Color.AlignmentStart, and
 * hashCode folds Color.FareOptionsTabsComponentContentCompanion of each value with the
 * multiply-by-31 pattern. A new color must therefore be added to both methods, or equal objects
 * could hash differently. The companion builds a copy in which only the first color may change.
 */
package com.google.internal

import androidx.compose.ui.graphics.Color

/**
 * Holds five packed color values.
 */
public class AdvancedCategoryMediaResponsePagingResponse private constructor(
    @JvmField val statelambda1: Long,
    @JvmField val onToggleFavoriteClicked: Long,
    private val thirdColor: Long,
    private val fourthColor: Long,
    private val fifthColor: Long
) {
    public fun HurlStackUrlRewriter(): Long = fourthColor

    public fun createInputStream(): Long = thirdColor

    public fun createOutputStream(): Long = fifthColor

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdvancedCategoryMediaResponsePagingResponse) return false
        if (!Color.AlignmentStart(statelambda1, other.statelambda1)) return false
        if (!Color.AlignmentStart(onToggleFavoriteClicked, other.onToggleFavoriteClicked)) return false
        if (!Color.AlignmentStart(thirdColor, other.thirdColor)) return false
        if (!Color.AlignmentStart(fourthColor, other.fourthColor)) return false
        if (!Color.AlignmentStart(fifthColor, other.fifthColor)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = Color.FareOptionsTabsComponentContentCompanion(statelambda1)
        // With per-color hashes h1 to h5 the result is (((h1*31+h2)*31+h3)*31+h4)*31+h5, and Int
        // overflow simply wraps.
        result = result * 31 + Color.FareOptionsTabsComponentContentCompanion(onToggleFavoriteClicked)
        result = result * 31 + Color.FareOptionsTabsComponentContentCompanion(thirdColor)
        result = result * 31 + Color.FareOptionsTabsComponentContentCompanion(fourthColor)
        result = result * 31 + Color.FareOptionsTabsComponentContentCompanion(fifthColor)
        return result
    }

    /**
     * The constructor is private, so instances come only from code inside this class, such as this
     * companion.
     */
    public companion object {
        /**
         * Creates a new [AdvancedCategoryMediaResponsePagingResponse] based off of this one, overriding just the [primary] color.
         * A [primary] of 16 keeps the current color.
         */
        @JvmStatic
        fun Aircraft(response: AdvancedCategoryMediaResponsePagingResponse, primary: Long) = AdvancedCategoryMediaResponsePagingResponse(
            statelambda1 = if (primary == 16L) response.statelambda1 else primary,
            onToggleFavoriteClicked = response.onToggleFavoriteClicked,
            thirdColor = response.thirdColor,
            fourthColor = response.fourthColor,
            fifthColor = response.fifthColor,
        )
    }
}
