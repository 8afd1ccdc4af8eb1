/*
 * Matches the whole string against a repeated character class; empty text passes.
 */
package com.google.internal

object InfoCreator {

    @JvmStatic
    fun isValidText(value: String): Boolean {
        val regex = Regex("[0-9A-Za-z-\\/ ]*")

        return regex.matches(value)
    }
}
