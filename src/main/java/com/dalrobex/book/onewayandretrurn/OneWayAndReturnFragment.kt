package com.dalrobex.book.onewayandretrurn

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan

import kotlin.text.replace

const val ARGUMENT_ONE_WAY_OR_RETURN = "one_way_or_return"
private const val BUNDLE_APPLIED_PROMOCODE = "bundle_applied_promocode"

/**
 * Only the ONE_WAY raw value maps to ONE_WAY; any other integer, including unknown ones, maps to
 * RETURN.
 */
private fun rawValueToOneWayOrReturn(rawValue: Int): OneWayOrReturn {
    return if (rawValue == OneWayOrReturn.ONE_WAY.rawValue) {
        OneWayOrReturn.ONE_WAY
    } else {
        OneWayOrReturn.RETURN
    }
}

/**
 * Replaces every "{promo_code}", matched ignoring case, with valueToAppend's text.
 */
fun String.appendWithBoldStyling(valueToAppend: String): String {
    val boldStringBuilder = SpannableString(valueToAppend).apply {
        setSpan(StyleSpan(Typeface.BOLD), 0, valueToAppend.length, 0)
    }
    return this.replace("{promo_code}", boldStringBuilder.toString(), true)
}
