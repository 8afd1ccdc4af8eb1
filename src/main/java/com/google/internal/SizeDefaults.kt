/*
 * Holds two fixed Dp sizes, 80 and 56.
 */
package com.google.internal

import androidx.compose.ui.unit.Dp

/**
 * Shared size values.
 */
object SizeDefaults {
        val largeSize = Dp(80f)

        @JvmStatic
        val smallSize = Dp(56f)
}
