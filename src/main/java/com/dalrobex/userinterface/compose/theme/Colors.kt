/*
 * Defines the app's fixed colour constants and, as extension properties on Material Colors,
 * theme-aware colours that return one value when isLight is true and another otherwise. Callers
 * read them from a Colors instance, usually MaterialTheme.colors, so each value follows the
 * palette the enclosing theme installed. Most getters are @Composable, but gradientGray is not and
 * returns a Brush. Two getters read MaterialTheme.colors.surface rather than the receiver, and two
 * ignore isLight entirely.
 */
package com.dalrobex.userinterface.compose.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Gray variants
val white = Color(0xFFFFFFFF)
/**
 * gray50 is darker than gray100 through gray600, so the number in these names does not order the
 * grays by lightness.
 */
val gray50 = Color(0xFF444444)
/**
 * From gray100 to gray700 each step is darker than the one before, with channels 0xF4, 0xEE, 0xD1,
 * 0x75, 0x66 and 0x3A.
 */
val gray100 = Color(0xFFF4F4F4)
val gray200 = Color(0xFFEEEEEE)
val gray300 = Color(0xFFD1D1D1)
val gray500 = Color(0xFF757575)
val gray600 = Color(0xFF666666)
val gray700 = Color(0xFF3A3A3A)
/**
 * gray800 and gray900 differ by one step per channel (0x13 against 0x12), so they look the same on
 * screen.
 */
val gray800 = Color(0xFF131313)
val gray900 = Color(0xFF121212)
val black = Color(0xFF000000)
/**
 * Used as primary in both the light and the dark palette in Theme.kt.
 */
val red = Color(0xFFC60C30)

val spanishGray = Color(0xFF999999)
val charlestonGreen = Color(0xFF272727)
val firstClassColor = Color(0xFFB14242)
val businessClassColor = Color(0xFF305291)
val economyClassColor = Color(0xFF1F5A2D)
val premimumEconomyClassColor = Color(0xFF4F299E)
val copper = Color(0xFFB96A39)
val lowestPriceTextColor = Color(0xFFB35A00)
val skywardTextColor = Color(0xFF2756BD)
val borderColor = Color(0xFFD9D9D9)
val regulationTextBackground = Color(0xFFFEF7D7)
/**
 * Differs from economyClassColor only in the blue channel, 0x2C against 0x2D, so the two look the
 * same on screen.
 */
val cabinClassColorGreen = Color(0xFF1F5A2C)
val yellowMedium = Color(0xFFFFE476)
val dividerGrey = Color(0xFFC7C7C7)
val checkBoxColor = Color(0xFF4990E2)
val green100 = Color(0xFFE7F0E6)
val green500 = Color(0xFF15700E)
val warningTextColor = Color(0xFFFF8C00)
val green = Color(0xFF0A850A)
val faintBlueCardColour = Color(0xFFE3F2FD)
val faintAmberCardColour = Color(0xFFFFF4E5)
val tierColorPlatinum = Color(0xFF626262)
val tierColorGold = Color(0xFF946B31)
val tierColorSilver = Color(0xFFACACAD)
val tierColorIo = Color(0xFF8B6F4E)
val tierColorBlue = Color(0xFF2597D5)
val businessRewardsBackground = Color(0xFF4A5057)

/**
 * Few more colors variants, not part of the above mentioned palette.
 */
val Colors.infoBubbleTextColor: Color
    /**
     * The light text value 0xFF406DC0 is also the dark background of infoBubbleBackground and
     * blueInfoCardColor, so in the dark theme the text becomes white on that blue.
     */
    @Composable get() = if (isLight) Color(0xFF406DC0) else white
val Colors.infoBubbleBackground: Color
    @Composable get() = if (isLight) Color(0xFFF1F4FE) else Color(0xFF406DC0)

val Colors.chauffeurInfoTextColor: Color
    @Composable get() = if (isLight) Color(0xFF043BAC) else white

val Colors.passwordWarningBubbleBackground: Color
    /**
     * A when over a Boolean with both true and false branches is exhaustive, so no else branch is
     * needed.
     */
    @Composable get() = when (isLight) {
        true -> regulationTextBackground
        false -> warningTextColor
    }

val Colors.successBubbleText: Color
    @Composable get() = when (isLight) {
        true -> green500
        false -> white
    }

val Colors.placeholderColor: Color
    @Composable get() = when (isLight) {
        true -> gray300
        false -> gray200
    }

val Colors.paragraph: Color
    @Composable get() = when (isLight) {
        true -> gray600
        false -> gray100
    }

/**
 * Ignores isLight and returns black in both themes.
 */
val Colors.onPrimaryInverse: Color
    @Composable get() = black

val Colors.gradientGray: Brush
    get() = when (isLight) {
        true -> Brush.verticalGradient(listOf(gray500, gray700))
        false -> Brush.verticalGradient(listOf(gray700, gray800))
    }

