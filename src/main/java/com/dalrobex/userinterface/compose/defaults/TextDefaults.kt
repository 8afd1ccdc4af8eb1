/*
 * Text defaults kept in one object: a font-size scale from 11.sp to 22.sp, two ready-made
 * TextStyles, and an alignment chosen by whether LanguageUtil reports a right-to-left language.
 * Each lower-case JvmName getter returns the same object or value as its capitalised counterpart.
 */
package com.dalrobex.userinterface.compose.defaults

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.dalrobex.userinterface.common.span.LanguageUtil

object TextDefaults {
    /**
     * This refers to the nested SizeDefaults, which shadows the package-level object of that name;
     * buttonTextStyle reads Large from here.
     */
    val Size = SizeDefaults
    val style = StyleDefaults
    val TextAlignment = TextAlignDefaults
    // the same defaults under the names the callers read
    @get:JvmName("size") val size get() = Size
    @get:JvmName("textAlignment") val textAlignment get() = TextAlignment

    object SizeDefaults {
        val XSmall = 11.sp
        val Small = 14.sp
        val Medium = 16.sp
        val Large = 18.sp
        val Header = 22.sp
        // the same sizes under the names the callers read
        @get:JvmName("xSmall") val xSmall get() = XSmall
        @get:JvmName("small") val small get() = Small
        @get:JvmName("medium") val medium get() = Medium
        @get:JvmName("large") val large get() = Large
        @get:JvmName("header") val header get() = Header
    }

    object StyleDefaults {
        val onImage = TextStyle(
            fontSize = 18.sp,
            fontStyle = FontStyle.Normal
        )

        val small = TextStyle(
            fontSize = 12.sp,
            fontStyle = FontStyle.Normal
        )
    }

    /**
     * Because dynamic is a getter, LanguageUtil.isRTL() is checked again on every read rather than
     * once when the object loads.
     */
    object TextAlignDefaults {
        // Right-aligned for RTL languages, left-aligned otherwise
        val dynamic get() =
            if (LanguageUtil.isRTL())
                TextAlign.Right
            else
                TextAlign.Left
    }
}
