/*
 * Defines two Material3 typographies that override only titleMedium, bodyMedium and labelLarge,
 * leaving every other style at library defaults. The Emirates set is derived from the Roboto set,
 * so both share size, weight, spacing and line height and differ only in font family.
 */
package com.dalrobex.userinterface.compose.material3.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dalrobex.userinterface.compose.theme.emiratesFontFamily
import com.dalrobex.userinterface.compose.theme.robotoFontFamily

val Material3RobotoTypography = Typography().run {
      copy(
          titleMedium = TextStyle(
              fontSize = 16.sp,
              fontWeight = FontWeight.Medium,
              fontFamily = robotoFontFamily,
              letterSpacing = 0.15.sp,
              lineHeight = 24.sp
          ),
          bodyMedium = TextStyle(
              fontSize = 14.sp,
              fontWeight = FontWeight.Normal,
              fontFamily = robotoFontFamily,
              letterSpacing = 0.25.sp,
              lineHeight = 20.sp
          ),
          labelLarge = TextStyle(
              fontSize = 14.sp,
              fontWeight = FontWeight.Medium,
              fontFamily = robotoFontFamily,
              letterSpacing = 1.25.sp,
              lineHeight = 16.sp
          )
      )
}

/**
 * Copies each Roboto style and swaps in emiratesFontFamily, so a change to
 * Material3RobotoTypography carries over here, but a newly overridden style must be added here
 * too. This must stay below Material3RobotoTypography, because top-level initializers run in file
 * order.
 */
val Material3EmiratesTypography = Typography().run {
    copy(
        titleMedium = Material3RobotoTypography.titleMedium.copy(fontFamily = emiratesFontFamily),
        bodyMedium = Material3RobotoTypography.bodyMedium.copy(fontFamily = emiratesFontFamily),
        labelLarge = Material3RobotoTypography.labelLarge.copy(fontFamily = emiratesFontFamily)
    )
}
