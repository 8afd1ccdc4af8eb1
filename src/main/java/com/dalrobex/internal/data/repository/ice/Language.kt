/*
 * Serializable description of one sound track or subtitle language.
 */
package com.dalrobex.internal.data.repository.ice

import java.io.Serializable

data class Language(
    val languageCode: String?,
    val languageIso: String,
    val languageName: String
) : Serializable
