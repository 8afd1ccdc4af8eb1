/*
 * Builds cache request IDs from a prefix, the default locale and normalised extra identifiers,
 * joined by hyphens.
 */
package com.dalrobex.storage.util

import com.dalrobex.network.services.config.GlobalAppConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RequestIdGenerator @Inject constructor(private val globalAppConfig: GlobalAppConfig) {

    fun generate(
        prefix: String,
        extrasIdentifiers: Set<String>
    ): String {
        val locale = globalAppConfig.getDefaultLocale()
        // Drops blank entries, lowercases and sorts the rest, so order and case don't change the
        // ID; e.g. prefix TRIPS, locale en, extras {B, a} gives TRIPS-en-a-b.
        val correctParameters = extrasIdentifiers
            .filter { it.isNotBlank() }
            .map { if (it.any(Char::isUpperCase)) it.lowercase() else it }
            .sorted()
            .joinToString(SEPARATOR) { it.trim() }
        return StringBuilder().apply {
            append(prefix)
            append(SEPARATOR)
            append(locale)
            // No trailing separator when no extras remain.
            if (correctParameters.isNotEmpty()) {
                append(SEPARATOR)
                append(correctParameters)
            }
        }.toString()
    }

    companion object {
        const val SEPARATOR = "-"
    }
}
