package com.dalrobex.userinterface.compose.defaults

import androidx.compose.ui.unit.Dp

object PaddingDefaults {
    /**
     * The scale runs 4, 6, 8, then 16, 24, 32dp.
     */
    object Size {
        val Small = Dp(4f)
        val Medium = Dp(6f)
        val Large = Dp(8f)
        val XLarge = Dp(16f)
        val XXLarge = Dp(24f)
        val XXXLarge = Dp(32f)
        // the same sizes under the names the compiled callers read (getter-style lower case)
        @get:JvmName("small") val small get() = Small
        @get:JvmName("medium") val medium get() = Medium
        @get:JvmName("large") val large get() = Large
        @get:JvmName("xLarge") val xLarge get() = XLarge
    }
}