val Colors.toolbarColor: Color
    /**
     * The dark value charlestonGreen, 0xFF272727, is the same colour that several getters below
     * write as a literal.
     */
    @Composable get() = when {
        isLight -> white
        else -> charlestonGreen
    }

val Colors.caption: Color
    /**
     * Returns spanishGray in both themes.
     */
    @Composable get() = spanishGray

val Colors.primaryBackGround: Color
    @Composable get() = when {
        isLight -> white
        else -> black
    }

val Colors.componentBorder: Color
    @Composable get() = when {
        // The light value equals borderColor.
        isLight -> Color(0xFFD9D9D9)
        else -> Color(0xFF383838)
    }

val Colors.text: Color
    @Composable get() = when {
        isLight -> black
        else -> white
    }

val Colors.divider: Color
    @Composable get() = when {
        // Returns the same light and dark pair as iceDisabled.
        isLight -> Color(0xFFDDDDDD)
        else -> Color(0xFF666666)
    }

val Colors.regulationTextBackgroundGrey: Color
    @Composable get() = when {
        // Returns the same pair as radioCardComponentBorder. refreshHomeBackGround and
        // iceBrightness share a pair of their own, whose dark value 0xFF121212 equals gray900, the
        // dark palette's surface.
        isLight -> Color(0xFFF6F6F6)
        else -> Color(0xFF383838)
    }

val Colors.grayText: Color
    @Composable get() = when {
        // The light value equals gray600 and the dark value equals spanishGray.
        isLight -> Color(0xFF666666)
        else -> Color(0xFF999999)
    }

val Colors.radioCardComponentBorder: Color
    @Composable get() = when {
        isLight -> Color(0xFFF6F6F6)
        else -> Color(0xFF383838)
    }

val Colors.refreshHomeBackGround: Color
    @Composable get() = when {
        isLight -> Color(0xFFF6F6F6)
        else -> Color(0xFF121212)
    }

val Colors.roundExpandComponentColor: Color
    /**
     * Reads the surface of the ambient MaterialTheme, not of the receiver, so the two can differ
     * when this is called on some other Colors instance. Under the light palette in Theme.kt it
     * resolves to white.
     */
    @Composable get() = if (isLight) MaterialTheme.colors.surface else Color(0xFF272727)

val Colors.disclaimerBackgroundColor: Color
    @Composable get() = when {
        isLight -> Color(0xFFD8D8D8)
        else -> Color(0xFF272727)
    }

val Colors.passwordSuccessTextColor: Color
    @Composable get() = when {
        isLight -> green500
        else -> white
    }

val Colors.passwordSuccessBubbleBackground: Color
    @Composable get() = when {
        isLight -> green100
        else -> green500
    }

val Colors.iceCardComponentColor: Color
    @Composable get() = when {
        // Like roundExpandComponentColor, this reads the ambient theme's surface in light mode and
        // returns the same values.
        isLight -> MaterialTheme.colors.surface
        else -> Color(0xFF272727)
    }

val Colors.iceDividerColor: Color
    @Composable get() = when {
        isLight -> Color(0xFFE8E8E8)
        else -> Color(0xFF666666)
    }

val Colors.gray: Color
    @Composable get() = when {
        // Unlike most getters here, the dark value 0xFFD8D8D8 is lighter than the light value
        // 0xFF999999.
        isLight -> Color(0xFF999999)
        else -> Color(0xFFD8D8D8)
    }

val Colors.iceBrightness: Color
    @Composable get() = when {
        isLight -> Color(0xFFF6F6F6)
        else -> Color(0xFF121212)
    }

val Colors.iceControls: Color
    @Composable get() = when {
        isLight -> white
        else -> Color(0xFF666666)
    }

val Colors.iceControlsText: Color
    @Composable get() = when {
        isLight -> Color(0xFF406DC0)
        else -> white
    }

val Colors.iceDisabled: Color
    @Composable get() = when {
        isLight -> Color(0xFFDDDDDD)
        else -> Color(0xFF666666)
    }

val Colors.blueInfoCardColor: Color
    @Composable get() = when {
        isLight -> Color(0xFFF0F4FF)
        else -> Color(0xFF406DC0)
    }

/**
 * Text levels the chauffeur screens read: titles in full contrast, secondary text at 64%, a
 * tertiary level for descriptions, a quaternary level for section titles, and the colour of
 * outlines and inactive icons.
 */
val Colors.title: Color
    @Composable get() = if (isLight) black else white

val Colors.textWhite64: Color
    /**
     * copy keeps the RGB values and only changes alpha, so the result is black or white at 64%
     * opacity over whatever lies beneath.
     */
    @Composable get() = if (isLight) black.copy(alpha = 0.64f) else white.copy(alpha = 0.64f)

val Colors.tertiary: Color
    @Composable get() = if (isLight) gray50 else gray200

val Colors.quaternary: Color
    @Composable get() = if (isLight) gray600 else gray300

val Colors.borders: Color
    @Composable get() = if (isLight) borderColor else gray700
