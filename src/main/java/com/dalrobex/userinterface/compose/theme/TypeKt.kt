package com.dalrobex.userinterface.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.defaults.buttonTextStyle

val RobotoFontFamily = FontFamily(
    Font(R.font.roboto_regular),
    Font(R.font.roboto_light, FontWeight.W100),
    Font(R.font.roboto_medium, FontWeight.W500),
    Font(R.font.roboto_bold, FontWeight.W600)
)

/**
 * Font without a weight is W400, so the light file also serves normal-weight text in this family.
 */
val EmiratesFontFamily = FontFamily(
    Font(R.font.emirates_light),
    Font(R.font.emirates_light, FontWeight.W100),
    Font(R.font.emirates_medium, FontWeight.W500),
    Font(R.font.emirates_bold, FontWeight.W600)
)

val HeroicCondensedFamily = FontFamily(
    Font(R.font.heroic_condensed_medium_oblique)
)

/**
 * Bold (W700) has no exact entry here, so font matching falls back to the W600 face, which is the
 * bold file.
 */
val h2TextStyle = TextStyle(
    fontWeight = FontWeight.Bold,
    fontSize = 24.sp
)

val Subtitle1Style = TextStyle(
    fontWeight = FontWeight.Bold,
    fontSize = 16.sp
)

val Subtitle2Style = TextStyle(
    fontWeight = FontWeight.Bold,
    fontSize = 13.sp
)

val Body1Style = TextStyle(
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp
)

val Body2Style = TextStyle(
    fontWeight = FontWeight.Normal,
    fontSize = 13.sp
)

/**
 * Styles without a fontFamily take defaultFontFamily. The two typographies differ only in that
 * family.
 */
val RobotoTypography = Typography(
    defaultFontFamily = RobotoFontFamily,
    h2 = h2TextStyle,
    subtitle1 = Subtitle1Style,
    subtitle2 = Subtitle2Style,
    body1 = Body1Style,
    body2 = Body2Style,
    button = buttonTextStyle
)

val EmiratesTypography = Typography(
    defaultFontFamily = EmiratesFontFamily,
    h2 = h2TextStyle,
    subtitle1 = Subtitle1Style,
    subtitle2 = Subtitle2Style,
    body1 = Body1Style,
    body2 = Body2Style,
    button = buttonTextStyle
)

/**
 * Fixed to Roboto, so it ignores the theme's default family.
 */
val Body = TextStyle(
    fontFamily = RobotoFontFamily,
    fontSize = 16.sp
)

val Body2 = TextStyle(
    fontFamily = RobotoFontFamily,
    fontSize = 13.sp
)
