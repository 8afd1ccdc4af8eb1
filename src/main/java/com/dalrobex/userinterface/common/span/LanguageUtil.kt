package com.dalrobex.userinterface.common.span

import java.util.Locale

class LanguageUtil {

    companion object {

        fun isRTL(): Boolean {
            return isRTL(Locale.getDefault())
        }

        fun isRTL(locale: Locale): Boolean {
            // Only the first character of the display name is checked, and that name is written in
            // the locale's own language.
            val firstChar = locale.getDisplayName(locale).firstOrNull() ?: return false
            val directionality = Character.getDirectionality(firstChar)
            return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
        }
    }
}
