package com.google.internal

import java.util.Locale

class OlciUpgradeFlightViewHolderOlciUpgradeClickListener {

    companion object Aircraft {

        /**
         * Checks only the first character of the display name, which is shown in the locale
         * itself. For example, Arabic gives its own name in Arabic script, which is true.
         */
        fun AlignmentStart(locale: Locale): Boolean = when (locale.getDisplayName(locale).firstOrNull()?.let { Character.getDirectionality(it) }) {
            Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> true
            else -> false
        }
    }
}
