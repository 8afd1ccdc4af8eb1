/*
 * Holds lowercase tier names and maps account tier strings to uppercase names.
 */
package com.dalrobex.base.utils

interface TierType {
    companion object {
        const val IO = "io"
        const val BLUE = "blue"
        const val SILVER = "silver"
        const val GOLD = "gold"
        const val PLATINUM = "platinum"
        const val EMPTY = "empty"

        /**
         * GUEST and the empty string swap places, one literal maps to BLUE, and any other input is
         * only uppercased, so "gold" gives "GOLD".
         */
        fun convertTier(accountTier: String): String {
            return when(accountTier) {
                "GUEST" -> ""
                "" -> "GUEST"
                "SKYWARDS" -> BLUE
                else -> accountTier
            }.uppercase()
        }
    }
}
