/*
 * Divider thicknesses in dp.
 */
package com.dalrobex.userinterface.compose.defaults

import androidx.compose.ui.unit.Dp

object DividerDefaults {
    /**
     * This names the nested SizeDefaults below, not the package-level SizeDefaults object.
     */
    val Size = SizeDefaults

    object SizeDefaults {
        val Small = Dp(0.2f)
        val Medium = Dp(0.5f)
    }
}
