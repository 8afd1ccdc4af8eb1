/*
 * Checks that text holds only ASCII letters, digits, hyphens, slashes or spaces; empty passes.
 */
package com.dalrobex.newmytrips.chauffeur.ui.common

object InputValidator {
    private const val REGEX_ADDRESS = "[0-9A-Za-z-\\/ ]*"

    fun isValidAddress(text: String): Boolean =
        text.matches(Regex(REGEX_ADDRESS))
}
