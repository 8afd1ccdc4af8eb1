/*
 * Wraps content in MaterialTheme, choosing one of two private color schemes from darkTheme and one
 * of two typographies from isArabic. Both schemes share red primary and white onPrimary and differ
 * only in surface, and all other roles keep Material3 defaults.
 */
package com.dalrobex.userinterface.compose.material3.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.dalrobex.userinterface.compose.theme.black
import com.dalrobex.userinterface.compose.theme.gray100
import com.dalrobex.userinterface.compose.theme.red
import com.dalrobex.userinterface.compose.theme.white

private val Material3LightColorScheme = lightColorScheme(
    primary = red,
    onPrimary = white,
    surface = gray100
)

private val Material3DarkColorScheme = darkColorScheme(
    primary = red,
    onPrimary = white,
    surface = black
)

@Composable
fun EmiratesTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    isArabic: Boolean = LocalContext.current.resources.configuration.locales[0].toString().startsWith("ar",true),
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        !darkTheme -> Material3LightColorScheme
        else -> Material3DarkColorScheme
    }

    val materialTypography = if (isArabic) Material3EmiratesTypography
    else Material3RobotoTypography

    MaterialTheme(
        colorScheme = colorScheme,
        typography = materialTypography,
        content = content
    )
}
