/*
 * One selectable entry with a display name, an id and a selection flag that defaults to false.
 */
package com.dalrobex.countryselector

data class CountryLanguageItem(
    val name: String,
    val id: String,
    val isSelected: Boolean = false
)
