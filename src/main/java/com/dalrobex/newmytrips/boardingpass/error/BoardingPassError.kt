/*
 * Holds an error message key together with its description key, and equality compares both keys.
 */
package com.dalrobex.newmytrips.boardingpass.error

data class BoardingPassError(val errorMessageKey: String, val errorDescriptionKey: String)
