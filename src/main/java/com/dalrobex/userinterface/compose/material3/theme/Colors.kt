/*
 * Extends ColorScheme with composable color getters, each choosing between a dark and a light
 * color by calling isSystemInDarkTheme() on every read instead of using the scheme's stored
 * colors. These getters therefore follow the system setting even when EmiratesTheme is given a
 * different darkTheme, and they can only be read inside composition.
 */
package com.dalrobex.userinterface.compose.material3.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dalrobex.userinterface.compose.theme.black
import com.dalrobex.userinterface.compose.theme.charlestonGreen
import com.dalrobex.userinterface.compose.theme.gray100
import com.dalrobex.userinterface.compose.theme.gray600
import com.dalrobex.userinterface.compose.theme.regulationTextBackground
import com.dalrobex.userinterface.compose.theme.warningTextColor
import com.dalrobex.userinterface.compose.theme.white

val ColorScheme.buttonOutline
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFF666666) else Color(0x66000000)

/**
 * The condition is negated, so light mode gets regulationTextBackground and dark mode gets
 * warningTextColor.
 */
val ColorScheme.passwordWarningBubbleBackground
    @Composable
    get() = if (!isSystemInDarkTheme()) regulationTextBackground else warningTextColor

val ColorScheme.toolbarColor
    @Composable
    get() = if (isSystemInDarkTheme()) charlestonGreen else white

val ColorScheme.cardContainerColor
    @Composable
    get() = if (isSystemInDarkTheme()) Color(0xFF272727) else Color.White

val ColorScheme.text
    @Composable
    get() = if (isSystemInDarkTheme()) white else black

val ColorScheme.paragraph
    @Composable
    get() = if (isSystemInDarkTheme()) gray100 else gray600
