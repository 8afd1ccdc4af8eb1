/*
 * String helpers for URI percent-coding, cabin-class colours, grouping digits, parsing colour
 * codes and forcing left-to-right display. Null receivers yield an empty string or
 * Color.Unspecified instead of throwing.
 */
@file:JvmName("StringExtKt")

package com.dalrobex.userinterface.compose.ext

import android.graphics.Color as AndroidColor
import android.net.Uri
import android.text.BidiFormatter
import android.text.TextDirectionHeuristics
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dalrobex.userinterface.compose.theme.businessClassColor
import com.dalrobex.userinterface.compose.theme.economyClassColor
import com.dalrobex.userinterface.compose.theme.firstClassColor
import com.dalrobex.userinterface.compose.theme.premimumEconomyClassColor
import java.util.Locale

val String.decoded: String get() = Uri.decode(this)

val String.encoded: String get() = Uri.encode(this)

@Composable
fun String.cabinClassColor() = when (this) {
    "F" -> firstClassColor
    "J" -> businessClassColor
    "W" -> premimumEconomyClassColor
    "Y" -> economyClassColor
    else -> contentColorFor(Color.Unspecified)
}

/**
 * Non-digits are stripped first: "EK-1234567" becomes 7 digits, grouped as "123 456 7". With 11 or
 * more digits the grouping is 3-4-rest, and fewer than 6 digits are returned as they are.
 */
fun String?.formatSkywardsNumber(): String = this?.filter { it.isDigit() }?.let { it ->
    when (it.length) {
        in (6..10) -> {
            "(\\d{3})(\\d{3})(\\d*)".toRegex()
                .replace(it, "$1 $2 $3").trimEnd()
        }

        in (11..Int.MAX_VALUE) -> {
            "(\\d{3})(\\d{4})(\\d+)".toRegex()
                .replace(it, "$1 $2 $3")
        }

        else -> {
            it
        }
    }
} ?: ""

fun String?.toBrandColorCode(): Color {
    return if (this != null) {
        // parseColor throws on unrecognised formats, which maps to Color.Unspecified.
        try {
            Color(AndroidColor.parseColor(this))
        } catch (e: Exception) {
            Color.Unspecified
        }
    } else {
        Color.Unspecified
    }
}

fun String?.toLTRText(locale: Locale = Locale.getDefault()): String {
    // ANYRTL_LTR wraps the text in direction marks, so its order survives inside RTL layouts.
    return this?.let { BidiFormatter.getInstance(locale).unicodeWrap(it, TextDirectionHeuristics.ANYRTL_LTR) } ?: ""
}
