package com.dalrobex.userinterface.compose.defaults

import androidx.compose.ui.unit.Dp

/**
 * Also exposed as ProgressIndicatorDefaults.Stroke, so edits change indicator strokes.
 */
object StrokeDefaults {
    val Thin = Dp(2f)
    val Medium = Dp(3f)
    // the same sizes under the names the compiled callers read (getter-style lower case)
    @get:JvmName("thin") val thin get() = Thin
}
