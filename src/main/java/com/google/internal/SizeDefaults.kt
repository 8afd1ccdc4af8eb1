package com.google.internal

/**
 * Shared size values.
 */
object SizeDefaults {
        val largeSize = Dp(80f)

        @JvmStatic
        val smallSize = Dp(56f)
}
