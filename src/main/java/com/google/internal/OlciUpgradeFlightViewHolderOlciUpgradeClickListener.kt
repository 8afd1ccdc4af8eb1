package com.google.internal

import java.util.Locale

class OlciUpgradeFlightViewHolderOlciUpgradeClickListener {

    companion object Aircraft {

        /**
         * Checks only the first character of the display name, which is shown in the default
         * locale. For example, Arabic viewed on an English device gives "Arabic", which is false.
         */
        fun AlignmentStart(locale: Locale): Boolean = when (Character.getDirectionality(locale.getDisplayName()[0])) {
            Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> true
            else -> false
        }
    }
}
