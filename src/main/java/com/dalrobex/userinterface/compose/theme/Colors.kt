package com.dalrobex.userinterface.compose.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Gray variants
val White = Color(0xFFFFFFFF)
/**
 * Gray50 is darker than Gray100 through Gray600, so the number in these names does not order the
 * grays by lightness.
 */
val Gray50 = Color(0xFF444444)
val Gray100 = Color(0xFFF4F4F4)
val Gray200 = Color(0xFFEEEEEE)
val Gray300 = Color(0xFFD1D1D1)
val Gray500 = Color(0xFF757575)
val Gray600 = Color(0xFF666666)
val Gray700 = Color(0xFF3A3A3A)
/**
 * Gray800 and Gray900 differ by one step per channel (0x13 against 0x12), so they look the same on
 * screen.
 */
val Gray800 = Color(0xFF131313)
val Gray900 = Color(0xFF121212)
val Black = Color(0xFF000000)
val Red = Color(0xFFC60C30)

val SpanishGray = Color(0xFF999999)
val CharlestonGreen = Color(0xFF272727)
val FirstClassColor = Color(0xFFB14242)
val BusinessClassColor = Color(0xFF305291)
val EconomyClassColor = Color(0xFF1F5A2D)
val PremimumEconomyClassColor = Color(0xFF4F299E)
val Copper = Color(0xFFB96A39)
val LowestPriceTextColor = Color(0xFFB35A00)
val SkywardTextColor = Color(0xFF2756BD)
val BorderColor = Color(0xFFD9D9D9)
val RegulationTextBackground = Color(0xFFFEF7D7)
val CabinClassColorGreen = Color(0xFF1F5A2C)
val YellowMedium = Color(0xFFFFE476)
val DividerGrey = Color(0xFFC7C7C7)
val CheckBoxColor = Color(0xFF4990E2)
val Green100 = Color(0xFFE7F0E6)
val Green500 = Color(0xFF15700E)
val WarningTextColor = Color(0xFFFF8C00)
val Green = Color(0xFF0A850A)
val FaintBlueCardColour = Color(0xFFE3F2FD)
val FaintAmberCardColour = Color(0xFFFFF4E5)
val TierColorPlatinum = Color(0xFF626262)
val TierColorGold = Color(0xFF946B31)
val TierColorSilver = Color(0xFFACACAD)
val TierColorIo = Color(0xFF8B6F4E)
val TierColorBlue = Color(0xFF2597D5)
val BusinessRewardsBackground = Color(0xFF4A5057)

/**
 * Few more colors variants, not part of the above mentioned palette.
 */
val Colors.infoBubbleTextColor: Color
    /**
     * The light-theme text color is the dark-theme background color, so text and bubble swap
     * colors between themes.
     */
    @Composable get() = if (isLight) Color(0xFF406DC0) else White
val Colors.infoBubbleBackground: Color
    @Composable get() = if (isLight) Color(0xFFF1F4FE) else Color(0xFF406DC0)

val Colors.chauffeurInfoTextColor: Color
    @Composable get() = if (isLight) Color(0xFF043BAC) else White

val Colors.passwordWarningBubbleBackground: Color
    @Composable get() = when (isLight) {
        true -> RegulationTextBackground
        false -> WarningTextColor
    }

val Colors.successBubbleText: Color
    @Composable get() = when (isLight) {
        true -> Green500
        false -> White
    }

val Colors.placeholderColor: Color
    @Composable get() = when (isLight) {
        true -> Gray300
        false -> Gray200
    }

val Colors.paragraph: Color
    @Composable get() = when (isLight) {
        true -> Gray600
        false -> Gray100
    }

/**
 * Ignores isLight and returns Black in both themes.
 */
val Colors.onPrimaryInverse: Color
    @Composable get() = Black

val Colors.gradientGray: Brush
    get() = when (isLight) {
        true -> Brush.verticalGradient(listOf(Gray500, Gray700))
        false -> Brush.verticalGradient(listOf(Gray700, Gray800))
    }

val Colors.toolbarColor: Color
    @Composable get() = when {
        isLight -> White
        else -> CharlestonGreen
    }

val Colors.caption: Color
    /**
     * Returns SpanishGray in both themes.
     */
    @Composable get() = SpanishGray

val Colors.primaryBackGround: Color
    @Composable get() = when {
        isLight -> White
        else -> Black
    }

val Colors.componentBorder: Color
    @Composable get() = when {
        // The light value equals BorderColor.
        isLight -> Color(0xFFD9D9D9)
        else -> Color(0xFF383838)
    }

val Colors.text: Color
    @Composable get() = when {
        isLight -> Black
        else -> White
    }

val Colors.divider: Color
    @Composable get() = when {
        isLight -> Color(0xFFDDDDDD)
        else -> Color(0xFF666666)
    }

val Colors.regulationTextBackgroundGrey: Color
    @Composable get() = when {
        isLight -> Color(0xFFF6F6F6)
        else -> Color(0xFF383838)
    }

val Colors.grayText: Color
    @Composable get() = when {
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
     * The light branch takes surface from the ambient MaterialTheme, not from this receiver. It
     * matches the receiver only when both are the same palette.
     */
    @Composable get() = if (isLight) MaterialTheme.colors.surface else Color(0xFF272727)

val Colors.disclaimerBackgroundColor: Color
    @Composable get() = when {
        isLight -> Color(0xFFD8D8D8)
        else -> Color(0xFF272727)
    }

val Colors.passwordSuccessTextColor: Color
    @Composable get() = when {
        isLight -> Green500
        else -> White
    }

val Colors.passwordSuccessBubbleBackground: Color
    @Composable get() = when {
        isLight -> Green100
        else -> Green500
    }

val Colors.iceCardComponentColor: Color
    @Composable get() = when {
        // The light surface comes from the ambient theme, not the receiver, as in
        // roundExpandComponentColor.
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
        isLight -> White
        else -> Color(0xFF666666)
    }

val Colors.iceControlsText: Color
    @Composable get() = when {
        isLight -> Color(0xFF406DC0)
        else -> White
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
