package com.dalrobex.userinterface.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * Default colors for the light theme.
 */
private val LightColors = lightColors(
    primary = Red,
    background = Gray100,
    surface = White,
    onPrimary = White,
)

/**
 * Default colors for the dark theme.
 */
private val DarkColors = darkColors(
    primary = Red,
    background = Black,
    surface = Gray900,
    onPrimary = White
)

/**
 * Default Material Theme with the colors and typographies implemented in the theme module.
 * Arabic locales get the Emirates typography, all others the Roboto one.
 */
@Composable
fun EmiratesTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    isArabic: Boolean = LocalContext.current.resources.configuration.locales[0]
        .toString().startsWith("ar", true),
    content: @Composable () -> Unit
) {
    // Both palettes share primary Red and onPrimary White, so only background and surface change
    // with darkTheme. isArabic matches any first locale whose tag starts with "ar", ignoring case,
    // for example "ar_AE".
    MaterialTheme(
        colors = if (darkTheme) DarkColors else LightColors,
        typography = if (isArabic) emiratesTypography else robotoTypography,
        content = content
    )
}
