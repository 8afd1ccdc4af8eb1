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
    }
}
