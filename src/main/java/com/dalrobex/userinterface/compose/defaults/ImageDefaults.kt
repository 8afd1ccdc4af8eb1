package com.dalrobex.userinterface.compose.defaults

import androidx.compose.ui.unit.Dp

object ImageDefaults {
    object Height {
        /**
         * Poster height equals Width.Poster, so a poster using both is square.
         */
        val Poster = Dp(246f)
        val Icon = Dp(24f)
        val IconLarge = Dp(46f)
    }

    object Width {
        val Poster = Dp(246f)
    }

    object Padding {
        val Small = Dp(4f)
    }
}
