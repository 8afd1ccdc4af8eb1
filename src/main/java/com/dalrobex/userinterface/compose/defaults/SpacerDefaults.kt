package com.dalrobex.userinterface.compose.defaults

import androidx.compose.ui.unit.Dp

object SpacerDefaults {
    object Component {
        val Small = Dp(4f)
        val Medium = Dp(8f)
        val Large = Dp(12f)
        val XLarge = Dp(16f)
        val XXLarge = Dp(24f)
        val XXXLarge = Dp(32f)
        // the same sizes under the names the compiled callers read (getter-style lower case)
        @get:JvmName("small") val small get() = Small
        @get:JvmName("medium") val medium get() = Medium
        @get:JvmName("large") val large get() = Large
        @get:JvmName("xLarge") val xLarge get() = XLarge
        @get:JvmName("xXLarge") val xXLarge get() = XXLarge
        @get:JvmName("xxLarge") val xxLarge get() = XXLarge
        @get:JvmName("xXXLarge") val xXXLarge get() = XXXLarge
        @get:JvmName("xxxLarge") val xxxLarge get() = XXXLarge
    }

    /**
     * Component.XLarge and Size.Small are both 16dp, and the two scales are independent.
     */
    object Size {
        val Small = Dp(16f)
        val Medium = Dp(20f)
        val Large = Dp(30f)
        // the same sizes under the names the compiled callers read (getter-style lower case)
        @get:JvmName("small") val small get() = Small
        @get:JvmName("medium") val medium get() = Medium
        @get:JvmName("large") val large get() = Large
    }
}
