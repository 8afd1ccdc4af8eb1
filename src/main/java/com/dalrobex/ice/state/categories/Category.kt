/*
 * Immutable value for one category: its id, media URIs and localized title.
 */
package com.dalrobex.ice.state.categories

import com.dalrobex.ice.utils.data.LangContent

data class Category(val id : String, val uris : List<String>, val title : LangContent)
