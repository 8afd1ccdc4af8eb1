package com.dalrobex.userinterface.common.span

import java.util.Locale

class LanguageUtil {

    companion object {

        fun isRTL(): Boolean {
            return isRTL(Locale.getDefault())
        }

        fun isRTL(locale: Locale): Boolean {
            // Only the first character of the display name is checked, and that name is written in
            // the default display locale's language.
            val directionality = Character.getDirectionality(locale.displayName[0])
            return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
        }
    }
}
