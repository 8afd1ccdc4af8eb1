package com.dalrobex.userinterface.compose.defaults

import androidx.compose.ui.unit.Dp

/**
 * Also exposed as ProgressIndicatorDefaults.Size, so edits change indicator sizes.
 */
object SizeDefaults {
    val Smallest = Dp(20f)
    val Small = Dp(30f)
    val Large = Dp(70f)
    // the same sizes under the names the compiled callers read (getter-style lower case)
    @get:JvmName("large") val large get() = Large
}
