/*
 * Immutable value that holds a language's title, code and locale as plain strings.
 */
package com.dalrobex.countryselector

data class LanguageModel(
    val title: String, val code: String, val locale: String
)
