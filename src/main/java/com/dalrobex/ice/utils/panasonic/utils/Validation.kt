/*
 * Checks caller input against fixed key names and against fixed lists of allowed seat classes and
 * category roots, and each check returns a Boolean.
 */
package com.dalrobex.ice.utils.panasonic.utils

object Validation {

    /**
     * Only checks that all six keys exist, so empty or malformed values still pass.
     */
    fun isValidFlightAttributes(flightMap: Map<String, String>) =
        flightMap.containsKey("travelDate") &&
                flightMap.containsKey("origin") &&
                flightMap.containsKey("destination") &&
                flightMap.containsKey("aircraftTailNumber") &&
                flightMap.containsKey("flightNumber") &&
                flightMap.containsKey("aircraftType")

    /**
     * Every class except "all" is matched ignoring case, so "Economy" passes while "ALL" fails.
     */
    fun isValidSeatClass(seatClass:String) = "all".equals(seatClass)
            || "ped".equals(seatClass, true)
            || "economy".equals(seatClass, true)
            || "business".equals(seatClass, true)
            || "first".equals(seatClass, true)
            || "premium_economy".equals(seatClass, true)

    /**
     * Accepts sixteen roots, nine general ones and seven kids_ variants, ignoring case; for
     * example, "Kids_TV" returns true.
     */
    fun isValidCategoryRoot(categoryRoot: String): Boolean {
        return "radio".equals(categoryRoot, true)
                || "music".equals(categoryRoot, true)
                || "movies".equals(categoryRoot, true)
                || "showcase".equals(categoryRoot, true)
                || "games".equals(categoryRoot, true)
                || "tv".equals(categoryRoot, true)
                || "musicvideos".equals(categoryRoot, true)
                || "audiobooks".equals(categoryRoot, true)
                || "featured".equals(categoryRoot, true)
                || "kids_movies".equals(categoryRoot, true)
                || "kids_tv".equals(categoryRoot, true)
                || "kids_music".equals(categoryRoot, true)
                || "kids_radio".equals(categoryRoot, true)
                || "kids_showcase".equals(categoryRoot, true)
                || "kids_featured".equals(categoryRoot, true)
                || "kids_games".equals(categoryRoot, true)
    }
}
