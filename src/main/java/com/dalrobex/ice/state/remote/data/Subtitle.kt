/*
 * Holds one subtitle's numeric language code, ISO tag, localized name, selectability and type.
 */
package com.dalrobex.ice.state.remote.data

import com.dalrobex.ice.utils.data.LangContent

data class Subtitle(
    val code: Int,
    val iso: String,
    val name: LangContent,
    val selectable: Boolean,
    val type: String,
)
