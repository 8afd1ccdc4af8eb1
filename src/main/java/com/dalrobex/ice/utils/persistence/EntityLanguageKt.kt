/*
 * Maps lists of Language to lists of EntityLanguage and back. Each call builds a new list of the
 * same size, and an empty list gives an empty list.
 */
@file:JvmName("EntityLanguageKt")

package com.dalrobex.ice.utils.persistence

import com.dalrobex.ice.utils.data.Language

val List<Language>.toEntity
    get() = this.map {
        // Passes the same Map reference instead of copying it.
        EntityLanguage(
            language = it.language,
            selectable = it.selectable
        )
    }

val List<EntityLanguage>.fromEntity
    get() = this.map {
        Language(
            language = it.language,
            selectable = it.selectable
        )
    }
