/*
 * Preference keys that ErrorRepository uses both to write and to read the pending error.
 */
package com.dalrobex.base.repository

internal const val ERROR_TITLE_KEY = "ERROR_TITLE_KEY"
internal const val ERROR_MESSAGE_KEY = "ERROR_MESSAGE_KEY"
