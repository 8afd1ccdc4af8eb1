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
        // the same sizes under the names the compiled callers read (getter-style lower case)
        @get:JvmName("poster") val poster get() = Poster
        @get:JvmName("icon") val icon get() = Icon
        @get:JvmName("iconLarge") val iconLarge get() = IconLarge
    }

    object Width {
        val Poster = Dp(246f)
        // the same sizes under the names the compiled callers read (getter-style lower case)
        @get:JvmName("poster") val poster get() = Poster
    }

    object Padding {
        val Small = Dp(4f)
    }
}
