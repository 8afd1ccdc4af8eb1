/*
 * Decides whether seat-class and root-category strings belong to fixed allowed sets. Each check
 * returns a Boolean, and the metadata wrapper uses it to reject a request before it reaches the
 * service.
 */
package com.dalrobex.panasonicwrapper

class Validation {
    companion object {
        /**
         * Accepts six values. For example, "Economy" passes the ignore-case check, while "ALL"
         * fails because the "all" test is case-sensitive and no other value matches it.
         */
        fun isValidSeatClass(seatClass: String): Boolean {
            // "all" is matched case-sensitively, the other seat classes ignore case
            return seatClass.equals("all") ||
                    seatClass.equals("business", true) ||
                    seatClass.equals("economy", true) ||
                    seatClass.equals("first", true) ||
                    seatClass.equals("ped", true) ||
                    seatClass.equals("premium_economy", true)
        }

        /**
         * Accepts sixteen root names, all compared ignoring case, so "Kids_TV" passes. An empty
         * string, or a name with extra spaces, matches none of them and returns false.
         */
        fun isValidCategoryRoot(categoryRoot: String): Boolean {
            return categoryRoot.equals("audiobooks", true) ||
                    categoryRoot.equals("featured", true) ||
                    categoryRoot.equals("games", true) ||
                    categoryRoot.equals("kids_featured", true) ||
                    categoryRoot.equals("kids_games", true) ||
                    categoryRoot.equals("kids_movies", true) ||
                    categoryRoot.equals("kids_music", true) ||
                    categoryRoot.equals("kids_radio", true) ||
                    categoryRoot.equals("kids_showcase", true) ||
                    categoryRoot.equals("kids_tv", true) ||
                    categoryRoot.equals("movies", true) ||
                    categoryRoot.equals("music", true) ||
                    categoryRoot.equals("musicvideos", true) ||
                    categoryRoot.equals("radio", true) ||
                    categoryRoot.equals("showcase", true) ||
                    categoryRoot.equals("tv", true)
        }
    }
}
