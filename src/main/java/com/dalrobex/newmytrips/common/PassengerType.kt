/*
 * Maps passenger types to and from their integer codes and their three-letter abbreviations.
 */
package com.dalrobex.newmytrips.common

enum class PassengerType(@JvmField val type: Int) {
    ADULT(0), TEENAGER(1), CHILD(2), INFANT(3);

    companion object {

        @JvmStatic
        fun fromType(paxType: Int): PassengerType? {
            // Returns null when no constant has the given code, for example 4.
            return values().find { it.type == paxType }
        }

        @JvmStatic
        fun fromAbbreviation(abbrv: String): PassengerType? {
            // The match is exact and case-sensitive, so "adt" or any other unlisted string returns
            // null.
            return when (abbrv){
                "ADT" -> ADULT
                "CHD" -> CHILD
                "GBE" -> TEENAGER
                "INF" -> INFANT
                else -> null
            }
        }

    }
}
