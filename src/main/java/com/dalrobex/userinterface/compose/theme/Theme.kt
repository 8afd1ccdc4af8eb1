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
    primary = red,
    background = gray100,
    surface = white,
    onPrimary = white,
)

/**
 * Default colors for the dark theme.
 */
private val DarkColors = darkColors(
    primary = red,
    background = black,
    surface = gray900,
    onPrimary = white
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
    // Both palettes share primary red and onPrimary white, so only background and surface change
    // with darkTheme. isArabic matches any first locale whose tag starts with "ar", ignoring case,
    // for example "ar_AE".
    MaterialTheme(
        colors = if (darkTheme) DarkColors else LightColors,
        typography = if (isArabic) emiratesTypography else robotoTypography,
        content = content
    )
}
