package com.dalrobex.userinterface.compose.defaults

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/**
 * Cards use 8dp rounded corners and a 2dp shadow.
 */
object CardDefaults {
    val Shape = RoundedCornerShape(Dp(8f))
    val Elevation = Dp(2f)
    // the same shape under the name the callers read
    @get:JvmName("shape") val shape get() = Shape
}
