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
    }

    /**
     * Component.XLarge and Size.Small are both 16dp, and the two scales are independent.
     */
    object Size {
        val Small = Dp(16f)
        val Medium = Dp(20f)
        val Large = Dp(30f)
    }
}
