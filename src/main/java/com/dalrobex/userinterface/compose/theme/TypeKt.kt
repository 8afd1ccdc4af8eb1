/*
 * Defines the fonts and text styles behind the app's Material typography. Two font families map
 * font resources to weights. Five shared styles set only weight and size, and both Typography
 * objects use them, so each style's family comes from whichever Typography the theme supplies. The
 * two standalone body styles name Roboto themselves.
 */
package com.dalrobex.userinterface.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.defaults.buttonTextStyle

val robotoFontFamily = FontFamily(
    Font(R.font.roboto_regular),
    Font(R.font.roboto_light, FontWeight.W100),
    Font(R.font.roboto_medium, FontWeight.W500),
    Font(R.font.roboto_bold, FontWeight.W600)
)

/**
 * emirates_light covers both the default Normal weight and W100, so normal-weight text in this
 * family renders with the light face.
 */
val emiratesFontFamily = FontFamily(
    Font(R.font.emirates_light),
    Font(R.font.emirates_light, FontWeight.W100),
    Font(R.font.emirates_medium, FontWeight.W500),
    Font(R.font.emirates_bold, FontWeight.W600)
)

val heroicCondensedFamily = FontFamily(
    Font(R.font.heroic_condensed_medium_oblique)
)

/**
 * No W700 font is declared, so Bold resolves to the nearest declared weight, the W600 file.
 */
val h2TextStyle = TextStyle(
    fontWeight = FontWeight.Bold,
    fontSize = 24.sp
)

val subtitle1Style = TextStyle(
    fontWeight = FontWeight.Bold,
    fontSize = 16.sp
)

val subtitle2Style = TextStyle(
    fontWeight = FontWeight.Bold,
    fontSize = 13.sp
)

val body1Style = TextStyle(
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp
)

val body2Style = TextStyle(
    fontWeight = FontWeight.Normal,
    fontSize = 13.sp
)

val robotoTypography = Typography(
    defaultFontFamily = robotoFontFamily,
    h2 = h2TextStyle,
    subtitle1 = subtitle1Style,
    subtitle2 = subtitle2Style,
    body1 = body1Style,
    body2 = body2Style,
    button = buttonTextStyle
)

val emiratesTypography = Typography(
    defaultFontFamily = emiratesFontFamily,
    h2 = h2TextStyle,
    subtitle1 = subtitle1Style,
    subtitle2 = subtitle2Style,
    body1 = body1Style,
    body2 = body2Style,
    button = buttonTextStyle
)

/**
 * These styles sit outside any Typography, so they stay Roboto even under emiratesTypography.
 */
val body = TextStyle(
    fontFamily = robotoFontFamily,
    fontSize = 16.sp
)

val body2 = TextStyle(
    fontFamily = robotoFontFamily,
    fontSize = 13.sp
)
